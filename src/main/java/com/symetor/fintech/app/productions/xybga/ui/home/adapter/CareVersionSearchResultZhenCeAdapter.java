/*
 * Builds the rows of one search-result section, capped at three. Each row shows the item's title
 * with the first match of the search keyword coloured, shows an icon loaded through GlideUtils,
 * and opens NewsDetailWebViewActivity when tapped. CareVersionSearchResultZhenCeParentAdapter
 * creates a new instance on every bind and passes in its own list and keyword. The constructor
 * keeps the caller's list reference and makes no copy of it.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Tyss00001ResponseBean;
import com.symetor.fintech.app.productions.xybga.ui.home.search.NewsDetailWebViewActivity;
import com.symetor.fintech.app.productions.xybga.utils.glide.GlideUtils;

import java.util.List;

public class CareVersionSearchResultZhenCeAdapter extends RecyclerView.Adapter<CareVersionSearchResultZhenCeAdapter.MyViewHoder> {
    /**
     * 上下文对象
     */
    private Activity mContext;
    /**
     * 数据集合
     */
    private List<Tyss00001ResponseBean.Lists> dataLists;
    /**
     * Keyword to highlight in titles. When it is null or empty, titles are shown without any
     * colouring.
     */
    private String datakeyWord;
    /**
     * 点击事件回调借口
     */
    private SearchResultZhenCeAdapterCallBack mCallBack;

    /**
     * The parent adapter implements this to forward events to its own callback.
     */
    public interface SearchResultZhenCeAdapterCallBack {
        void searchResultZhenCeAdapterCallBack(Object data, int position);
    }

    /**
     * 构造函数
     */
    public CareVersionSearchResultZhenCeAdapter(Context context, List<Tyss00001ResponseBean.Lists> articleDataList, String keyWord, SearchResultZhenCeAdapterCallBack callBack) {
        // The context must be an Activity, or this cast throws ClassCastException. It is used both
        // for resources and for startActivity.
        mContext = (Activity) context;
        mCallBack = callBack;
        this.dataLists = articleDataList;
        datakeyWord = keyWord;
    }

    private void initView() {
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still taking layout params from the parent.
        return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_care_version_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHoder holder, int position) {
        // Positions past the end of the list, and a null list, leave the recycled holder as it
        // was.
        if (null != dataLists && dataLists.size() > position) {
            final Tyss00001ResponseBean.Lists item = dataLists.get(position);
            if (item != null) {
                final String title = item.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    // Only the first occurrence is coloured. For title "ABCAB" and keyword "AB",
                    // indexOf gives 0 and end is 0 + 2 = 2, so only "AB" at 0..2 is coloured and
                    // the second match is left plain.
                    if (!TextUtils.isEmpty(datakeyWord) && title.contains(datakeyWord)) {
                        SpannableString spannableString = new SpannableString(title);
                        int startIndex = title.indexOf(datakeyWord);
                        int endIndex = startIndex + datakeyWord.length();
                        // SPAN_EXCLUSIVE_INCLUSIVE means text inserted at the span's end is also
                        // coloured, while text inserted at its start is not.
                        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        holder.textView.setText(spannableString);
                    } else {
                        holder.textView.setText(title);
                    }
                } else {
                    // Clearing the text is needed because holders are recycled. Otherwise a title
                    // from an earlier row would remain visible.
                    holder.textView.setText("");
                }
                // Prefers the small icon and falls back to the regular icon when it is empty.
                // getBsn_desc() is dereferenced without a null check.
                String imgUrl = item.getBsn_desc().getSmallAppIcon();
                if (TextUtils.isEmpty(imgUrl)) {
                    imgUrl = item.getBsn_desc().getAppIcon();
                }
                GlideUtils.setPicAddReferer(mContext, imgUrl, holder.imageView);
                // The listener is replaced on each bind, so a recycled holder always opens the
                // item currently bound to it.
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Prefers the Xqurl detail link and falls back to AppLink only when Xqurl
                        // is empty. The type extra has the same value in both cases.
                        String Intent_url1 = item.getBsn_desc().getXqurl();
                        String type = "type_search_info";
                        if (TextUtils.isEmpty(item.getBsn_desc().getXqurl())) {
                            Intent_url1 = item.getBsn_desc().getAppLink();
                            type = "type_search_info";
                        }
                        Intent intent1 = new Intent(mContext, NewsDetailWebViewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("Intent_Url", Intent_url1);
                        bundle.putString("type", type);
                        bundle.putString("title", title);
                        intent1.putExtras(bundle);
                        mContext.startActivity(intent1, bundle);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Caps the rows at three. A size of 5 gives 3, 2 gives 2, and 0 gives 0. dataLists is used
        // here without a null check.
        return dataLists.size() <= 3 ? (dataLists.size() > 0 ? dataLists.size() : 0) : 3;
    }

    /**
     * Looks up the row's container, icon and title once per holder, so binding does no view
     * searches.
     */
    public class MyViewHoder extends RecyclerView.ViewHolder {
        private View view;
        private ImageView imageView;
        private TextView textView;

        public MyViewHoder(View itemView) {
            super(itemView);
            view = itemView.findViewById(R.id.ll_item_search_result_service);
            imageView = itemView.findViewById(R.id.iv_item_search_result_service);
            textView = itemView.findViewById(R.id.tv_item_search_result_service);
        }
    }
}
