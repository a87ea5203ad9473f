/*
 * Shows up to ten string suggestions, colours the first match of a search string in each, and
 * reports a tapped row's string and position through a callback. The search string is set
 * separately through setMatching and read at each bind, so a change shows only after the rows are
 * bound again. A tap is reported only when the hosting Activity is a XianBaseActivity. The row
 * layout follows the tag from SharedPreferencesUtils, with 0 selecting the _aged layout.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;

import java.util.List;

public class SearchResultOnlineAdapter extends RecyclerView.Adapter<SearchResultOnlineAdapter.MyViewHoder> {

    private Activity mContext;
    private List<String> dataLists;
    /**
     * May be null, in which case taps are ignored.
     */
    private SearchResultOnlineAdapterCallBack mCallBack;
    //匹配关键字
    private String sMatching;

    /**
     * Receives the row's string and the position the row had when it was last bound.
     */
    public interface SearchResultOnlineAdapterCallBack {
        void searchResultOnlineAdapterCallBack(String obj, int pos);
    }

    public SearchResultOnlineAdapter(Context mcontext, List<String> dataModules, SearchResultOnlineAdapterCallBack callBack) {
        this.mContext = (Activity) mcontext;
        this.mCallBack = callBack;
        this.dataLists = dataModules;
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A tag of 0 selects the _aged row layout; both layouts must hold the container and text
        // ids the holder reads.
        if (SharedPreferencesUtils.getAgedTag(mContext) == 0) {
            return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_online_search_aged, parent, false));
        }
        return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_online_search, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHoder holder, @SuppressLint("RecyclerView") final int position) {
        if (null != dataLists) {
            if (dataLists.size() > position) {
                final String item = dataLists.get(position);
                if (null != item) {
                    final String addrTag = item;
                    if (!TextUtils.isEmpty(addrTag)) {
                        if (!TextUtils.isEmpty(sMatching)) {
                            // Only the first match is coloured: "aXbX" matched with "X" gives
                            // start 1 and end 2, and the second X stays plain.
                            if (addrTag.contains(sMatching)) {
                                SpannableString spannaaleString = new SpannableString(addrTag);
                                int start = addrTag.indexOf(sMatching);
                                int end = start + sMatching.length();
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
                        // An empty string clears the text, while a null item binds nothing and
                        // leaves the row as it was.
                        holder.textView.setText("");
                    }
                    holder.view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tap is reported only when both the host type check passes and a
                            // callback was supplied.
                            if (mContext instanceof XianBaseActivity) {
                                if (null != mCallBack) {
                                    mCallBack.searchResultOnlineAdapterCallBack(item, position);
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    public class MyViewHoder extends RecyclerView.ViewHolder {

        private RelativeLayout view;
        private TextView textView;

        public MyViewHoder(View itemView) {
            super(itemView);
            // The container is stored in a RelativeLayout field, so that view must be a
            // RelativeLayout in both row layouts.
            view = itemView.findViewById(R.id.ll_search_result_online);
            textView = itemView.findViewById(R.id.tv_item_search_result_online);
        }

    }

    @Override
    public int getItemCount() {
        // Caps the count at ten: 12 suggestions show 10, 4 show 4 and an empty list shows 0.
        return dataLists.size() <= 10 ? dataLists.size() > 0 ? dataLists.size() : 0 : 10;
    }

    /**
     * Issues no notify call, so the caller has to refresh the list before the new colouring
     * appears.
     */
    public void setMatching(String info) {
        this.sMatching = info;
    }
}
