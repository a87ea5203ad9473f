/*
 * Draws a rounded track across the padded width, with a highlighted segment width/count wide
 * placed from a page index plus a scroll fraction. bindBanner sets the page count and registers a
 * page listener. On each scroll event that listener maps the banner's raw position to a real page,
 * stores the offset and invalidates the view. Until bindBanner is called with a positive count,
 * mCount is 0, so onDraw draws nothing and scroll events are ignored.
 */
package com.symetor.fintech.app.productions.xybga.ui.news.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.youth.banner.Banner;

/**
 * 资讯轮播图下方的线条指示器：宽度按页数等分，当前页的一段高亮，并随滑动平移
 */
public class NewsViewPagerIndicator extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Page count; zero or less disables both drawing and scroll tracking.
     */
    private int mCount;
    private int mPosition;
    /**
     * Fraction from 0 to 1 of the way toward the next page; it is added to mPosition to place the
     * segment.
     */
    private float mOffset;

    public NewsViewPagerIndicator(Context context) {
        this(context, null);
    }

    public NewsViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrackPaint.setColor(Color.parseColor("#DDDDDD"));
        mIndicatorPaint.setColor(Color.parseColor("#1E6FFF"));
    }

    /**
     * 跟随轮播图翻页
     *
     * @param banner 轮播图
     * @param count  页数
     * @param isLoop 轮播图是否首尾各多一页循环（是时页码减一再取余）
     */
    public void bindBanner(Banner banner, final int count, final boolean isLoop) {
        mCount = count;
        mPosition = 0;
        mOffset = 0;
        // Only onPageScrolled matters: scroll events alone move the segment, so the selected and
        // state callbacks do nothing.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mCount <= 0) {
                    return;
                }
                // Recomputed on every scroll frame; the offset is forced to 0 on the last real
                // page, so the segment stops at the track's right end.
                mPosition = realPosition(position, isLoop);
                // 最后一页向后滑时不再越界
                mOffset = mPosition == mCount - 1 ? 0 : positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        invalidate();
    }

    /**
     * Raw index r maps to r-1 mod count when isLoop is set. For count 3: raw 0 gives 2, raw 2
     * gives 1, raw 4 gives 0. The double modulo keeps -1 in range.
     */
    private int realPosition(int position, boolean isLoop) {
        int real = isLoop ? position - 1 : position;
        return ((real % mCount) + mCount) % mCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCount <= 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // A radius of half the height gives both shapes round, pill-like ends.
        float radius = height / 2f;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        mRect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);
        float segment = width / mCount;
        // For a width of 300 and count 3, segments are 100 px; page 1 with offset 0.5 starts the
        // segment 150 px after the left padding.
        float start = left + segment * (mPosition + mOffset);
        mRect.set(start, top, start + segment, top + height);
        canvas.drawRoundRect(mRect, radius, radius, mIndicatorPaint);
    }
}
