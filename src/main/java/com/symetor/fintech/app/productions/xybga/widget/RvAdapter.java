/*
 * Keeps the list data inside the adapter and binds by passing each position and its item to the
 * holder's setData. The data methods change the list only and none of them notifies RecyclerView,
 * so a caller must call the notify methods after changing data.
 */
package com.symetor.fintech.app.productions.xybga.widget;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 通用列表适配器：持有数据，绑定时把每条数据交给 RvViewHolder.setData；
 * 子类只需给出 onCreateViewHolder（和需要时的 getItemViewType）。
 */
public abstract class RvAdapter<M> extends RecyclerView.Adapter<RvAdapter.RvViewHolder<M>> {

    /**
     * 调用方记下的当前操作行（如待删除的行）
     */
    public int itemPosition = -1;

    private final List<M> mData = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull RvViewHolder<M> holder, int position) {
        holder.setData(position, getItem(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public M getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public List<M> getAllData() {
        // Returns the live list, so edits through it change the adapter's data directly.
        return mData;
    }

    /**
     * A null collection is ignored.
     */
    public void addAll(Collection<? extends M> data) {
        if (data != null) {
            mData.addAll(data);
        }
    }

    public void clear() {
        mData.clear();
    }

    public M removeAt(int position) {
        // Returns the removed item, or null for an out-of-range position, leaving the list
        // unchanged.
        return position >= 0 && position < mData.size() ? mData.remove(position) : null;
    }

    public boolean isEmpty() {
        return mData.isEmpty();
    }

    /**
     * 多类型列表的数据可继承它，用 type 选择布局
     */
    public static class ItemType {
        public int type;
    }

    /**
     * 列表行：由布局 id 生成，setData 把数据显示到行上
     */
    public abstract static class RvViewHolder<M> extends RecyclerView.ViewHolder {

        public RvViewHolder(ViewGroup parent, int layoutId) {
            // Inflates with the parent for layout params but with attachToRoot false, since
            // RecyclerView adds the row itself.
            super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }

        public abstract void setData(int position, M data);
    }
}
