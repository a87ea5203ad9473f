/*
 * Binds a list of QrqmChildResponseBean entries as icon-and-title cells and routes taps either to
 * NewMoreActivity or to the hosting GrounpBaseActivity. The item count follows the list size, and
 * each bind looks up its bean by position. An entry named "更多" gets a local icon and opens
 * NewMoreActivity for a result. Any other named entry loads its remote icon through GlideUtils and
 * hands its bean to loadService_. The context is cast to Activity and to GrounpBaseActivity at
 * bind or tap time, so it must be both.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.QrqmChildResponseBean;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.qrqm.NewMoreActivity;
import com.symetor.fintech.app.productions.xybga.utils.glide.GlideUtils;

import java.util.List;

public class HomeQrqmAdapter extends RecyclerView.Adapter<HomeQrqmAdapter.MyViewHoder> {

    /**
     * The elements are typed Object but cast to QrqmChildResponseBean on bind, so an element of
     * any other type throws ClassCastException.
     */
    private List<Object> dataLists;
    private Context mContext;
    private HomeQrqmAdapterCallBack mCallBack;

    public HomeQrqmAdapter(Context context, List<Object> dataLists, HomeQrqmAdapterCallBack callBack) {
        mContext = context;
        mCallBack = callBack;
        this.dataLists = dataLists;
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_home_qrqm, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHoder holder, @SuppressLint("RecyclerView") int position) {
        // The size check guards the position lookup; if the list is null, getItemCount already
        // returns 0 and no bind happens.
        if (dataLists != null && dataLists.size() > position) {
            QrqmChildResponseBean bean = ((QrqmChildResponseBean) dataLists.get(position));
            if (bean != null) {
                String name = bean.getMatterName();
                if (!TextUtils.isEmpty(name)) {
                    holder.tv_name.setText(name);
                    // The same "更多" literal is the switch key in the click handler, so the icon
                    // choice and the tap target stay aligned only while both literals match.
                    if (name.equals("更多")) {
                        holder.iv.setImageResource(R.mipmap.ic_more_recommended_service);
                    } else {
                        String iconUrl = bean.getAppIcon();
                        // This cast makes an Activity context necessary for every entry with a
                        // name other than "更多".
                        GlideUtils.setPicAddReferer((Activity) mContext, iconUrl, holder.iv);
                    }
                } else {
                    // Clearing the title and loading the default icon keeps a reused holder from
                    // showing the previous entry's content when the name is null or empty.
                    holder.tv_name.setText("");
                    Glide.with(mContext).load(R.mipmap.icon_default_matter).into(holder.iv);
                }
            }
            holder.ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this bind's bean. A null bean or a null name makes the
                    // tap a no-op, but an empty name is not null, so it falls to the default
                    // branch and goes to loadService_.
                    if (bean == null || bean.getMatterName() == null) {
                        return;
                    }
                    switch (bean.getMatterName()) {
                        case "更多":
                            Intent intent = new Intent(mContext, NewMoreActivity.class);
                            ((Activity) mContext).startActivityForResult(intent, 21);
                            break;
                        default:
                            ((GrounpBaseActivity)mContext).loadService_(bean);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataLists == null ? 0 : dataLists.size();
    }

    public interface HomeQrqmAdapterCallBack {
        void HomeQrqmAdapterCallBack(Object object, int position);
    }

    public class MyViewHoder extends RecyclerView.ViewHolder {
        private ImageView iv;
        private TextView tv_name;
        private LinearLayout ll_parent;

        public MyViewHoder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_icon_title);
            ll_parent = itemView.findViewById(R.id.ll_home_qrqm_parent);
        }
    }
}
