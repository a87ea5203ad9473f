/*
 * Binding hands the whole result list and the keyword to a nested SearchResultNewsAdapter, which
 * shows at most three rows. The more entry opens XaSearchMoreNewsActivity with the keyword, the
 * first result's type as its source and the section title. The keyword must be set through
 * setKeyWord before the row binds; otherwise null goes to both places. Whether the more entry is
 * the icon or the text view depends on the tag from SharedPreferencesUtils, the same value that
 * chose the inflated layout.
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
import com.symetor.fintech.app.productions.xybga.ui.home.search.XaSearchMoreNewsActivity;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;

import java.util.List;

/**
 * Single-row section for related news. It shows a title, a "more" entry once there are more than
 * three results, and either a nested list or an empty notice.
 */
public class SearchResultNewsParentAdapter extends RecyclerView.Adapter<SearchResultNewsParentAdapter.MyViewHoder> {

    private Activity mContext;
    private List<Tyss00001ResponseBean.Lists> dataLists;

    /**
     * Set only by setKeyWord. It is read at bind time for the nested adapter and read again when
     * the more entry is tapped.
     */
    private String mKeyWord;

    public SearchResultNewsParentAdapter(Context mcontext, List<Tyss00001ResponseBean.Lists> dataModules) {
        this.mContext = (Activity) mcontext;
        this.dataLists = dataModules;
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A tag of 0 inflates the _aged parent layout, otherwise the regular one.
        if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {
            return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_zhinan_parent_aged, parent, false));
        }
        return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_zhinan_parent, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHoder holder, int position) {
        holder.tvTitle.setText("相关资讯");
        // Hides the text entry first, so a recycled row starts without it; only the text-entry
        // branch below shows it again.
        if (holder.tvMore != null) {
            holder.tvMore.setVisibility(View.GONE);
        }
        if (dataLists != null && dataLists.size() > 0) {
            holder.llEmpty.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            // More than three results shows the entry, so 4 results show it and 3 do not. A tag of
            // 0 uses the icon; any other tag uses the text "更多".
            if (dataLists.size() > 3) {
                if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {
                    holder.ivMore.setVisibility(View.VISIBLE);
                    holder.ivMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, XaSearchMoreNewsActivity.class);
                            intent.putExtra("keyword", mKeyWord);
                            // Reading item 0 is safe here, because this branch runs only when the
                            // list holds at least four results.
                            intent.putExtra("Source", dataLists.get(0).getType());
                            intent.putExtra("Intent_title", "相关资讯");
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    holder.tvMore.setText("更多");
                    holder.tvMore.setVisibility(View.VISIBLE);
                    holder.tvMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, XaSearchMoreNewsActivity.class);
                            intent.putExtra("keyword", mKeyWord);
                            intent.putExtra("Source", dataLists.get(0).getType());
                            intent.putExtra("Intent_title", "相关资讯");
                            mContext.startActivity(intent);
                        }
                    });
                }
            } else {
                // With three or fewer results, only the entry that matches the current tag is
                // hidden.
                if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {
                    holder.ivMore.setVisibility(View.GONE);
                } else {
                    holder.tvMore.setVisibility(View.GONE);
                }
            }
            // A new layout manager and nested adapter are built on every bind, so the nested list
            // always uses the current list and keyword.
            LinearLayoutManager layoutManager4 = new LinearLayoutManager(mContext);
            layoutManager4.setOrientation(RecyclerView.VERTICAL);
            holder.recyclerView.setLayoutManager(layoutManager4);
            SearchResultNewsAdapter newsAdapter = new SearchResultNewsAdapter(mContext, dataLists, mKeyWord);
            holder.recyclerView.setAdapter(newsAdapter);
        } else {
            holder.llEmpty.setVisibility(View.VISIBLE);
            // the list is null or empty here, so no item label can be read
            holder.txt_empty_notify.setText("暂无" + "相关资讯");
            holder.recyclerView.setVisibility(View.GONE);
            if (holder.ivMore != null) {
                holder.ivMore.setVisibility(View.GONE);
            }
        }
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

    @Override
    public int getItemCount() {
        // Always one row, the section itself, whether it holds results or the empty notice.
        return 1;
    }

    /**
     * The nested adapter gets the keyword only on the next bind, but the more entry reads it at
     * tap time. A later call therefore changes the intent right away but changes the colouring
     * only after a rebind.
     */
    public void setKeyWord(String key){
        this.mKeyWord = key;
    }
}
