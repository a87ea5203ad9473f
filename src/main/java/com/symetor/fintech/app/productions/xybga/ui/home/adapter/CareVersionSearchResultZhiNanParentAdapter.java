/*
 * Shows a single section row for guide search results: a fixed heading, an optional "more"
 * control, and a nested vertical list filled by CareVersionSearchResultZhiNanAdapter, or an empty
 * panel. The "more" control appears only above four results, which matches the child's cap of four
 * rows. SharedPreferencesUtils.getAgedTag picks between the image control (tag 0) and the text
 * control (other values), and both open XaSearchMoreZhiNanActivity. setKeyWord must be called
 * before binding for the nested list and the intent to see the keyword.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Tyss00001ResponseBean;
import com.symetor.fintech.app.productions.xybga.ui.home.search.XaSearchMoreZhiNanActivity;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;

import java.util.List;

/**
 * 适老版综合搜索 政策指南
 */
public class CareVersionSearchResultZhiNanParentAdapter extends RecyclerView.Adapter<CareVersionSearchResultZhiNanParentAdapter.MyViewHoder> {
    /**
     * 上下问对象
     */
    private Activity mContext;
    /**
     * 数据集合
     */
    private List<Tyss00001ResponseBean.Lists> dataLists;
    /**
     * 点击事件回调接口
     */
    private SearchResultZhiNanAdapter.SearchResultZhiNanAdapterCallBack mCallBack;
    /**
     * Null until setKeyWord is called. It is read at bind time for the child adapter and again
     * when "more" is clicked.
     */
    private String mKeyWord;

    /**
     * 构造函数
     */
    public CareVersionSearchResultZhiNanParentAdapter(Context context, List<Tyss00001ResponseBean.Lists> mList, SearchResultZhiNanAdapter.SearchResultZhiNanAdapterCallBack callBack) {
        // The context must be an Activity, or this cast throws.
        mContext = (Activity) context;
        mCallBack = callBack;
        this.dataLists = mList;
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_care_version_search_result_zhinan_parent, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHoder holder, int position) {
        // The heading is the same text whatever the data.
        holder.tvTitle.setText("搜索结果");
        // Reset first so a recycled holder does not keep a visible text control. The null check
        // tolerates a layout without that id.
        if(holder.tvMore != null){
            holder.tvMore.setVisibility(View.GONE);
        }

        if (dataLists != null && dataLists.size() > 0) {
            holder.llEmpty.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            // Above four results the child truncates the list, so "more" is offered. Six results
            // show four rows plus the control, while exactly four show no control.
            if (dataLists.size() > 4) {
                if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {
                    holder.ivMore.setVisibility(View.VISIBLE);
                    holder.ivMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, XaSearchMoreZhiNanActivity.class);
                            intent.putExtra("keyword", mKeyWord);
                            // get(0) is valid because this branch requires more than four items.
                            intent.putExtra("Source", dataLists.get(0).getType());
                            intent.putExtra("Intent_title", "相关指南");
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    // For any non-zero aged tag, the text control is labelled, shown and wired to
                    // the same intent.
                    holder.tvMore.setText("更多");
                    holder.tvMore.setVisibility(View.VISIBLE);
                    holder.tvMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, XaSearchMoreZhiNanActivity.class);
                            intent.putExtra("keyword", mKeyWord);
                            intent.putExtra("Source", dataLists.get(0).getType());
                            intent.putExtra("Intent_title", "相关指南");
                            mContext.startActivity(intent);
                        }
                    });

                }

            } else {
                // Only the control for the current aged mode is hidden here. The text control was
                // already hidden above.
                if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {
                    holder.ivMore.setVisibility(View.GONE);
                } else {
                    holder.tvMore.setVisibility(View.GONE);
                }
            }

            // A new layout manager and child adapter are built on each bind, and the child
            // receives the current keyword.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.recyclerView.setLayoutManager(manager);
            // Forwards child events to this adapter's callback only when one was supplied.
            CareVersionSearchResultZhiNanAdapter adapter = new CareVersionSearchResultZhiNanAdapter(mContext, dataLists, mKeyWord, new CareVersionSearchResultZhiNanAdapter.SearchResultZhiNanAdapterCallBack() {
                @Override
                public void searchResultZhiNanAdapterCallBack(Object data, int position) {
                    if (mCallBack != null) {
                        mCallBack.searchResultZhiNanAdapterCallBack(data, position);
                    }
                }
            });
            holder.recyclerView.setAdapter(adapter);

        } else {
            // Null or empty data shows the empty panel and hides the list and the image control.
            holder.llEmpty.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
            if (holder.ivMore != null) {
                holder.ivMore.setVisibility(View.GONE);
            }
            // The list is null or empty here, so there is no item label to show
            holder.txt_empty_notify.setText("暂无");
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, so the section appears even when there are no results.
        return 1;
    }

    public class MyViewHoder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvMore;
        private ImageView ivMore;
        private RecyclerView recyclerView;
        private LinearLayout llEmpty;
        private TextView txt_empty_notify;

        public MyViewHoder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_search_result_title_xa);
            tvMore = itemView.findViewById(R.id.tv_search_result_more_xa);
            ivMore = itemView.findViewById(R.id.iv_search_result_more_xa);
            recyclerView = itemView.findViewById(R.id.rcy_search_result_xa);
            llEmpty = itemView.findViewById(R.id.ll_search_result_empty_xa);
            txt_empty_notify = itemView.findViewById(R.id.txt_empty_notify);
        }
    }

    /**
     * Only stores the keyword. Rows already bound keep the old value until they are bound again.
     */
    public void setKeyWord(String keyWord) {
        mKeyWord = keyWord;
    }
}
