/*
 * Shows flagship service items as titled tiles and passes the tapped item and its position to a
 * FlagshipAdapterCallBack. The list is typed as Object, but each entry is cast to
 * FlagShipResponseBean.SematterListBean when bound, so only that type may be stored. The list is
 * held by reference, so the owner's changes show after a notify.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.response.FlagShipResponseBean;

import java.util.List;

public class FlagshipAdapter extends RecyclerView.Adapter<FlagshipAdapter.FlagshipViewHoder>{
    private Context mContext;
    private FlagshipAdapterCallBack mCallBack;

    /**
     * The caller's list; it must not be null, because getItemCount reads its size.
     */
    private List<Object> dataLists;

    public FlagshipAdapter(Context context, List<Object> list, FlagshipAdapterCallBack callBack) {
        this.mContext = context;
        this.mCallBack = callBack;
        this.dataLists = list;
    }
    @NonNull
    @Override
    public FlagshipViewHoder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new FlagshipViewHoder(LayoutInflater.from(mContext).
                inflate(R.layout.item_service_flagship,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull FlagshipViewHoder holder, @SuppressLint("RecyclerView") int position) {

        // A position beyond the list, or a null entry, binds nothing and leaves the holder as it
        // was.
        if (dataLists != null && dataLists.size() > position) {
            final FlagShipResponseBean.SematterListBean bean = (FlagShipResponseBean.SematterListBean) dataLists.get(position);
            if (bean != null) {
                String title = bean.getMatterName();
                if (!TextUtils.isEmpty(title)) {
                    holder.txt_item_flagship.setText(title);
                } else {
                    // Clears the text for a null or empty name, so a reused holder does not show
                    // an old title.
                    holder.txt_item_flagship.setText("");
                }

                // The tile background is set again on every bind.
                holder.ll_flagship.setBackgroundResource(R.mipmap.service_sector_city_new_bg);
                // The listener captures the bean and the position as they were at this bind;
                // SuppressLint silences the lint warning about using the position parameter here.
                // The callback runs only when one was given.
                holder.ll_flagship.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mCallBack != null){
                            mCallBack.FlagshipAdapterCallBack(bean,position);
                        }
                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        return (dataLists.size()>0)?dataLists.size():0;
    }

    public class FlagshipViewHoder extends RecyclerView.ViewHolder{
        private TextView txt_item_flagship;
        private FrameLayout ll_flagship;
        public FlagshipViewHoder(@NonNull View itemView) {
            super(itemView);
            ll_flagship = itemView.findViewById(R.id.ll_flagship);
            txt_item_flagship = itemView.findViewById(R.id.txt_item_flagship);
        }
    }

    /**
     * Receives the SematterListBean as an Object, plus its adapter position.
     */
    public interface FlagshipAdapterCallBack {
        void FlagshipAdapterCallBack(Object object,int position);
    }

}
