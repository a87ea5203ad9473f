/*
 * Renders the "related payments" section of the search results as a single fixed row. The row
 * holds a title, an optional "more" text, and either an inner list area or an empty-state notice.
 * setData replaces the contents of the shared list and triggers a redraw of that row. Each
 * holder's layout is chosen from the aged tag in SharedPreferencesUtils, where 0 selects the
 * "_aged" layouts. The "more" text only appears when there are more than four entries and the tag
 * is not 0.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Tyss00001ResponseBean;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;

import java.util.List;

/**
 * 搜索结果 缴费数据适配器父布局
 */
public class SearchResultPayParentAdapter extends RecyclerView.Adapter<SearchResultPayParentAdapter.MyViewHoder> {

    private Context        mContext;
    private String         mKeyWord;
    private SearchResultPayCallBack mCallBack;

    public SearchResultPayParentAdapter(Context context, List<Tyss00001ResponseBean.Lists> list) {
        // The context is cast to Activity, so passing any other Context type throws
        // ClassCastException at construction.
        mContext = (Activity) context;
        // The list is kept by reference, so setData writes into the caller's list as well.
        dataLists = list;
    }

    private List<Tyss00001ResponseBean.Lists> dataLists;

    public void setData(List<Tyss00001ResponseBean.Lists> list){
        // Clearing and then adding keeps the same list object, so anything else holding it sees
        // the new contents; notifyDataSetChanged then rebinds the single row.
        dataLists.clear();
        dataLists.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHoder myViewHolder = null ;
        // A tag of 0 picks the aged layout and any other value picks the standard one; the tag is
        // read again for each new holder.
        if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {
            myViewHolder = new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_zhinan_parent_aged, parent, false));
        }else {
            myViewHolder = new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_zhinan_parent, parent, false));
        }

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHoder holder, int position) {
        holder.tvTitle.setText("相关缴费");
        // Hidden first because a recycled holder may still show it from an earlier bind; the null
        // check allows layouts that lack this view.
        if (holder.tvMore != null) {
            holder.tvMore.setVisibility(View.GONE);
        }
        if (dataLists != null && dataLists.size() > 0 ) {
            holder.llEmpty.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            // Example: five entries with a nonzero tag show "更多", while four entries or fewer hide
            // it again.
            if (dataLists.size() > 4) {
                if (SharedPreferencesUtils.getAgedTag(mContext) != 0) {
                    holder.tvMore.setText("更多");
                    holder.tvMore.setVisibility(View.VISIBLE);
                    holder.tvMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }
            } else {
                if (SharedPreferencesUtils.getAgedTag(mContext) != 0) {
                    holder.tvMore.setVisibility(View.GONE);
                }
            }
        } else {
            holder.llEmpty.setVisibility(View.VISIBLE);
            holder.txt_empty_notify.setText("暂无相关缴费");
            holder.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, the whole section, whatever the list size, including the empty case.
        return 1;
    }

    /**
     * ViewHoder
     */
    public class MyViewHoder extends RecyclerView.ViewHolder {
        private TextView     tvTitle;
        private TextView     tvMore;
        private RecyclerView recyclerView;
        private LinearLayout llEmpty;
        private TextView txt_empty_notify;

        public MyViewHoder(View convertView) {
            super(convertView);
            tvTitle = convertView.findViewById(R.id.tv_search_result_title_xa);
            tvMore = convertView.findViewById(R.id.tv_search_result_more_xa);
            recyclerView = convertView.findViewById(R.id.rcy_search_result_xa);
            llEmpty = convertView.findViewById(R.id.ll_search_result_empty_xa);
            txt_empty_notify = convertView.findViewById(R.id.txt_empty_notify);
        }
    }


    /**
     * 回调
     */
    public interface SearchResultPayCallBack {
        void SearchResultPayCallBack(int position, Object object);
    }

    private void initView() {

    }

    public void setKeyWord(String keyWord) {
        mKeyWord = keyWord;
    }
}
