/*
 * Shows a single section row for policy search results: a fixed heading, an optional "more"
 * control, and a nested vertical list filled by CareVersionSearchResultZhenCeAdapter, or an empty
 * panel when there are no results. SharedPreferencesUtils.getAgedTag picks the control: 0 uses the
 * image control and any other value uses the text control. Both controls open
 * XaSearchMoreZhenCeActivity with the keyword and the first item's type. The keyword comes only
 * from setKeyWord, and it must be set before a bind for the nested list and the "more" intent to
 * see it.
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
import com.symetor.fintech.app.productions.xybga.ui.home.search.XaSearchMoreZhenCeActivity;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;

import java.util.List;

public class CareVersionSearchResultZhenCeParentAdapter extends RecyclerView.Adapter<CareVersionSearchResultZhenCeParentAdapter.MyViewHoder> {
    /**
     * 上下文对象
     */
    private Activity mContext;
    /**
     * 数据集合
     */
    private List<Tyss00001ResponseBean.Lists> dataLists;
    /**
     * 点击事件回调借口
     */
    private SearchResultZhenCeAdapter.SearchResultZhenCeAdapterCallBack mCallBack;
    /**
     * Null until setKeyWord is called. It is read at bind time for the nested adapter and at click
     * time for the "more" intent.
     */
    private String mKeyWord;

    /**
     * 构造函数
     */
    public CareVersionSearchResultZhenCeParentAdapter(Context context, List<Tyss00001ResponseBean.Lists> articleDataList, SearchResultZhenCeAdapter.SearchResultZhenCeAdapterCallBack callBack) {
        // The context must be an Activity, or this cast throws. It also serves as the context for
        // the nested adapter.
        mContext = (Activity) context;
        mCallBack = callBack;
        this.dataLists = articleDataList;
    }

    private void initView() {

    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_care_version_search_result_zhinan_parent, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHoder holder, int position) {
        // The heading is set to the same text whether or not there are results.
        holder.tvTitle.setText("相关政策");
        // The text control is hidden first so that a recycled holder never keeps a stale visible
        // "more" label. The null check skips this when the layout has no view with that id.
        if(holder.tvMore != null){
            holder.tvMore.setVisibility(View.GONE);
        }
        if (dataLists != null && dataLists.size() > 0) {
            holder.llEmpty.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            // The "more" entry appears only when there are four or more results.
            if (dataLists.size() > 3) {
                // Aged tag 0 uses the image control. In this branch the text control stays hidden
                // from the reset above.
                if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {
                    holder.ivMore.setVisibility(View.VISIBLE);
                    holder.ivMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, XaSearchMoreZhenCeActivity.class);
                            intent.putExtra("keyword", mKeyWord);
                            // get(0) cannot fail here because this branch runs only when the list
                            // has more than three items.
                            intent.putExtra("Source", dataLists.get(0).getType());
                            intent.putExtra("Intent_title", "相关政策");
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    // For any non-zero aged tag, the text control is labelled, shown and wired to
                    // the same intent as the image control.
                    holder.tvMore.setText("更多");
                    holder.tvMore.setVisibility(View.VISIBLE);
                    holder.tvMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, XaSearchMoreZhenCeActivity.class);
                            intent.putExtra("keyword", mKeyWord);
                            intent.putExtra("Source", dataLists.get(0).getType());
                            intent.putExtra("Intent_title", "相关政策");
                            mContext.startActivity(intent);
                        }
                    });

                }

            } else {
                // With three or fewer results, only the control for the current aged mode is
                // hidden.
                if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {
                    holder.ivMore.setVisibility(View.GONE);
                } else {
                    holder.tvMore.setVisibility(View.GONE);
                }
            }

            // A fresh layout manager and child adapter are created on every bind. Because the
            // child shows at most three rows, five results show three rows plus "more".
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.recyclerView.setLayoutManager(manager);
            // The child's callback is forwarded to this adapter's callback only when one was
            // supplied.
            CareVersionSearchResultZhenCeAdapter adapter = new CareVersionSearchResultZhenCeAdapter(mContext, dataLists, mKeyWord, new CareVersionSearchResultZhenCeAdapter.SearchResultZhenCeAdapterCallBack() {
                @Override
                public void searchResultZhenCeAdapterCallBack(Object data, int position) {
                    if (mCallBack != null) {
                        mCallBack.searchResultZhenCeAdapterCallBack(data, position);
                    }
                }
            });
            holder.recyclerView.setAdapter(adapter);

        } else {
            // Empty or null data shows the empty panel and hides the nested list. ivMore is hidden
            // here regardless of the aged tag.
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
        // Always one row, so the section heading and empty panel appear even without results.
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
     * Only stores the value. The nested list and "more" intent pick it up on the next bind or
     * click, so the caller must notify a change for rows already bound.
     */
    public void setKeyWord(String keyWord) {
        mKeyWord = keyWord;
    }
}
