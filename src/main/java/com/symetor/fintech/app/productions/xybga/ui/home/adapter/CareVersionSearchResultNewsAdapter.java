/*
 * Lists up to three news search results inside the news card built by
 * CareVersionSearchResultNewsParentAdapter. Each title is shown with the first match of the search
 * keyword coloured in colorPrimary. Tapping a row opens NewsDetailWebViewActivity with the item's
 * detail content, or its app link when that content is empty. The context must be an Activity, and
 * the list is read live, so any later change to it shows on the next bind.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Tyss00001ResponseBean;
import com.symetor.fintech.app.productions.xybga.ui.home.search.NewsDetailWebViewActivity;

import java.util.List;

public class CareVersionSearchResultNewsAdapter extends RecyclerView.Adapter<CareVersionSearchResultNewsAdapter.MyViewHoder> {
    private Activity mContext;
    private List<Tyss00001ResponseBean.Lists> dataLists;
    private String dataKeyWord;

    public CareVersionSearchResultNewsAdapter(Context context, List<Tyss00001ResponseBean.Lists> list, String tag) {
        // The cast throws ClassCastException for any context that is not an Activity; the Activity
        // is needed later to launch the detail screen.
        mContext = (Activity) context;
        dataLists = list;
        dataKeyWord = tag;
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_news_aged, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHoder holder, int position) {
        // Guards against a null list or a position past its end, which can happen if the shared
        // list shrinks before the row is bound again.
        if (dataLists != null && dataLists.size() > position) {
            final Tyss00001ResponseBean.Lists item = dataLists.get(position);
            if (item != null) {
                final String addrTag = item.getTitle();
                if (TextUtils.isEmpty(addrTag)) {
                    holder.textView.setText("");
                } else {
                    // Only the first occurrence is coloured, and contains() is case-sensitive. For
                    // example, the title "社保查询社保" with the keyword "社保" gives start 0 and end 2,
                    // so only the leading pair is coloured.
                    if ((!TextUtils.isEmpty(dataKeyWord)) && addrTag.contains(dataKeyWord)) {
                        SpannableString spannaaleString = new SpannableString(addrTag);
                        int spanTagStart = addrTag.indexOf(dataKeyWord);
                        int spanTagEnd = dataKeyWord.length() + spanTagStart;
                        ForegroundColorSpan colorSpanZi = new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary));
                        spannaaleString.setSpan(colorSpanZi, spanTagStart, spanTagEnd,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        holder.textView.setText(spannaaleString);
                    } else {
                        holder.textView.setText(addrTag);
                    }
                }
                // The listener is replaced on every bind, so a recycled holder always opens the
                // item it currently shows.
                holder.rlView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String xqcontent = item.getBsn_desc().getXqcontent();
                        String title;
                        // Empty detail content falls back to the app link and marks the page type
                        // "type_search_info"; otherwise the content is used and the type is
                        // "type_search_news". getBsn_desc() must not be null here.
                        if (TextUtils.isEmpty(item.getBsn_desc().getXqcontent())) {

                            xqcontent = item.getBsn_desc().getAppLink();
                            title = "type_search_info";

                        } else {
                            title = "type_search_news";
                        }
                        Intent intent1 = new Intent(mContext, NewsDetailWebViewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("Intent_Url", xqcontent);
                        bundle.putString("type", title);
                        bundle.putString("title", addrTag);
                        intent1.putExtras(bundle);
                        // The same bundle is attached as extras and also passed as the options
                        // argument of startActivity.
                        mContext.startActivity(intent1, bundle);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is capped at three. A list of 5 gives 3, a list of 2 gives 2, and an empty
        // list gives 0. Unlike onBindViewHolder, this line needs dataLists to be non-null.
        return dataLists.size() <= 3 ? (dataLists.size() > 0 ? dataLists.size() : 0) : 3;
    }

    public class MyViewHoder extends RecyclerView.ViewHolder {

        private TextView textView;
        private View rlView;

        public MyViewHoder(View convertView) {
            super(convertView);
            rlView = convertView.findViewById(R.id.ll_item_search_result_news);
            textView = convertView.findViewById(R.id.tv_item_search_result_news);
        }
    }

    private void initView() {

    }
}
