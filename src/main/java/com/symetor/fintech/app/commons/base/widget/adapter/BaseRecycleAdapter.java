/*
 * Generic RecyclerView adapter with a single view type: subclasses create holders and bind one
 * item at a time from the list held here.
 */
package com.symetor.fintech.app.commons.base.widget.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 通用适配器：子类创建 ViewHolder 并绑定每一项数据。
 * 持有传入的列表本身，外部修改列表后调用 notifyDataSetChanged 即可刷新。
 */
public abstract class BaseRecycleAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    protected List<T> mList;

    public BaseRecycleAdapter() {
        this(new ArrayList<T>());
    }

    public BaseRecycleAdapter(List<T> list) {
        // A null list becomes an empty one, so getItemCount and binding never see null.
        mList = list != null ? list : new ArrayList<T>();
    }

    /**
     * 替换数据并刷新
     */
    public void setList(List<T> list) {
        mList = list != null ? list : new ArrayList<T>();
        // Rebinds the whole list rather than individual items.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder type.
        return onCreateBaseViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Passes the item at the adapter position, not the position itself.
        onBindBaseViewHolder(holder, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected abstract VH onCreateBaseViewHolder(ViewGroup parent);

    protected abstract void onBindBaseViewHolder(VH holder, T data);
}
