/*
 * Binds message-center items through BaseQuickAdapter, showing the add time after a fixed label
 * and marking unread items with a red point before the title.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx02001ResponseBean;
import com.symetor.fintech.app.productions.xybga.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageCenterAdapter extends BaseQuickAdapter<GspFsx02001ResponseBean.ListBean, BaseViewHolder> {

    public MessageCenterAdapter(int layoutResId, @Nullable List<GspFsx02001ResponseBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GspFsx02001ResponseBean.ListBean item) {
        helper.setText(R.id.tv_time_message,"发布时间："+item.getADDTIME());
        // Read items hide the point and show the plain title, while unread items show the point
        // and prefix the title with three spaces. Both branches set the visibility because rows
        // are reused.
        if(!item.isUnReaded()) {
            helper.getView(R.id.tv_red_point).setVisibility(View.GONE);
            helper.setText(R.id.tv_message_title, item.getMSG_TITLE());
        }else{
            helper.getView(R.id.tv_red_point).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_message_title, "   "+item.getMSG_TITLE());

        }

    }

}
