/*
 * A vlayout section with exactly one item that holds a four-column nested grid of recommended
 * entries. Each bind creates a new NewMoreGridleAdapter over the current list and relays its item
 * clicks to ItemOnClickListener and its child clicks to AddOnClickListener. Both listeners are
 * optional and are read at click time. setData swaps the list and calls notifyDataSetChanged,
 * which rebinds the single item so that a new nested adapter is built from the new list.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity.qrqm;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class NewMoreRecommend2YouAdapter extends DelegateAdapter.Adapter {
    /**
     * 嵌套条目数量
     */
    private int mCount = 1;
    private Context context;
    private LayoutHelper helper;
    /**
     * Four columns, so for example 10 entries lay out as rows of 4, 4 and 2.
     */
    private final int SPANCOUNT = 4;
    private List<GspYypthl10001ResponseBean1.Children.SematterList> list;

    public NewMoreRecommend2YouAdapter(Context context, LayoutHelper helper, List<GspYypthl10001ResponseBean1.Children.SematterList> list) {
        this.context = context;
        this.helper = helper;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HorizontalListViewHolder(LayoutInflater.from(context).inflate(R.layout.more_recommend_you, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        HorizontalListViewHolder horizontalListViewHolder = (HorizontalListViewHolder) viewHolder;
        bindHorizontalList(horizontalListViewHolder);
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    /**
     * 嵌套RecyclerView数据处理
     *
     * @param holder HorizontalViewHolder
     */
    private void bindHorizontalList(HorizontalListViewHolder holder) {
        //GridLayoutManager,4列
        GridLayoutManager layoutManage = new GridLayoutManager(context, SPANCOUNT);
        //不要忘记还有很重要的一步,setLayoutManager
        holder.rc_main.setLayoutManager(layoutManage);

        // A new adapter per bind is how a list replaced by setData reaches the grid. Nothing
        // updates the old nested adapter in place.
        NewMoreGridleAdapter moreMyServerItemListViewAdapte = new NewMoreGridleAdapter(context, list);

        // The null check lets the host skip setItemOnClickListener. Because the field is read when
        // the click happens, a listener set after binding still works.
        moreMyServerItemListViewAdapte.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onItemClick(adapter, view, position);
                }
            }
        });
        // Child clicks, such as taps on a cell's button, go to addOnClickListener when it is set
        // and are otherwise dropped.
        moreMyServerItemListViewAdapte.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (addOnClickListener != null) {
                    addOnClickListener.onItemChildClick(adapter, view, position);
                }
            }
        });
        holder.rc_main.setAdapter(moreMyServerItemListViewAdapte);
    }
    /**
     * Only the reference changes here. The next bind reads the list when it builds the nested
     * adapter.
     */
    public void setData(List<GspYypthl10001ResponseBean1.Children.SematterList> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    /**
     * Receives child-view clicks from the nested grid, with the nested adapter and position passed
     * through unchanged.
     */
    private AddOnClickListener addOnClickListener;

    public void setChildAddOnClickListener(AddOnClickListener addOnClickListener) {
        this.addOnClickListener = addOnClickListener;

    }

    public interface AddOnClickListener {
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * Receives whole-cell clicks from the nested grid.
     */
    private ItemOnClickListener itemOnClickListener;

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {
        public void onItemClick(BaseQuickAdapter adapter, View view, int position);

    }

    /**
     * Holds the nested RecyclerView found in more_recommend_you.
     */
    private class HorizontalListViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rc_main;

        public HorizontalListViewHolder(View itemView) {
            super(itemView);

            rc_main = itemView.findViewById(R.id.rc_main);
        }
    }
}
