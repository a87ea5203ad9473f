/*
 * Fills the category grid built by LifeServiceAdapter: each cell shows one entry's name and icon
 * and reports taps through LifeServiceItemAdapterCallBack. Elements must be
 * GspYypthl10001ResponseBean1.Children.SematterList objects, and at most the first four are shown.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;
import com.symetor.fintech.app.productions.xybga.utils.glide.GlideUtils;

import java.util.List;

public class LifeServiceItemAdapter extends RecyclerView.Adapter<LifeServiceItemAdapter.LifeServiceItemViewHoder> {
    private Context mContext;
    private List<Object> dataLists;
    private LifeServiceItemAdapterCallBack mCallBack;
    /**
     * With this constructor mCallBack stays null, so cell taps do nothing.
     */
    public LifeServiceItemAdapter(Context context, List<Object> list) {
        this.mContext = context;
        this.dataLists = list;
    }
    public LifeServiceItemAdapter(Context context, List<Object> list,LifeServiceItemAdapterCallBack mCallBack) {
        this.mContext = context;
        this.mCallBack = mCallBack;
        this.dataLists = list;
    }

    @Override
    public LifeServiceItemViewHoder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new LifeServiceItemViewHoder(LayoutInflater.from(mContext).inflate(R.layout.life_service_list_content, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(LifeServiceItemViewHoder holder, @SuppressLint("RecyclerView") int position) {
        if(dataLists!=null&&dataLists.size()>position){
            final GspYypthl10001ResponseBean1.Children.SematterList bean = (GspYypthl10001ResponseBean1.Children.SematterList) dataLists.get(position);
            if (bean != null) {
                String str1 = bean.getMatterName();
                if(!TextUtils.isEmpty(str1)){
                    holder.life_tv.setText(str1);
                }else{
                    holder.life_tv.setText("");
                }
                ImageView life_iv = holder.life_iv;
                // The icon address and the target view are handed to GlideUtils.setPicAddReferer,
                // which does the loading.
                GlideUtils.setPicAddReferer(mContext, bean.getAppIcon(),life_iv);
                holder.ll_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mCallBack!=null){
                            // Reports the bound entry and the index captured when the cell was
                            // bound, not one re-read at tap time.
                            mCallBack.LifeServiceItemAdapterCallBack(bean,position);
                        }
                    }
                });
                // The divider shows on even indexes that are not the last element of the list.
                // With three entries, index 0 shows it, while 1 and 2 (the last) hide it. With
                // four entries, 0 and 2 show it.
                if(position%2==0&&position!=dataLists.size()-1){
                    holder.baseline.setVisibility(View.VISIBLE);
                }else{
                    holder.baseline.setVisibility(View.GONE);
                }
            }
        }
    }
    @Override
    public int getItemCount() {
        // Caps the grid at four cells: seven entries give 4, and three give 3. Entries beyond four
        // are reached through the More link that LifeServiceAdapter shows.
        return dataLists.size() > 4 ? 4: dataLists.size();
    }

    /**
     * Looks up the four child views once per inflated cell, so rebinding a recycled cell doesn't
     * search the view tree again.
     */
    public class LifeServiceItemViewHoder extends RecyclerView.ViewHolder {
        private LinearLayout ll_content;
        private ImageView life_iv;
        private TextView life_tv;
        private View baseline;
        public LifeServiceItemViewHoder(View itemView) {
            super(itemView);
            ll_content = itemView.findViewById(R.id.ll_content);
            life_iv = itemView.findViewById(R.id.life_iv);
            life_tv = itemView.findViewById(R.id.life_tv);
            baseline = itemView.findViewById(R.id.baseline);
        }
    }
    public interface LifeServiceItemAdapterCallBack{
        void LifeServiceItemAdapterCallBack(Object obj, int pos);
    }
}
