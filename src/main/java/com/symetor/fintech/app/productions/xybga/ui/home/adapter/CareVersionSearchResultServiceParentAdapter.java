/*
 * Builds a single "搜索结果" card for service search results around a nested
 * CareVersionSearchResultServiceAdapter, which shows at most four items. When there are more than
 * four results, the aged tag decides between the text link and the arrow icon, and either one
 * opens XaSearchMoreServiceActivity. setData refills the list shared with the nested adapter and
 * rebinds the card. setKeyWord must come before binding so that both the highlighting and the
 * "more" intent get the keyword.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Tyss00001ResponseBean;
import com.symetor.fintech.app.productions.xybga.ui.home.search.XaSearchMoreServiceActivity;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;

import java.util.List;

public class CareVersionSearchResultServiceParentAdapter extends RecyclerView.Adapter<CareVersionSearchResultServiceParentAdapter.MyViewHoder> {
    private Context mContext;
    private List<Tyss00001ResponseBean.Lists> dataLists;
    private String mKeyWord;
    private SearchResultServiceCallBack mCallBack;

    public CareVersionSearchResultServiceParentAdapter(Context context, List<Tyss00001ResponseBean.Lists> list) {
        // The field is typed Context, but the cast still throws ClassCastException for any context
        // that is not an Activity.
        mContext = (Activity) context;
        dataLists = list;
    }


    /**
     * This mutates the list given to the constructor in place, so that list must be mutable and
     * non-null. Passing that same list back empties it before the copy, which leaves the card
     * empty.
     */
    public void setData(List<Tyss00001ResponseBean.Lists> list) {
        dataLists.clear();
        dataLists.addAll(list);
        // This rebinds the single row, which builds a fresh nested adapter over the refilled list.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_care_version_search_result_zhinan_parent, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHoder holder, int position) {
        // Only tvMore is hidden on every bind; ivMore is hidden only in the empty branch and in
        // the four-or-fewer branch when the aged tag is zero.
        holder.tvTitle.setText("搜索结果");
        if (holder.tvMore != null) {
            holder.tvMore.setVisibility(View.GONE);
        }
        if (dataLists != null && dataLists.size() > 0) {
            holder.llEmpty.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);

            //超过4条时显示“更多”入口
            if (dataLists.size() > 4) {
                // With a non-zero aged tag, the text link is shown and the next screen's title is
                // the first item's label. With a zero tag, the arrow is shown and the title is
                // fixed to "相关服务". For example, 6 results with tag 1 show tvMore and send the
                // label of item 0.
                if (SharedPreferencesUtils.getAgedTag(mContext) != 0) {
                    holder.tvMore.setText("更多");
                    holder.tvMore.setVisibility(View.VISIBLE);
                    holder.tvMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, XaSearchMoreServiceActivity.class);
                            intent.putExtra("keyword", mKeyWord);
                            intent.putExtra("Source", dataLists.get(0).getType());
                            intent.putExtra("Intent_title", dataLists.get(0).getLabel());
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    holder.ivMore.setVisibility(View.VISIBLE);
                    holder.ivMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent intent = new Intent(mContext, XaSearchMoreServiceActivity.class);
                            intent.putExtra("keyword", mKeyWord);
                            intent.putExtra("Source", dataLists.get(0).getType());
                            intent.putExtra("Intent_title", "相关服务");
                            mContext.startActivity(intent);
                        }
                    });
                }
            } else {
                // With four or fewer results the nested list already shows all of them, so no
                // entry is shown.
                if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {
                    holder.ivMore.setVisibility(View.GONE);
                } else {
                    holder.tvMore.setVisibility(View.GONE);
                }
            }

            // The layout manager and the nested adapter are rebuilt on each bind, so the keyword
            // read here is whatever setKeyWord last stored.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            //设置布局管理器
            holder.recyclerView.setLayoutManager(layoutManager);

            CareVersionSearchResultServiceAdapter zhiNanAdapter = new CareVersionSearchResultServiceAdapter(mContext, dataLists, mKeyWord);
            holder.recyclerView.setAdapter(zhiNanAdapter);
        } else {
            // The empty state shows the notice, hides the list, and also hides the arrow, which
            // might otherwise remain visible from an earlier bind with more than four results.
            holder.llEmpty.setVisibility(View.VISIBLE);
            holder.txt_empty_notify.setText("暂无相关办事");
            holder.recyclerView.setVisibility(View.GONE);
            if (holder.ivMore != null) {
                holder.ivMore.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // There is always one row, so the empty panel appears when there is no data.
        return 1;
    }

    private void initView() {

    }

    /**
     * The stored keyword is read only on the next bind; nothing is refreshed here.
     */
    public void setKeyWord(String keyWord) {
        mKeyWord = keyWord;
    }

    public class MyViewHoder extends RecyclerView.ViewHolder {

        private TextView tvTitle, tvMore;
        /**
         * Only its visibility and click listener are used, so a plain View is enough.
         */
        private final View ivMore;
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

    public interface SearchResultServiceCallBack {
        void SearchResultServiceCallBack(int i, Object o);
    }
}
