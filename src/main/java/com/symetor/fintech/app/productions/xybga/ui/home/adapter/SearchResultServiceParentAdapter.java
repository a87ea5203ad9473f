/*
 * Renders the "related services" section of the search results as a single fixed row. The row
 * holds a title, a "more" control and a four-column grid filled by SearchResultServiceAdapter.
 * When the list has more than four entries, the "more" control is shown. With an aged tag of 0
 * that control is the image view, otherwise it is the text view. Either one opens
 * XaSearchMoreServiceActivity, passing the keyword, the first entry's type and a title. setKeyWord
 * must be called before binding, because the grid adapter captures the keyword when the row is
 * bound; an empty list shows the empty notice instead.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Tyss00001ResponseBean;
import com.symetor.fintech.app.productions.xybga.ui.home.search.XaSearchMoreServiceActivity;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;

import java.util.List;

/**
 * 搜索结果 办事数据适配器父布局
 */
public class SearchResultServiceParentAdapter extends RecyclerView.Adapter<SearchResultServiceParentAdapter.MyViewHoder> {

    private Context        mContext;
    private String         mKeyWord;
    private SearchResultServiceCallBack mCallBack;

    public SearchResultServiceParentAdapter(Context context, List<Tyss00001ResponseBean.Lists> list) {
        // A non-Activity context throws ClassCastException here; mContext is later used to start
        // activities.
        mContext = (Activity) context;
        dataLists = list;
    }

    private List<Tyss00001ResponseBean.Lists> dataLists;

    public void setData(List<Tyss00001ResponseBean.Lists> list){
        // Rewrites the shared list in place, so the grid adapter created on the next bind sees the
        // new entries through the same object.
        dataLists.clear();
        dataLists.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHoder myViewHolder = null ;
        if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {
            myViewHolder = new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_zhinan_parent_aged, parent, false));
        }else {
            myViewHolder = new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_zhinan_parent, parent, false));
        }

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHoder holder, int position) {
        holder.tvTitle.setText("相关办事");
        // Reset on every bind so a recycled holder does not keep a stale "more" text.
        if (holder.tvMore != null) {
            holder.tvMore.setVisibility(View.GONE);
        }
        if (dataLists != null && dataLists.size() > 0 ) {
            holder.llEmpty.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            if (dataLists.size() > 4) {
                // A tag of 0 means the aged layout, which uses the image view as its "more"
                // control.
                if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {
                    holder.ivMore.setVisibility(View.VISIBLE);
                    holder.ivMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, XaSearchMoreServiceActivity.class);
                            intent.putExtra("keyword",mKeyWord);
                            // The first entry's type stands for the whole list, and it is read
                            // when the user taps, so a later setData changes what is sent.
                            intent.putExtra("Source",dataLists.get(0).getType());
                            // The aged variant sends the fixed title "相关服务", while the standard
                            // variant below sends the first entry's label.
                            intent.putExtra("Intent_title","相关服务");
                            mContext.startActivity(intent);
                        }
                    });
                }else {
                    holder.tvMore.setText("更多");
                    holder.tvMore.setVisibility(View.VISIBLE);
                    holder.tvMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, XaSearchMoreServiceActivity.class);
                            intent.putExtra("keyword",mKeyWord);
                            intent.putExtra("Source",dataLists.get(0).getType());
                            intent.putExtra("Intent_title",dataLists.get(0).getLabel());
                            mContext.startActivity(intent);
                        }
                    });
                }
            } else {
                // Hides whichever "more" control the current layout uses when there are four
                // entries or fewer.
                if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {
                    holder.ivMore.setVisibility(View.GONE);
                }else {
                    holder.tvMore.setVisibility(View.GONE);
                }
            }
            // Four columns combined with the child adapter's cap of four give at most one row of
            // icons.
            GridLayoutManager layoutManager3 = new GridLayoutManager(mContext, 4) ;
            holder.recyclerView.setLayoutManager(layoutManager3);

            // A fresh child adapter is built on every bind; it shares this list and takes the
            // current mKeyWord, so keyword changes need a rebind to show.
            SearchResultServiceAdapter zhiNanAdapter = new SearchResultServiceAdapter(mContext,dataLists,mKeyWord);
            holder.recyclerView.setAdapter(zhiNanAdapter);
        } else {
            holder.llEmpty.setVisibility(View.VISIBLE);
            holder.txt_empty_notify.setText("暂无相关办事");
            holder.recyclerView.setVisibility(View.GONE);
            // Null-checked because the layout variant in use may not contain the image control.
            if (holder.ivMore != null) {
                holder.ivMore.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row: the section itself, including the empty case.
        return 1;
    }

    /**
     * ViewHoder
     */
    public class MyViewHoder extends RecyclerView.ViewHolder {
        private TextView     tvTitle;
        private TextView     tvMore;
        private final View   ivMore;
        private RecyclerView recyclerView;
        private LinearLayout llEmpty;
        private TextView txt_empty_notify;

        public MyViewHoder(View convertView) {
            super(convertView);
            tvTitle = convertView.findViewById(R.id.tv_search_result_title_xa);
            tvMore = convertView.findViewById(R.id.tv_search_result_more_xa);
            ivMore = convertView.findViewById(R.id.iv_search_result_more_xa);
            recyclerView = convertView.findViewById(R.id.rcy_search_result_xa);
            llEmpty = convertView.findViewById(R.id.ll_search_result_empty_xa);
            txt_empty_notify = convertView.findViewById(R.id.txt_empty_notify);
        }
    }


    /**
     * 回调
     */
    public interface SearchResultServiceCallBack {
        void SearchResultServiceCallBack(int position, Object object);
    }

    private void initView() {

    }

    public void setKeyWord(String keyWord) {
        mKeyWord = keyWord;
    }
}
