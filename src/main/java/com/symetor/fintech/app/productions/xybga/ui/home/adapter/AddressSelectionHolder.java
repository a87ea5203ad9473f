/*
 * Builds the row holders for an address selection list, which has group rows and child rows. Each
 * factory call reads SharedPreferencesUtils.isAged() and inflates either the aged layout or the
 * normal layout. Both layouts feed the same holder classes, so the two layouts must share the same
 * view ids. Inflating with attachToRoot false leaves RecyclerView to attach the row itself.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;

public class AddressSelectionHolder {

    //这里配置老年版和正常版ViewHolder
    public static GroupViewHolder getGroupViewHolder(ViewGroup parent) {
        // The setting is read on every call, so a change affects only holders created after it;
        // holders that already exist are not re-inflated here.
        if (SharedPreferencesUtils.isAged()){
            return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_selection_group_aged, parent, false));
        }
        return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_selection_group, parent, false));
    }

    public static ChildViewHolder getChildViewHolder(ViewGroup parent) {
        if (SharedPreferencesUtils.isAged()){
            return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_selection_child_aged, parent, false));
        }
        return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_selection_child, parent, false));
    }


    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public View vLine;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            // findViewById returns null when the inflated layout lacks the id, so the aged and
            // normal group layouts must both contain tv_title and v_line.
            tvTitle = itemView.findViewById(R.id.tv_title);
            vLine = itemView.findViewById(R.id.v_line);
        }
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        public TextView tvContent;
        public ImageView iv_select_area;

        public ChildViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both child layouts must contain tv_question_content and iv_select_area, or these
            // fields stay null.
            tvContent = itemView.findViewById(R.id.tv_question_content);
            iv_select_area = itemView.findViewById(R.id.iv_select_area);
        }
    }
}
