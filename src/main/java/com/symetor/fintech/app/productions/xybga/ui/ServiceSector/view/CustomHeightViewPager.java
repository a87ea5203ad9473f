/*
 * Measures each attached page with no height limit, takes the tallest, and passes that as an exact
 * height to ViewPager's own measure. With no children, or only zero-height ones, the incoming
 * height spec is used unchanged.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 高度随页面内容变化的 ViewPager（放在可滚动的页面中）：高度取已加载页面中最高的一页，
 * 没有页面时用布局给出的高度
 */
public class CustomHeightViewPager extends ViewPager {

    public CustomHeightViewPager(Context context) {
        super(context);
    }

    public CustomHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // UNSPECIFIED lets each page report its full content height instead of being limited
            // by the pager's own height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
