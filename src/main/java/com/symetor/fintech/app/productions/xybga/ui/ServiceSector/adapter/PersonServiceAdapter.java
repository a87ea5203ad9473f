/*
 * Lists the type names of PersonalServiceResponseBean.LIST1Bean elements as tappable rows, at most
 * six of them. Tapping a row reports its bean and current position through
 * PersonServiceAdapterCallBack. The row layout is item_person_service, the same one
 * ProjectServiceAdapter inflates.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.response.PersonalServiceResponseBean;

import java.util.List;

public class PersonServiceAdapter extends RecyclerView.Adapter<PersonServiceAdapter.PersonServiceViewHoder> {
    private Context mContext;
    private PersonServiceAdapterCallBack mCallBack;
    private List<Object> dataLists;

    public PersonServiceAdapter(Context context, List<Object> list,PersonServiceAdapterCallBack mCallBack) {
        this.mContext = context;
        this.mCallBack = mCallBack;
        this.dataLists = list;
    }

    @Override
    public PersonServiceViewHoder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PersonServiceViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_person_service, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(PersonServiceViewHoder holder, @SuppressLint("RecyclerView") int position) {
        if(dataLists!=null&&dataLists.size()>position){
            // Every element must be a LIST1Bean, or this cast throws ClassCastException.
            final PersonalServiceResponseBean.LIST1Bean bean = (PersonalServiceResponseBean.LIST1Bean) dataLists.get(position);
            if (bean != null) {
                String str = bean.getTypeName();
                if(!TextUtils.isEmpty(str)){
                    holder.title_service.setText(str);
                }else{
                    holder.title_service.setText("");
                }
                // The divider shows on even indexes except the last element of the full list: with
                // five entries, 0 and 2 show it and 4 hides it. The check uses dataLists.size(),
                // not the capped count of six, so with eight entries index 4 still shows it.
                if(position%2==0&&position!=dataLists.size()-1){
                    holder.baseline.setVisibility(View.VISIBLE);
                }else{
                    holder.baseline.setVisibility(View.GONE);
                }
                holder.title_service.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mCallBack!=null){
                            // getLayoutPosition is read when the tap happens, so the reported
                            // index is the row's place at that moment rather than the index it was
                            // bound at.
                            mCallBack.PersonServiceAdapterCallBack(bean,holder.getLayoutPosition());
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Shows at most six rows: ten entries give 6, and four give 4.
        return dataLists.size() > 6 ? 6: dataLists.size();
    }

    public class PersonServiceViewHoder extends RecyclerView.ViewHolder {
        private TextView title_service;
        private View baseline;
        public PersonServiceViewHoder(View itemView) {
            super(itemView);
            title_service = itemView.findViewById(R.id.title_service);
            baseline = itemView.findViewById(R.id.baseline);
        }
    }
    public interface PersonServiceAdapterCallBack{
        void PersonServiceAdapterCallBack(Object obj, int pos);
    }
}
