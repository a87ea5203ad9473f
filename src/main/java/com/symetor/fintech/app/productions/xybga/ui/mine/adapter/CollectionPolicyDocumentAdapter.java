/*
 * Lists saved policy documents, each row with a title, the issuing department and a saved time
 * built from a timestamp. The adapter inflates rows in onCreateViewHolder, fills them from the
 * caller-owned list in onBindViewHolder, and passes row taps to
 * CollectionPolicyDocumentAdapterCallBack together with the item.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.commons.utils.DateUtils;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.mine.bean.CollectionPolicyDocumentBean;

import java.util.List;

public class CollectionPolicyDocumentAdapter extends RecyclerView.Adapter<CollectionPolicyDocumentAdapter.CollectionPolicyDocumentViewHoder> {

    private Context mContext;
    private CollectionPolicyDocumentAdapterCallBack mCallBack;
    /**
     * Read as CollectionPolicyDocumentBean.DataListBean, so the list must hold only that type.
     */
    private List<Object> dataLists;


    public CollectionPolicyDocumentAdapter(Context context, List<Object> list, CollectionPolicyDocumentAdapterCallBack callBack) {
        this.mContext = context;
        this.mCallBack = callBack;
        this.dataLists = list;
    }

    @Override
    public CollectionPolicyDocumentViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollectionPolicyDocumentViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_collection_policy_document, parent, false));
    }


    @Override
    public void onBindViewHolder(final CollectionPolicyDocumentViewHoder holder,@SuppressLint("RecyclerView") final int position) {
        // Out-of-range positions and null entries bind nothing, leaving the holder's previous
        // content.
        if (dataLists != null && dataLists.size() > position) {
            final CollectionPolicyDocumentBean.DataListBean bean = (CollectionPolicyDocumentBean.DataListBean) dataLists.get(position);
            if (bean != null) {

                // Empty or null title and department fall back to "" so reused rows are cleared.
                holder.collection_title.setText(!TextUtils.isEmpty(bean.getPolicyTitle()) ? bean.getPolicyTitle(): "");
                holder.collection_department.setText(!TextUtils.isEmpty(bean.getPolicyReleaseDepartmentName()) ? bean.getPolicyReleaseDepartmentName(): "");
                // Unlike the cash list, the time comes as a raw value and is turned into text by
                // DateUtils.stampToDate before the prefix is added.
                holder.collection_time.setText(mContext.getResources().getString(R.string.collection_time) + DateUtils.stampToDate(bean.getFavoriteTime()));

                holder.ll_collection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCallBack != null) {
                            // The position comes from the holder at tap time, so it matches the
                            // row's current place.
                            mCallBack.onItemClick(bean, holder.getLayoutPosition());
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Equals the list size, 0 when empty.
        return dataLists.size() > 0 ? dataLists.size() : 0;
    }

    public class CollectionPolicyDocumentViewHoder extends RecyclerView.ViewHolder {
        private LinearLayout ll_collection;

        private TextView collection_title;
        private TextView collection_department;
        private TextView collection_time;

        public CollectionPolicyDocumentViewHoder(View itemView) {
            super(itemView);
            ll_collection = itemView.findViewById(R.id.ll_collection);

            collection_title = itemView.findViewById(R.id.collection_title);
            collection_department = itemView.findViewById(R.id.collection_department);
            collection_time = itemView.findViewById(R.id.collection_time);
        }
    }

    public interface CollectionPolicyDocumentAdapterCallBack {
        void onItemClick(Object bean, int position);
    }
}
