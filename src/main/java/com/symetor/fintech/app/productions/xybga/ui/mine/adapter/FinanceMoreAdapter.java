/*
 * Shows every finance category as a titled block holding a four-column grid of its services. For
 * each category, convert builds a FinanceMoreItemAdapter over that category's list and listens for
 * its child clicks. It turns the tapped cell's position into one flat index across all categories,
 * which goes to FinanceItemClickListener.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FinanceMoreAdapter extends BaseQuickAdapter<GspYypthl10001ResponseBean1.Children, BaseViewHolder> {

    /**
     * May be null; taps are then ignored.
     */
    public FinanceItemClickListener mItemClickListener;


    public FinanceMoreAdapter(@Nullable List<GspYypthl10001ResponseBean1.Children> data, FinanceItemClickListener itemClickListener) {
        super(R.layout.item_finance_more, data);
        this.mItemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GspYypthl10001ResponseBean1.Children item) {
        helper.setText(R.id.txt_finance_more_title, item.getClassiName());
        RecyclerView recyclerView = helper.getView(R.id.recycler_finance_more_item);
        // A new layout manager and inner adapter are created on every bind, so a recycled block
        // shows only the current category.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(layoutManager);
        FinanceMoreItemAdapter adapter = new FinanceMoreItemAdapter(item.getSematterList());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mItemClickListener != null) {
                    // The listener indexes all categories' items in one flat list, so the items of
                    // the categories before this one are counted in.
                    int before = 0;
                    // Example: with categories of 3 and 5 services before this one, tapping its
                    // third cell (position 2) reports 3 + 5 + 2 = 10. Null service lists count as
                    // 0.
                    for (GspYypthl10001ResponseBean1.Children c : mData.subList(0, mData.indexOf(item))) {
                        before += c.getSematterList() == null ? 0 : c.getSematterList().size();
                    }
                    mItemClickListener.setFinanceItemClickListener(before + position);
                }
            }
        });
    }

    public interface FinanceItemClickListener {
        void setFinanceItemClickListener(int position);
    }
}
