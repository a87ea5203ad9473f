/*
 * A ViewPager that sits inside vertically scrolling parents. dispatchTouchEvent blocks parent
 * interception from the first touch and gives the gesture back once it proves mainly vertical. The
 * down point stored on ACTION_DOWN is the reference for every later ACTION_MOVE. onMeasure gives
 * the pager the height of its tallest child whenever the parent does not impose an exact height.
 */
package com.symetor.fintech.app.productions.xybga.ui.news;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 放在可上下滚动的父布局（NestedScrollView、CoordinatorLayout）中的 ViewPager：
 * 横向滑动时不让父布局拦截；父布局不限定高度时，高度取已加载页面中最高的一页
 */
public class NestedViewPager extends ViewPager {

    /**
     * System touch slop in pixels: a move must go further than this before it can count as a
     * vertical drag.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public NestedViewPager(Context context) {
        this(context, null);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // Block the parent at the start of each gesture, so it cannot take the touch
                // before the direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Distances are measured from the down point. With a 16 px slop, dx 5 and dy 20
                // releases the parent; dx 30 and dy 20 keeps it blocked.
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // 竖向滑动交还给父布局
                if (dy > mTouchSlop && dy > dx) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            // UP, CANCEL and every other action release the parent, so the next gesture starts
            // unblocked.
            default:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only act when the height is AT_MOST or UNSPECIFIED, as inside a scroll view; an EXACTLY
        // height passes through unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Each attached page is measured with the pager's width and no height limit, and
                // the largest measured height wins.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // With no children, or only zero-height ones, the original spec goes to the superclass
            // unchanged.
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
