/*
 * Shows a list of suggested keyword strings, one row per string, and reports a tapped string back
 * through SearchResultTuiJianAdapterCallBack. There is no cap on the number of rows. The layout
 * follows the aged tag as in the other search adapters, with 0 selecting the aged variant. A tap
 * is forwarded only when the context is a XianBaseActivity and a callback was supplied.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;

import java.util.List;

public class SearchResultTuiJianAdapter extends RecyclerView.Adapter<SearchResultTuiJianAdapter.MyViewHoder> {

    private Activity mContext;
    private SearchResultTuiJianAdapterCallBack mCallBack;
    private List<String> dataLists;


    public SearchResultTuiJianAdapter(Context context, List<String> list, String keyWord, SearchResultTuiJianAdapterCallBack mCallBack) {
        // The cast throws for any context that is not an Activity, so construction requires an
        // Activity.
        this.mContext = (Activity) context;
        this.mCallBack = mCallBack;
        // Kept by reference, so the rows reflect the caller's list after the owner calls a notify
        // method.
        dataLists = list;
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHoder holder = null;
        // A tag of 0 chooses the aged row layout; every other value chooses the standard one.
        if (SharedPreferencesUtils.getAgedTag(mContext) == 0 ) {
            holder = new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_zhinan_aged, parent, false));
        }else {
            holder = new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_zhinan, parent, false));
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHoder holder, int position) {
        // An out-of-range position or a null list leaves the recycled row unchanged, keeping its
        // old text and listener.
        if (dataLists == null) {
            return;
        }
        if (dataLists.size() <= position) {
            return;
        }
        final String item = dataLists.get(position);
        if (item != null) {

            // title
            String addrTag = item;
            if (!TextUtils.isEmpty(addrTag)) {
                holder.textView.setText(addrTag);
            } else {
                // Set to an empty string so a recycled row does not show an earlier suggestion.
                holder.textView.setText("");
            }

            // view
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mContext instanceof XianBaseActivity) {
                        // Without a callback, taps are silently ignored.
                        if (mCallBack != null) {
                            mCallBack.searchResultTuiJianAdapterCallBack(item);
                        }
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Equal to the list size: the size is returned when it is positive and 0 otherwise.
        return dataLists.size() > 0 ? dataLists.size() : 0;
    }

    /**
     * ViewHoder
     */
    public class MyViewHoder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private View view;
        private TextView textView;
        private View line;

        public MyViewHoder(View convertView) {
            super(convertView);
            imageView = convertView.findViewById(R.id.iv_item_search_result_zhinan);
            view = convertView.findViewById(R.id.ll_search_result_zhinan);
            textView = convertView.findViewById(R.id.tv_item_search_result_zhinan);
            line = convertView.findViewById(R.id.v_line);
        }
    }

    /**
     * 回调
     */
    public interface SearchResultTuiJianAdapterCallBack {

        /**
         * Receives the tapped suggestion exactly as the list string holds it.
         */
        void searchResultTuiJianAdapterCallBack(String keyword);

    }

}
