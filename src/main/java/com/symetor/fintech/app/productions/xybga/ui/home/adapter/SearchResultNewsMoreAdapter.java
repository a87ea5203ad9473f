/*
 * Lists every news result from a Tyss00003 response as a title row. Tapping a row opens
 * NewsDetailWebViewActivity with a URL, a type string and the row's title. Unlike
 * SearchResultNewsAdapter, it colours no keyword and shows all items with no cap. The row layout
 * depends on the tag that SharedPreferencesUtils returns, read once for each new holder.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Tyss00003ResponseBean;
import com.symetor.fintech.app.productions.xybga.ui.home.search.NewsDetailWebViewActivity;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;

import java.util.List;

public class SearchResultNewsMoreAdapter extends RecyclerView.Adapter<SearchResultNewsMoreAdapter.MyViewHoder> {

    private Activity mContext;
    private List<Tyss00003ResponseBean.Resultlist> dataLists;

    public SearchResultNewsMoreAdapter(Context context, List<Tyss00003ResponseBean.Resultlist> dataModules) {
        this.mContext = (Activity) context;
        this.dataLists = dataModules;
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A tag of 0 inflates the _aged row layout, otherwise the regular one; both must provide
        // the ids the holder reads.
        if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {
            return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_news_aged, parent, false));
        }
        return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_news, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHoder holder, int position) {
        if (null != dataLists) {
            if (dataLists.size() > position) {
                final Tyss00003ResponseBean.Resultlist item = dataLists.get(position);
                if (null != item) {
                    final String addrTag = item.getTitle();
                    if (!TextUtils.isEmpty(addrTag)) {
                        holder.textView.setText(addrTag);
                    } else {
                        // An empty or null title clears the text, so a recycled row shows no
                        // earlier title.
                        holder.textView.setText("");
                    }
                    holder.rlView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A non-empty Xqcontent is used as the URL with "type_search_news".
                            // Otherwise getApplink supplies the URL and the type becomes
                            // "type_search_info".
                            String contUrl = item.getBsn_desc().getXqcontent();
                            String type = "type_search_news";
                            if (TextUtils.isEmpty(item.getBsn_desc().getXqcontent())) {
                                contUrl = item.getBsn_desc().getApplink();
                                type = "type_search_info";
                            }
                            Intent intent = new Intent(mContext, NewsDetailWebViewActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("Intent_Url", contUrl);
                            bundle.putString("type", type);
                            bundle.putString("title", addrTag);
                            intent.putExtras(bundle);
                            // The bundle is attached both as extras and as the options argument of
                            // startActivity.
                            mContext.startActivity(intent, bundle);
                        }
                    });
                }
            }
        }
    }

    public class MyViewHoder extends RecyclerView.ViewHolder {

        private TextView textView;
        private RelativeLayout rlView;

        public MyViewHoder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_item_search_result_news);
            // The container is stored in a RelativeLayout field, so the ll_item_search_result_news
            // view must be a RelativeLayout in both row layouts.
            rlView = itemView.findViewById(R.id.ll_item_search_result_news);
        }

    }

    @Override
    public int getItemCount() {
        // Returns the list size; the ternary can only yield the size itself, because a list size
        // is never negative.
        return dataLists.size() > 0 ? dataLists.size() : 0;
    }
}
