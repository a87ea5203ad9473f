/*
 * Builds one section block for guide search results: a fixed title, an optional control that opens
 * the full list, and either a nested list or an empty-state panel. Each bind creates a new
 * SearchResultZhiNanAdapter for the nested list, which shows up to four rows. It receives the same
 * data and the keyword set through setKeyWord, and its callback is forwarded to this adapter's
 * callback. The control that opens XaSearchMoreZhiNanActivity appears only when there are more
 * than four items, which matches the child's cap.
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

public class SearchResultZhiNanParentAdapter extends RecyclerView.Adapter<SearchResultZhiNanParentAdapter.MyViewHoder> {
    private Activity mContext;
    private SearchResultZhiNanAdapter.SearchResultZhiNanAdapterCallBack mCallBack;

    private List<Tyss00001ResponseBean.Lists> dataLists;

    /**
     * This keyword is read when binding and again when the more control is clicked. setKeyWord
     * must run before the bind for the nested rows to highlight it.
     */
    private String mKeyWord;

    public class MyViewHoder extends RecyclerView.ViewHolder {
        private TextView     tvTitle;
        private TextView     tvMore;
        private ImageView    ivMore;
        private RecyclerView recyclerView;
        private LinearLayout llEmpty;
        private TextView     txt_empty_notify;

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

    public SearchResultZhiNanParentAdapter(Context context, List<Tyss00001ResponseBean.Lists> list, SearchResultZhiNanAdapter.SearchResultZhiNanAdapterCallBack callBack) {
        this.mContext = (Activity) context;
        mCallBack = callBack;
        dataLists = list;
    }

    /**
     * Tag 0 selects the _aged parent layout. The bind then uses the image control for more in that
     * case and the text control otherwise.
     */
    public MyViewHoder onCreateViewHolder(ViewGroup viewGroup, int position) {

        if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {
            return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_zhinan_parent_aged, viewGroup, false));
        } else {
            return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_zhinan_parent, viewGroup, false));
        }


    }

    public void onBindViewHolder(MyViewHoder holder, int position) {
        // The title is set first because the empty-state text below is built from it.
        holder.tvTitle.setText("相关指南");

        // The text control is hidden by default and stays hidden unless the non-aged branch below
        // shows it.
        if (null != holder.tvMore) {
            holder.tvMore.setVisibility(View.GONE);
        }
        if (dataLists != null && dataLists.size() > 0) {
            holder.llEmpty.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);

            // More than four items means the capped nested list hides some rows: 6 items show the
            // more control, 4 items do not.
            if (dataLists.size() > 4) {
                if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {
                    holder.ivMore.setVisibility(View.VISIBLE);
                    holder.ivMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, XaSearchMoreZhiNanActivity.class);
                            intent.putExtra("keyword", mKeyWord);
                            // The source extra comes from the first item only.
                            intent.putExtra("Source", dataLists.get(0).getType());
                            intent.putExtra("Intent_title", "相关指南");
                            mContext.startActivity(intent);
                        }
                    });
                } else {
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
                if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {
                    holder.ivMore.setVisibility(View.GONE);
                } else {
                    holder.tvMore.setVisibility(View.GONE);
                }

            }

            // A new layout manager and child adapter are built on every bind, so the nested list
            // always reflects the current list and keyword.
            LinearLayoutManager layoutManager3 = new LinearLayoutManager(mContext);
            layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
            holder.recyclerView.setLayoutManager(layoutManager3);

            SearchResultZhiNanAdapter zhiNanAdapter = new SearchResultZhiNanAdapter(mContext, dataLists, mKeyWord, new SearchResultZhiNanAdapter.SearchResultZhiNanAdapterCallBack() {
                @Override
                public void searchResultZhiNanAdapterCallBack(Object object, int pos) {
                    // A null parent callback is allowed; forwarding is skipped in that case.
                    if (mCallBack != null) {
                        mCallBack.searchResultZhiNanAdapterCallBack(object, pos);
                    }

                }
            });
            holder.recyclerView.setAdapter(zhiNanAdapter);
        } else {
            // Empty state: the panel replaces the list and the image control is hidden, while the
            // text control was already hidden above.
            holder.llEmpty.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
            if (holder.ivMore != null) {
                holder.ivMore.setVisibility(View.GONE);
            }
            // the list is null or empty here, so no item label is available
            holder.txt_empty_notify.setText("暂无" + holder.tvTitle.getText());
        }

    }

    public int getItemCount() {
        // The adapter always shows exactly one block, whether or not there are results, so the
        // empty panel can appear.
        return 1;

    }

    /**
     * Setting the keyword does not rebind. It must be set before binding, or the adapter must be
     * notified afterwards, for the nested rows to use it.
     */
    public void setKeyWord(String keyWord) {
        mKeyWord = keyWord;
    }
}
