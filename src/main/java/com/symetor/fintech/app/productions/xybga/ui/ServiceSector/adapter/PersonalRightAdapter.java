/*
 * Shows one text row per PersonalServiceMoreBean.LISTBean element, displaying its name. A tap on
 * the name forwards the element and its position to PersonalRightAdapterCallBack. Unlike
 * PersonServiceAdapter and LifeServiceItemAdapter, it places no cap on the row count.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.response.PersonalServiceMoreBean;

import java.util.List;

public class PersonalRightAdapter extends RecyclerView.Adapter<PersonalRightAdapter.PersonalRightViewHoder> {
    private Context mContext;
    private PersonalRightAdapterCallBack mCallBack;
    /**
     * Elements must be LISTBean objects, or the cast in onBindViewHolder throws
     * ClassCastException. The list must also be non-null, because getItemCount calls size() on it.
     */
    private List<Object> dataLists;
    public PersonalRightAdapter(Context context, List<Object> list,PersonalRightAdapterCallBack mCallBack) {
        this.mContext = context;
        this.mCallBack = mCallBack;
        this.dataLists = list;
    }

    @NonNull
    @Override
    public PersonalRightViewHoder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PersonalRightViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_personal_service_right, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PersonalRightViewHoder holder, @SuppressLint("RecyclerView") int position) {
        // The size check skips an index past the end. A null element leaves the row's previous
        // text and listener in place.
        if (dataLists != null && dataLists.size() > position) {
            final PersonalServiceMoreBean.LISTBean bean = (PersonalServiceMoreBean.LISTBean) dataLists.get(position);
            if (bean != null) {
                String str = bean.getName();
                if (!TextUtils.isEmpty(str)) {
                    holder.right_tv.setText(str);
                } else {
                    holder.right_tv.setText("");
                }
                holder.right_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mCallBack != null) {
                            // position is the index captured at bind time and is not re-read when
                            // the tap happens.
                            mCallBack.PersonalRightAdapterCallBack(bean,position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Equals the list size in both branches, and zero when the list is empty.
        return dataLists.size()>0?dataLists.size(): 0;
    }

    public class PersonalRightViewHoder extends RecyclerView.ViewHolder {
        private TextView right_tv;
        public PersonalRightViewHoder(View itemView) {
            super(itemView);
            right_tv = itemView.findViewById(R.id.right_tv);
        }
    }
    public interface PersonalRightAdapterCallBack {
        void PersonalRightAdapterCallBack(Object obj,int pos);
    }
}
