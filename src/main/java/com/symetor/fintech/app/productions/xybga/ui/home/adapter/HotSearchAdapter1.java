/*
 * Shows the hot-search list as a single row that hosts a nested vertical RecyclerView. On every
 * bind it builds a new LinearLayoutManager and a new SearchResultItemHostAdapter over the same
 * string list. When the list is null or empty it shows the empty view instead. A tap in the nested
 * adapter arrives as an Object and a position and is passed to hotSearchAdapterClickCallBack as a
 * String. As in the history adapter, the row layout is chosen from the stored tag when each holder
 * is created.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;

import java.util.List;

public class HotSearchAdapter1 extends RecyclerView.Adapter<HotSearchAdapter1.MyViewHoder> {

    private List<String> dataLists;
    private Activity mContext;
    private HotSearchAdapter1CallBack mCallBack;

    public HotSearchAdapter1(Context context, List<String> dataLists, HotSearchAdapter1CallBack callBack) {
        // The constructor casts the Context to Activity, so a context that is not an Activity
        // throws ClassCastException when the adapter is built.
        mContext = (Activity) context;
        mCallBack = callBack;
        this.dataLists = dataLists;
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A tag of 0 inflates the aged hot-search layout; any other value inflates the plain one.
        // The tag is read once per created holder.
        int agedTag = SharedPreferencesUtils.getAgedTag(mContext);
        return (agedTag == 0) ? new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_hot_search_aged, parent, false)) :
                new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_hot_search, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHoder holder, @SuppressLint("RecyclerView") int position) {
        // Each branch sets the visibility of both views, because a reused holder would otherwise
        // keep the state of its previous bind.
        if (dataLists != null && dataLists.size() > 0) {
            holder.llEmpty.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            // A new manager and a new nested adapter are set on each bind, so changes to dataLists
            // appear once this single row is rebound.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.recyclerView.setLayoutManager(layoutManager);
            SearchResultItemHostAdapter searchResultItemHostAdapter = new SearchResultItemHostAdapter(mContext, dataLists, new SearchResultItemHostAdapter.SearchResultZhiNanAdapterCallBack() {
                @Override
                public void searchResultZhiNanAdapterCallBack(Object object, int position) {
                    if (mCallBack != null) {
                        // The cast assumes the nested adapter reports the tapped element as a
                        // String; any other object type throws ClassCastException.
                        mCallBack.hotSearchAdapterClickCallBack((String) object, position);
                    }
                }
            });
            holder.recyclerView.setAdapter(searchResultItemHostAdapter);
        } else {
            holder.llEmpty.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, which hosts either the nested list or the empty view.
        return 1;
    }

    public interface HotSearchAdapter1CallBack {
        void hotSearchAdapterClickCallBack(String history, int position);
        void hotSearchAdapterHuanClick(String history, int position);
    }

    public class MyViewHoder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        private LinearLayout llEmpty;

        public MyViewHoder(View convertView) {
            super(convertView);
            recyclerView = convertView.findViewById(R.id.rcy_search_result_item);
            llEmpty = convertView.findViewById(R.id.ll_item_hot_search_empty);
        }
    }

}
