/*
 * Lists saved policy-cash items, each row with a status icon, a matter name, the entrusting
 * department and a saved-time line. Rows are inflated in onCreateViewHolder and filled from the
 * caller-owned list in onBindViewHolder, and a tap on the row frame is passed on through
 * CollectionPolicyCashAdapterCallBack.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.mine.bean.CollectionPolicyCashBean;

import java.util.List;

public class CollectionPolicyCashAdapter extends RecyclerView.Adapter<CollectionPolicyCashAdapter.CollectionPolicyCashViewHoder> {

    private Context mContext;
    private CollectionPolicyCashAdapterCallBack mCallBack;
    /**
     * Every element must be a CollectionPolicyCashBean.DataListBean for the cast in
     * onBindViewHolder to succeed.
     */
    private List<Object> dataLists;


    public CollectionPolicyCashAdapter(Context context, List<Object> list, CollectionPolicyCashAdapterCallBack callBack) {
        this.mContext = context;
        this.mCallBack = callBack;
        this.dataLists = list;
    }

    @Override
    public CollectionPolicyCashViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollectionPolicyCashViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_collection_policy_cash, parent, false));
    }


    @Override
    public void onBindViewHolder(final CollectionPolicyCashViewHoder holder, @SuppressLint("RecyclerView") final int position) {
        if (dataLists != null && dataLists.size() > position) {
            final CollectionPolicyCashBean.DataListBean bean = (CollectionPolicyCashBean.DataListBean) dataLists.get(position);
            if (bean != null) {

                // TextUtils.equals accepts null, so a missing status matches none of the three
                // codes; any status other than "1", "2" or "3" sets no icon, and a recycled holder
                // keeps whatever icon it showed before.
                if (TextUtils.equals(bean.getApplyStatus(), "1")) {
                    holder.collection_status.setImageResource(R.mipmap.icon_policy_cash_not_start);
                } else if (TextUtils.equals(bean.getApplyStatus(), "2")) {
                    holder.collection_status.setImageResource(R.mipmap.icon_policy_cash_ongoing);
                } else if (TextUtils.equals(bean.getApplyStatus(),"3")) {
                    holder.collection_status.setImageResource(R.mipmap.icon_policy_cash_has_end);
                }

                // Null or empty names and departments become "" so a reused row never keeps old
                // text for these two fields.
                holder.collection_title.setText(!TextUtils.isEmpty(bean.getMatterName()) ? bean.getMatterName(): "");
                holder.collection_department.setText(!TextUtils.isEmpty(bean.getEntrustDeptName()) ? bean.getEntrustDeptName(): "");
                // Appends the preformatted time string as given; a null value shows as "null"
                // after the prefix.
                holder.collection_time.setText(mContext.getResources().getString(R.string.collection_time) + bean.getFavoriteTimeStr());

                holder.fl_collection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCallBack != null) {
                            // Sends the bound item and the holder's position at tap time.
                            mCallBack.onItemClick(bean, holder.getLayoutPosition());
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0; otherwise the full list size.
        return dataLists.size() > 0 ? dataLists.size() : 0;
    }

    public class CollectionPolicyCashViewHoder extends RecyclerView.ViewHolder {
        private FrameLayout fl_collection;
        /**
         * Status badge filled only for the three known status codes.
         */
        private ImageView collection_status;

        private TextView collection_title;
        private TextView collection_department;
        private TextView collection_time;

        public CollectionPolicyCashViewHoder(View itemView) {
            super(itemView);
            fl_collection = itemView.findViewById(R.id.fl_collection);
            collection_status = itemView.findViewById(R.id.collection_status);

            collection_title = itemView.findViewById(R.id.collection_title);
            collection_department = itemView.findViewById(R.id.collection_department);
            collection_time = itemView.findViewById(R.id.collection_time);
        }
    }

    public interface CollectionPolicyCashAdapterCallBack {
        void onItemClick(Object bean, int position);
    }
}
