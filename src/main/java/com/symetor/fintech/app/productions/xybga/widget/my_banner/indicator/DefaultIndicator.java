/*
 * Draws one dot per page in a row centred in the view, coloured by whether its index equals
 * mCurrent. MyBanner sets the count when it builds and the index on every page change, and each
 * call redraws.
 */
package com.symetor.fintech.app.productions.xybga.widget.my_banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 轮播下方的圆点：一页一个，当前页的点为主题色，其余为灰色
 */
public class DefaultIndicator extends View {

    private static final int SELECTED_COLOR = Color.parseColor("#02B388");
    private static final int NORMAL_COLOR = Color.parseColor("#CCCCCC");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCount;
    private int mCurrent;
    private float mRadius;
    private float mSpace;

    public DefaultIndicator(Context context) {
        this(context, null);
    }

    public DefaultIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 3 dp converted to pixels, and the gap between dots is three radii.
        mRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        mSpace = mRadius * 3;
    }

    /**
     * 页数变化时由 MyBanner 调用
     */
    public void setCount(int count) {
        mCount = count;
        mCurrent = 0;
        // INVISIBLE hides a single dot or none while keeping the view's space in the layout; a new
        // count also moves the selection back to the first dot.
        setVisibility(count > 1 ? VISIBLE : INVISIBLE);
        invalidate();
    }

    /**
     * 翻页时由 MyBanner 调用
     */
    public void setCurrent(int position) {
        mCurrent = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCount <= 0) {
            return;
        }
        // Row width is the dots plus the gaps; with a 6 px radius, 18 px gap and 3 dots it is 36 +
        // 36 = 72, so in a 200 px view the centres fall at 70, 100 and 130.
        float total = mCount * mRadius * 2 + (mCount - 1) * mSpace;
        float x = (getWidth() - total) / 2 + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mCurrent ? SELECTED_COLOR : NORMAL_COLOR);
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += mRadius * 2 + mSpace;
        }
    }
}
