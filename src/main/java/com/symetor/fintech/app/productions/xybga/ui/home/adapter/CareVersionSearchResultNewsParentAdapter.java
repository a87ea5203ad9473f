/*
 * Builds a single card for news search results. The card has a fixed title, an optional "more"
 * entry, and a nested list driven by CareVersionSearchResultNewsAdapter, which shows at most three
 * items. When there are more than three results, the aged tag from SharedPreferencesUtils decides
 * whether the entry is the text link or the arrow icon, and either one opens
 * XaSearchMoreNewsActivity. setKeyWord should be called before the card is bound, because the
 * keyword is read at bind time for both the highlighting and the "more" intent.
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

public class CareVersionSearchResultNewsParentAdapter extends RecyclerView.Adapter<CareVersionSearchResultNewsParentAdapter.MyViewHoder> {
    private Activity mContext;
    private List<Tyss00001ResponseBean.Lists> dataLists;
    /**
     * Null until setKeyWord is called. It is passed to the nested adapter for highlighting and to
     * XaSearchMoreNewsActivity as "keyword".
     */
    private String mKeyWord;

    public CareVersionSearchResultNewsParentAdapter(Context context, List<Tyss00001ResponseBean.Lists> list) {
        mContext = (Activity) context;
        dataLists = list;

    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_care_version_search_result_zhinan_parent, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHoder holder, int position) {
        // The title and the hidden text button and arrow are reset on every bind. One of them is
        // shown again below only when there are more than three results, chosen by the aged tag.
        holder.tvTitle.setText("相关资讯");
        if (holder.tvMore != null) {
            holder.tvMore.setVisibility(View.GONE);
        }
        if (holder.ivMore != null) {
            holder.ivMore.setVisibility(View.GONE);
        }
        // A null or empty list shows the empty panel with its notice and hides the nested list;
        // the "more" controls stay hidden from the reset above.
        if (dataLists != null && dataLists.size() > 0) {
            holder.llEmpty.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);

            //超过3条时显示“更多”入口
            if (dataLists.size() > 3) {
                // A non-zero aged tag uses the text link, and zero uses the arrow icon. For
                // example, 5 results with tag 0 show only ivMore, while tvMore stays GONE from the
                // reset.
                if (SharedPreferencesUtils.getAgedTag(mContext) != 0) {
                    holder.tvMore.setText("更多");
                    holder.tvMore.setVisibility(View.VISIBLE);
                    holder.tvMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, XaSearchMoreNewsActivity.class);
                            intent.putExtra("keyword", mKeyWord);
                            // The first item's type is sent as the source for the whole result
                            // set, so this relies on the list being non-empty when the click
                            // happens.
                            intent.putExtra("Source", dataLists.get(0).getType());
                            intent.putExtra("Intent_title", "相关资讯");
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    holder.ivMore.setVisibility(View.VISIBLE);
                    holder.ivMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, XaSearchMoreNewsActivity.class);
                            intent.putExtra("keyword", mKeyWord);
                            intent.putExtra("Source", dataLists.get(0).getType());
                            intent.putExtra("Intent_title", "相关资讯");
                            mContext.startActivity(intent);
                        }
                    });
                }
            } else {
                // With three or fewer results the nested list already shows every item, so neither
                // entry is offered.
                if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {
                    holder.ivMore.setVisibility(View.GONE);
                } else {
                    holder.tvMore.setVisibility(View.GONE);
                }
            }

            // A new layout manager and nested adapter are built on every bind. A rebind therefore
            // picks up the current keyword, and the nested adapter shares this same list instance.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            //设置布局管理器
            holder.recyclerView.setLayoutManager(layoutManager);
            CareVersionSearchResultNewsAdapter zhiNanAdapter = new CareVersionSearchResultNewsAdapter(mContext, dataLists, mKeyWord);
            holder.recyclerView.setAdapter(zhiNanAdapter);
        } else {
            holder.llEmpty.setVisibility(View.VISIBLE);
            holder.txt_empty_notify.setText("暂无相关资讯");
            holder.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, even with no data, so the empty panel can be shown.
        return 1;
    }

    /**
     * This does not trigger a rebind; the new keyword takes effect the next time the card is
     * bound.
     */
    public void setKeyWord(String keyWord) {
        mKeyWord = keyWord;
    }

    public class MyViewHoder extends RecyclerView.ViewHolder {

        private TextView tvTitle, tvMore;
        private ImageView ivMore;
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
}
