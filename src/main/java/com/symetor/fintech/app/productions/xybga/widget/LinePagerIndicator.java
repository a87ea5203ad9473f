/*
 * Draws a rounded bar along the bottom edge whose ends are interpolated between the bars of two
 * adjacent titles as the pager scrolls. onTitleViewsProvide supplies the title views, and the page
 * callbacks store the page index and scroll fraction. Each of these stores its values and then
 * invalidates, so onDraw recomputes the bar from them. The bar ends for each title come from
 * lineEdges according to the chosen mode, and the bar colour cycles through the colour list by
 * page index.
 */
package com.symetor.fintech.app.productions.xybga.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 标题下的直线，随 ViewPager 滑动在两个标题间移动。
 * mode 0：与标题同宽；1：与标题文字同宽；2：固定宽度
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /**
     * Values accepted by setMode; any other value falls through in lineEdges to the full-title
     * edges, the same as MODE_MATCH_EDGE.
     */
    private static final int MODE_MATCH_EDGE = 0;
    private static final int MODE_WRAP_CONTENT = 1;
    private static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private final List<View> mTitleViews = new ArrayList<>();
    private List<Integer> mColors;
    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    /**
     * Page index and 0-to-1 scroll fraction from the last scroll callback; onDraw uses them as the
     * interpolation source and weight.
     */
    private int mPosition;
    private float mPositionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        // Default bar thickness of 3dp and MODE_EXACTLY width of 20dp, converted to pixels with
        // this view's display metrics.
        mLineHeight = dp(3);
        mLineWidth = dp(20);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void onTitleViewsProvide(List<View> titleViews) {
        mTitleViews.clear();
        mTitleViews.addAll(titleViews);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // 没有滑动回调（如点击标题直接切换）时也要移到新位置
        if (mPositionOffset == 0f) {
            mPosition = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitleViews.isEmpty()) {
            return;
        }
        // Clamps the page into the title range and pairs it with the following title; on the last
        // title next equals current, so the bar stays put whatever the offset.
        int current = Math.min(Math.max(mPosition, 0), mTitleViews.size() - 1);
        int next = Math.min(current + 1, mTitleViews.size() - 1);
        float[] from = lineEdges(mTitleViews.get(current));
        float[] to = lineEdges(mTitleViews.get(next));
        // Linear blend of both edges: with title 1 at 100..200, title 2 at 200..300 and offset
        // 0.5, the bar spans 150..250.
        float left = from[0] + (to[0] - from[0]) * mPositionOffset;
        float right = from[1] + (to[1] - from[1]) * mPositionOffset;
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());
        if (mColors != null && !mColors.isEmpty()) {
            // The colour is picked by the page being left, not the target, so with three colours
            // page 4 uses index 1; with no colours set, the paint keeps its previous colour (black
            // for a new Paint).
            mPaint.setColor(mColors.get(current % mColors.size()));
        }
        canvas.drawRoundRect(mLineRect, mLineHeight / 2, mLineHeight / 2, mPaint);
    }

    /**
     * 按 mode 求某个标题下直线的左右边
     */
    private float[] lineEdges(View title) {
        float left = title.getLeft();
        float right = title.getRight();
        float center = (left + right) / 2;
        // A fixed width centred on the title, independent of the title's size.
        if (mMode == MODE_EXACTLY) {
            return new float[]{center - mLineWidth / 2, center + mLineWidth / 2};
        }
        if (mMode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView tv = (TextView) title;
            // Text width is multiplied by scaleX so the bar follows titles that scale themselves
            // while scrolling; getLeft and getRight do not change with scale, so the bar is
            // centred on the unscaled box.
            float textWidth = tv.getPaint().measureText(tv.getText().toString()) * title.getScaleX();
            return new float[]{center - textWidth / 2, center + textWidth / 2};
        }
        return new float[]{left, right};
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
