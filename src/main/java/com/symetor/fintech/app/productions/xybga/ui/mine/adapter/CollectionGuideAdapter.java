/*
 * Shows the user's saved guide entries in a RecyclerView, one row each with a name and a
 * saved-time line. Each row is inflated once per holder, then filled in onBindViewHolder from the
 * shared list, which the caller owns and may change. A tap on a row goes to the caller through
 * CollectionGuideAdapterCallBack.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.mine.bean.CollectionGuideBean;

import java.util.List;

public class CollectionGuideAdapter extends RecyclerView.Adapter<CollectionGuideAdapter.CollectionGuideViewHoder> {

    private Context mContext;
    private CollectionGuideAdapterCallBack mCallBack;
    /**
     * Typed as Object but read as CollectionGuideBean.ListBean, so any other element type makes
     * the cast in onBindViewHolder throw ClassCastException.
     */
    private List<Object> dataLists;


    public CollectionGuideAdapter(Context context, List<Object> list, CollectionGuideAdapterCallBack callBack) {
        this.mContext = context;
        this.mCallBack = callBack;
        this.dataLists = list;
    }

    @Override
    public CollectionGuideViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params apply.
        return new CollectionGuideViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_collection_guide, parent, false));
    }


    @Override
    public void onBindViewHolder(final CollectionGuideViewHoder holder, @SuppressLint("RecyclerView") final int position) {
        // Positions at or past the list size, and null entries, leave the recycled row's old text
        // and listener as they were.
        if (dataLists != null && dataLists.size() > position) {
            final CollectionGuideBean.ListBean bean = (CollectionGuideBean.ListBean) dataLists.get(position);
            if (bean != null) {
                holder.collection_title.setText(bean.getCollectName());
                // The saved time is the localized prefix string plus getAddtime(); a null time is
                // appended as the text "null" by string concatenation.
                holder.collection_time.setText(mContext.getResources().getString(R.string.collection_time) + bean.getAddtime());

                holder.ll_collection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCallBack != null) {
                            // The position is read when the tap happens, not at bind time, so it
                            // follows rows that moved since binding.
                            mCallBack.onItemClick(bean, holder.getLayoutPosition());
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Gives the list size; an empty list gives 0.
        return dataLists.size() > 0 ? dataLists.size() : 0;
    }

    public class CollectionGuideViewHoder extends RecyclerView.ViewHolder {
        private LinearLayout ll_collection;

        private TextView collection_title;
        private TextView collection_time;

        public CollectionGuideViewHoder(View itemView) {
            super(itemView);
            ll_collection = itemView.findViewById(R.id.ll_collection);
            collection_title = itemView.findViewById(R.id.collection_title);
            collection_time = itemView.findViewById(R.id.collection_time);
        }
    }

    public interface CollectionGuideAdapterCallBack {
        void onItemClick(Object bean, int position);
    }
}
