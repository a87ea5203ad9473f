/*
 * Shows a list of SematterList items as icon-and-name cells and reports taps to an
 * IHomeTopAdapterCallback with the position and item. The context, callback and list are fixed at
 * construction; the list is held by reference, so changes to it show only after the caller
 * notifies the adapter.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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

/**
 * 首页顶部的事项：图标加名称，点击回调位置和事项
 */
public class HomeTopMatterAdapter extends RecyclerView.Adapter<HomeTopMatterAdapter.MyViewHolder> {

    private final Context mContext;
    private final IHomeTopAdapterCallback mCallback;
    private final List<GspYypthl10001ResponseBean1.Children.SematterList> mDataList;

    public HomeTopMatterAdapter(Context context, IHomeTopAdapterCallback callback,
                                List<GspYypthl10001ResponseBean1.Children.SematterList> dataList) {
        mContext = context;
        mCallback = callback;
        mDataList = dataList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_qrqm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A null entry is allowed: it shows an empty name, loads no icon, and is still passed to
        // the callback.
        final GspYypthl10001ResponseBean1.Children.SematterList bean = mDataList.get(position);
        holder.tvName.setText(bean == null ? "" : bean.getMatterName());
        if (bean != null) {
            // Loads the icon through GlideUtils.setPicAddReferer, only for a non-null entry.
            GlideUtils.setPicAddReferer(mContext, bean.getAppIcon(), holder.iv);
        }
        // Captured at bind time, so the callback gets the index the cell was bound with rather
        // than a position read at click time.
        final int pos = position;
        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback makes taps do nothing.
                if (mCallback != null) {
                    mCallback.homeTopAdapterCallback(pos, bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items instead of an exception.
        return mDataList == null ? 0 : mDataList.size();
    }

    public interface IHomeTopAdapterCallback {
        /**
         * bean may be null when the list holds a null entry.
         */
        void homeTopAdapterCallback(int pos, GspYypthl10001ResponseBean1.Children.SematterList bean);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv;
        private final TextView tvName;
        private final LinearLayout llParent;

        MyViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in the item_home_qrqm layout, or the fields stay null.
            iv = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_icon_title);
            llParent = itemView.findViewById(R.id.ll_home_qrqm_parent);
        }
    }
}
