/*
 * Shows up to three news results as title rows and opens NewsDetailWebViewActivity when a row is
 * tapped. In each title, the first match of the search keyword is coloured. The keyword is fixed
 * at construction. The row layout is chosen for each new holder from the tag that
 * SharedPreferencesUtils returns. SearchResultNewsParentAdapter builds this adapter as its nested
 * list and passes its whole result list, so the cap in getItemCount is what limits that section to
 * three rows.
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
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;

import java.util.List;

public class SearchResultNewsAdapter extends RecyclerView.Adapter<SearchResultNewsAdapter.MyViewHoder> {

    private Activity mContext;
    private List<Tyss00001ResponseBean.Lists> dataLists;

    /**
     * Keyword to colour in titles; when it is null or empty, titles are shown plain.
     */
    private String dataKeyWord;

    public SearchResultNewsAdapter(Context mcontext, List<Tyss00001ResponseBean.Lists> dataModules, String key) {
        this.mContext = (Activity) mcontext;
        this.dataLists = dataModules;
        this.dataKeyWord = key;
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A tag of 0 selects the _aged row layout, otherwise the regular one. Both layouts must
        // hold the container and title ids that the holder looks up.
        if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {
            return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_news_aged, parent, false));
        }
        return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_news, parent, false));
    }

    private void initView() {
    }

    @Override
    public void onBindViewHolder(final MyViewHoder holder, int position) {
        if (null != dataLists) {
            if (dataLists.size() > position) {
                final Tyss00001ResponseBean.Lists item = dataLists.get(position);
                if (null != item) {
                    final String addrTag = item.getTitle();
                    if (!TextUtils.isEmpty(addrTag)) {
                        if (!TextUtils.isEmpty(dataKeyWord)) {
                            // Only the first occurrence is coloured, because indexOf returns the
                            // earliest match. For example, title "abKEYcdKEY" with keyword "KEY"
                            // gives start 2 and end 5, and the second match stays plain.
                            if (addrTag.contains(dataKeyWord)) {
                                SpannableString spannaaleString = new SpannableString(addrTag);
                                int start = addrTag.indexOf(dataKeyWord);
                                int end = start + dataKeyWord.length();
                                // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted right after the
                                // match take the colour, while text inserted right before it does
                                // not.
                                spannaaleString.setSpan(
                                        new ForegroundColorSpan(
                                                mContext.getResources().getColor(R.color.colorPrimary)),
                                        start,
                                        end,
                                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                holder.textView.setText(spannaaleString);
                            } else {
                                holder.textView.setText(addrTag);
                            }
                        } else {
                            holder.textView.setText(addrTag);
                        }
                    } else {
                        // An empty or null title clears the text, so a recycled row shows no
                        // earlier title.
                        holder.textView.setText("");
                    }
                    holder.rlView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The URL comes from Xqcontent, with type "type_search_news", when
                            // that value is non-empty. Otherwise it comes from the app link, with
                            // type "type_search_info". The type extra records which field supplied
                            // the URL.
                            String contUrl = item.getBsn_desc().getXqcontent();
                            String type = "type_search_news";
                            if (TextUtils.isEmpty(item.getBsn_desc().getXqcontent())) {
                                contUrl = item.getBsn_desc().getAppLink();
                                type = "type_search_info";
                            }
                            Intent intent = new Intent(mContext, NewsDetailWebViewActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("Intent_Url", contUrl);
                            bundle.putString("type", type);
                            // The title read at bind time is passed on unchanged, without the
                            // keyword colouring.
                            bundle.putString("title", addrTag);
                            intent.putExtras(bundle);
                            // The same bundle is attached as the intent's extras and as the
                            // options argument of startActivity.
                            mContext.startActivity(intent, bundle);
                        }
                    });
                }
            }
        }
    }

    public class MyViewHoder extends RecyclerView.ViewHolder {

        private View rlView;
        private TextView textView;

        public MyViewHoder(View itemView) {
            super(itemView);
            rlView = itemView.findViewById(R.id.ll_item_search_result_news);
            textView = itemView.findViewById(R.id.tv_item_search_result_news);
        }

    }

    @Override
    public int getItemCount() {
        // Caps the row count at three: 5 items give 3, 2 items give 2 and 0 items give 0.
        return dataLists.size() <= 3 ? dataLists.size() > 0 ? dataLists.size() : 0 : 3;
    }
}
