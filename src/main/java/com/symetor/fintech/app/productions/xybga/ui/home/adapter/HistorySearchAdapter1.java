/*
 * Shows the whole search history as one row. getItemCount is fixed at 1, and onBindViewHolder puts
 * every string of the list into a single MyLabelsView, or shows the empty view when the list is
 * null or empty. The row layout is chosen when each holder is created, from a stored preference.
 * Taps leave through HistorySearchAdapterCallBack: a label tap passes its text and index, and the
 * delete view passes nothing. The expander switches the label view between a two-line cap and
 * setMaxLines(0), and it keeps its current state only in its own text.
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
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;
import com.symetor.fintech.app.productions.xybga.widget.MyLabelsView;

import java.util.List;

public class HistorySearchAdapter1 extends RecyclerView.Adapter<HistorySearchAdapter1.MyViewHoder> {

    /**
     * The list is held by reference and is read again on every bind, so the owner can change it
     * and rebind this row to refresh it.
     */
    private List<String> dataLists;
    /**
     * The constructor casts the given Context to Activity, so a context that is not an Activity
     * throws ClassCastException when the adapter is built.
     */
    private Activity mContext;
    private HistorySearchAdapterCallBack mCallBack;

    public HistorySearchAdapter1(Context context, List<String> dataLists, HistorySearchAdapterCallBack callBack) {
        mContext = (Activity) context;
        mCallBack = callBack;
        this.dataLists = dataLists;
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The tag is read once per created holder, so a changed preference reaches only holders
        // made later. A value of 0 inflates the aged layout; any other value inflates the plain
        // one.
        int agedTag = SharedPreferencesUtils.getAgedTag(mContext);
        return (agedTag == 0)
                ? new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_history_search_aged, parent, false))
                : new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_history_search, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHoder holder, int position) {
        // Both branches set the visibility of every view they depend on, because a reused holder
        // would otherwise keep the state of its previous bind.
        if (dataLists != null && dataLists.size() > 0) {
            holder.llEmpty.setVisibility(View.GONE);
            holder.lvItemHistorySearch.setVisibility(View.VISIBLE);
            holder.tvItemHistorySearchDelete.setVisibility(View.VISIBLE);
            // Each bind starts the row collapsed at two lines, with the expander's text and
            // arrow reset to match.
            holder.lvItemHistorySearch.setMaxLines(2);
            holder.explanTextView.setText("展开");
            holder.explanImageView.setRotation(90);
            // The label view reports through this listener whether its labels exceed the current
            // line cap, and the expander is shown only when they do.
            holder.lvItemHistorySearch.setOnLabelShowLinesChangeListener((hasMore) -> {
                holder.explanLayout.setVisibility(hasMore ? View.VISIBLE : View.GONE);
            });
            holder.explanLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.explanTextView.getText().toString().equals("展开")) {
                        holder.lvItemHistorySearch.setMaxLines(0);
                        holder.explanTextView.setText("收起");
                        holder.explanImageView.setRotation(-90);
                    } else {
                        holder.lvItemHistorySearch.setMaxLines(2);
                        holder.explanTextView.setText("展开");
                        holder.explanImageView.setRotation(90);
                    }
                }
            });
            // The labels are set after the line-change listener is registered, so any report the
            // label view makes for this data reaches that listener.
            holder.lvItemHistorySearch.setLabels(dataLists);
            holder.tvItemHistorySearchDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallBack != null) {
                        // The delete callback carries no argument, so the owner decides what to
                        // clear and must update the list it passed in.
                        mCallBack.historySearchAdapterDelete1CallBack();
                    }
                }
            });
            holder.lvItemHistorySearch.setOnLabelClickListener(new MyLabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    // The label data is cast to String, which matches the List<String> given to
                    // setLabels; null or empty keys are dropped before they reach the callback.
                    String key = (String) data;
                    if (mCallBack != null && !TextUtils.isEmpty(key)) {
                        mCallBack.historySearchClickCallBack(key, position);
                    }
                }
            });
        } else {
            holder.llEmpty.setVisibility(View.VISIBLE);
            holder.lvItemHistorySearch.setVisibility(View.GONE);
            holder.tvItemHistorySearchDelete.setVisibility(View.GONE);
            // The expander is hidden here as well, because in this branch no line-change report
            // arrives to hide it.
            holder.explanLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, so the empty-state view can appear even when there is
        // no data.
        return 1;
    }

    public interface HistorySearchAdapterCallBack {
        void historySearchClickCallBack(String history, int position);

        void historySearchAdapterDelete1CallBack();
    }

    public class MyViewHoder extends RecyclerView.ViewHolder {
        private View tvItemHistorySearchDelete;
        private MyLabelsView lvItemHistorySearch;
        private TextView llEmpty;
        private View explanLayout;
        private TextView explanTextView;
        private ImageView explanImageView;

        public MyViewHoder(View convertView) {
            super(convertView);
            tvItemHistorySearchDelete = convertView.findViewById(R.id.tv_item_history_search_delete);
            lvItemHistorySearch = convertView.findViewById(R.id.lv_item_history_search);
            llEmpty = convertView.findViewById(R.id.ll_item_history_search_empty);
            explanLayout = convertView.findViewById(R.id.explan_layout);
            explanTextView = convertView.findViewById(R.id.explan_tv);
            explanImageView = convertView.findViewById(R.id.explan_iv);
        }
    }

}
