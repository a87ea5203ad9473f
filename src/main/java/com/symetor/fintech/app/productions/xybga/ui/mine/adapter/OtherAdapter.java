/*
 * Shows service items in item_mine_other_features rows with a name and an icon, and opens a tapped
 * item through loadService_ on the hosting MainActivity. The list is typed as Object, but every
 * element is cast to SematterList on bind, so any other element type throws ClassCastException. A
 * click is acted on only when a callback was given, and the action goes to the activity rather
 * than to the callback.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;
import com.symetor.fintech.app.productions.xybga.ui.MainActivity;
import com.symetor.fintech.app.productions.xybga.utils.glide.GlideUtils;

import java.util.List;

public class OtherAdapter extends RecyclerView.Adapter<OtherAdapter.OtherViewHoder> {
    private Context mContext;

    private OtherAdapterCallBack mCallBack;

    private List<Object> dataLists;

    private Activity mActivity;

    /**
     * Keeps the caller's list by reference. The activity must be a MainActivity for clicks to
     * work.
     */
    public OtherAdapter(Context mContext, List<Object> dataLists, OtherAdapterCallBack callBack, Activity activity) {
        this.mContext = mContext;
        this.mCallBack = callBack;
        this.dataLists = dataLists;
        this.mActivity = activity;
    }

    @NonNull
    @Override
    public OtherViewHoder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new OtherViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_other_features, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OtherViewHoder holder, @SuppressLint("RecyclerView") final int position) {
        // Guards against a null list or a position past its end; the row then keeps whatever it
        // showed from its earlier bind.
        if (dataLists == null || dataLists.size() <= position) {
            return;
        }
        final GspYypthl10001ResponseBean1.Children.SematterList bean = (GspYypthl10001ResponseBean1.Children.SematterList) dataLists.get(position);
        if (bean == null) {
            return;
        }

        // An empty or null name writes "" so a recycled row doesn't keep an earlier name.
        String title = bean.getMatterName();
        if (!TextUtils.isEmpty(title)) {
            holder.mine_other_name.setText(title);
        } else {
            holder.mine_other_name.setText("");
        }
        // The icon is loaded through GlideUtils.setPicAddReferer with the adapter's context.
        GlideUtils.setPicAddReferer(mContext,bean.getAppIcon(),holder.img_mine_msg);
        holder.rl_mine_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback the tap does nothing; with one, the bound item goes to
                // loadService_.
                if (mCallBack != null) {
                    ((MainActivity) mActivity).loadService_(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows.
        return dataLists != null && dataLists.size() > 0 ? dataLists.size() : 0;
    }

    public class OtherViewHoder extends RecyclerView.ViewHolder {
        private ImageView img_mine_msg;
        private RelativeLayout rl_mine_msg;
        private TextView mine_other_name;
        public OtherViewHoder(View convertView) {
            super(convertView);
            img_mine_msg = convertView.findViewById(R.id.img_mine_msg);
            mine_other_name = convertView.findViewById(R.id.mine_other_name);
            rl_mine_msg = convertView.findViewById(R.id.rl_mine_msg);
        }
    }

    /**
     * Declares one method with the interface's own name; this adapter only checks that an instance
     * was given.
     */
    public interface OtherAdapterCallBack {
        void OtherAdapterCallBack(Object messageBean, int position);
    }
}
