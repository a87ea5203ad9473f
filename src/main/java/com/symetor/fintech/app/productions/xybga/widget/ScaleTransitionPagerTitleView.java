/*
 * Adds scaling on top of the colour-switching text title by overriding the enter and leave
 * callbacks.
 */
package com.symetor.fintech.app.productions.xybga.widget;

import android.content.Context;

/**
 * 滑动时缩放的文字标题：当前页原大，其他页缩到 MIN_SCALE
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {

    private static final float MIN_SCALE = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent) {
        // Linear from MIN_SCALE to 1: an enterPercent of 0.5 gives 0.75 + 0.25 * 0.5 = 0.875;
        // onLeave mirrors this, going from 1 down to MIN_SCALE.
        float scale = MIN_SCALE + (1f - MIN_SCALE) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent) {
        float scale = 1f + (MIN_SCALE - 1f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }
}
