/*
 * Creates parent-row view holders for a list. The static factory inflates
 * item_handle_affairs_parent with the parent's context and hands the view to ParentViewHolder,
 * which caches its line, title and background views.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;

/**
 * RecyclerView创建办事的ViewHolder
 */

public class HandleAffairsHolder {

    public static ParentViewHolder getParentViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself; passing the
        // parent still applies its layout params.
        return new ParentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_handle_affairs_parent, parent, false));
    }

    /**
     * A static nested class, so it can be created without a HandleAffairsHolder instance.
     */
    public static class ParentViewHolder extends RecyclerView.ViewHolder {
        public ImageView vLine; //线
        public TextView tvTitle;//标题
        public LinearLayout llBackground;//背景

        public ParentViewHolder(@NonNull View view) {
            super(view);
            vLine = view.findViewById(R.id.v_line);
            tvTitle = (view).findViewById(R.id.tv_title);
            llBackground = (view).findViewById(R.id.ll_background);
        }
    }
}
