/*
 * Binds a list of strings into ranked rows. The first three rows show a rank image and every later
 * row shows its one-based rank as text. Tapping a row's text passes that string and its position
 * to the callback given to the constructor. The adapter stores the caller's list reference as
 * given, so the rows show whatever that list holds when the RecyclerView binds.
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

import java.util.List;

public class SearchResultItemHostAdapter extends RecyclerView.Adapter<SearchResultItemHostAdapter.MyViewHoder> {

    /**
     * Cast from the constructor's Context, so the adapter has to be built with an Activity; the
     * click handler also checks this Activity's type before it reports a tap.
     */
    private Activity mContext;
    private List<String> dataLists;
    /**
     * May be null, in which case taps are ignored.
     */
    private SearchResultZhiNanAdapterCallBack mCallBack;

    public interface SearchResultZhiNanAdapterCallBack {
        void searchResultZhiNanAdapterCallBack(Object obj, int pos);
    }

    public SearchResultItemHostAdapter(Context mcontext, List<String> dataModules, SearchResultZhiNanAdapterCallBack callBack) {
        this.mContext = (Activity) mcontext;
        this.mCallBack = callBack;
        this.dataLists = dataModules;
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result_item_host, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHoder holder, final int position) {
        // A null list, a position past its end or a null item binds nothing, and the holder keeps
        // the text, visibility and listener it had before.
        if (null != dataLists) {
            if (dataLists.size() > position) {
                final String item = dataLists.get(position);
                if (null != item) {
                    if (!TextUtils.isEmpty(item)) {
                        holder.textView.setText(item);
                    } else {
                        // A non-null but empty string clears the text, so a recycled row does not
                        // keep an earlier entry.
                        holder.textView.setText("");
                    }
                    // Each branch sets both visibilities because a recycled holder may come from
                    // either an image row or a number row; without that, a row could show both
                    // ranks or neither.
                    if (position == 0) {
                        holder.iv_postion.setImageResource(R.mipmap.icon_one);
                        holder.iv_postion.setVisibility(View.VISIBLE);
                        holder.tv_position.setVisibility(View.GONE);
                    } else if (position == 1) {
                        holder.iv_postion.setImageResource(R.mipmap.icon_two);
                        holder.iv_postion.setVisibility(View.VISIBLE);
                        holder.tv_position.setVisibility(View.GONE);
                    } else if (position == 2) {
                        holder.iv_postion.setImageResource(R.mipmap.icon_three);
                        holder.iv_postion.setVisibility(View.VISIBLE);
                        holder.tv_position.setVisibility(View.GONE);
                    } else {
                        // The rank is one-based: position 3 shows "4" and position 9 shows "10".
                        holder.tv_position.setText((position + 1) + "");
                        holder.iv_postion.setVisibility(View.GONE);
                        holder.tv_position.setVisibility(View.VISIBLE);
                    }
                    holder.textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tap is reported only when the hosting Activity is a
                            // XianBaseActivity and a callback was supplied. It carries the item
                            // and position captured at bind time.
                            if (mContext instanceof XianBaseActivity) {
                                if (null != mCallBack) {
                                    mCallBack.searchResultZhiNanAdapterCallBack(item, position);
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    public class MyViewHoder extends RecyclerView.ViewHolder {

        private TextView tv_position;
        private ImageView iv_postion;
        private TextView textView;

        /**
         * Looks up the rank number, rank image and item text views in the inflated row.
         */
        public MyViewHoder(View itemView) {
            super(itemView);
            tv_position = itemView.findViewById(R.id.tv_position);
            iv_postion = itemView.findViewById(R.id.iv_postion);
            textView = itemView.findViewById(R.id.tv_item_search_result_zhinan);
        }

    }

    @Override
    public int getItemCount() {
        // Shows every entry with no cap, unlike the news and online adapters, which limit their
        // counts.
        return dataLists.size();
    }
}
