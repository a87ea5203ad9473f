/*
 * Holds one adapter that binds SectionTestEntity rows into two layouts. Header rows get the group
 * title and an optional more link; content rows get the message and time of their wrapped
 * ListBean.
 */
package com.symetor.fintech.app.productions.xybga.ui.news;

import android.view.View;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.news.Entity.SectionTestEntity;

import java.util.List;

/**
 * 资讯页用到的列表适配器
 */
public class RvAdapter {

    /**
     * 分组资讯列表：头部行显示分组标题和“更多”，内容行显示资讯标题和时间
     */
    public static class NewsItemAdapter extends BaseSectionQuickAdapter<SectionTestEntity, BaseViewHolder> {

        /**
         * layoutResId is the content-row layout and sectionHeadResId the header layout; each must
         * contain the view ids used in convert and convertHead.
         */
        public NewsItemAdapter(int layoutResId, int sectionHeadResId, List<SectionTestEntity> data) {
            super(layoutResId, sectionHeadResId, data);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, SectionTestEntity item) {
            helper.setText(R.id.tv_title, item.header);
            View more = helper.getView(R.id.more_tv);
            more.setVisibility(item.isMore() ? View.VISIBLE : View.GONE);
            // Registers the more view for child clicks, so taps reach the adapter's item-child
            // click listener; this runs even when the view is hidden.
            helper.addOnClickListener(R.id.more_tv);
        }

        @Override
        protected void convert(BaseViewHolder helper, SectionTestEntity item) {
            // item.t is set only for content rows; header rows are bound in convertHead instead.
            helper.setText(R.id.tv_message, item.t.getMessage());
            helper.setText(R.id.tv_time_message, item.t.getTime());
        }
    }
}
