/*
 * Makes the pager as tall as its current page when the height is not fixed. A normal measure first
 * lets ViewPager set up its pages; then the page nearest the scroll position is measured at full
 * width with free height, and that height is used as an exact height for a second measure.
 */
package com.symetor.fintech.app.productions.xybga.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 高度随当前页内容变化的 ViewPager（切换页面后 requestLayout 即重新量高）
 */
public class WrapContentHeightViewPager extends ViewPager {

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 先让 ViewPager 装好页面，再按当前页的内容高度重新量一次
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A fixed height from the parent is kept as measured.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        View current = currentPage();
        if (current == null) {
            return;
        }
        int childWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // Exact page width with an unspecified height lets the page report its full content
        // height.
        current.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = current.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        // Second pass, with the page height plus padding as an exact height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * 当前显示的页面：左边与滚动位置对齐的那一页（尚未布局时为第一页）
     */
    private View currentPage() {
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        // With width 1080, no padding and scrollX 1080, pages at left 0, 1080 and 2160 give
        // distances 1080, 0 and 1080, so the middle page wins.
        int target = getScrollX() + getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int distance = Math.abs(child.getLeft() - target);
            // Strict less-than keeps the first of equal distances, so before layout, when every
            // left is 0, the first visible child is chosen.
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }
}
