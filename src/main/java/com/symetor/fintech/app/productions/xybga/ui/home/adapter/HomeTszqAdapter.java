/*
 * Supplies eight rows of the item_home_tszq layout. getItemCount returns the constant 8 and
 * onBindViewHolder sets nothing, so each row shows its views exactly as inflated, whatever list
 * was passed in.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;

import java.util.List;

public class HomeTszqAdapter extends RecyclerView.Adapter<HomeTszqAdapter.MyViewHoder> {

    private List<Object> dataLists;
    private Context mContext;
    private HomeTszqAdapterCallBack mCallBack;
    public HomeTszqAdapter(Context context, List<Object> dataLists, HomeTszqAdapterCallBack callBack) {
        mContext = context;
        mCallBack = callBack;
        this.dataLists = dataLists;
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHoder(LayoutInflater.from(mContext).inflate(R.layout.item_home_tszq, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHoder holder, @SuppressLint("RecyclerView") int position) {
    }

    @Override
    public int getItemCount() {
        // The count is a constant and does not depend on dataLists, which may even be null.
        return 8;
    }

    public interface HomeTszqAdapterCallBack{
        void homeTszqAdapterCallBack(Object object, int position);
    }

    public class MyViewHoder extends RecyclerView.ViewHolder {
        private ImageView iv;
        private TextView tv_name;
        private LinearLayout ll_parent;

        /**
         * The holder looks up its views once when it is created; the parent view uses the id
         * ll_home_qrqm_parent inside item_home_tszq.
         */
        public MyViewHoder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_icon_title);
            ll_parent = itemView.findViewById(R.id.ll_home_qrqm_parent);
        }
    }
}
