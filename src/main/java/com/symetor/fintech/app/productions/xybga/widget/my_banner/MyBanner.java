/*
 * Hosts a full-size ViewPager whose pages come from a BannerAdapter built over a copy of the data,
 * each page made and filled by a ViewHolder from the creator. Auto-turning is one Runnable that
 * re-posts itself on this view's queue while mRunning is set. start, build and the window attach
 * callbacks each remove that callback before posting it again, so at most one turn is ever
 * pending. A page-change listener moves the optional dot indicator to the selected page, whether
 * the timer or a swipe turned it.
 */
package com.symetor.fintech.app.productions.xybga.widget.my_banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.symetor.fintech.app.productions.xybga.widget.my_banner.holder.ViewHolder;
import com.symetor.fintech.app.productions.xybga.widget.my_banner.holder.ViewHolderCreator;
import com.symetor.fintech.app.productions.xybga.widget.my_banner.indicator.DefaultIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：setData / setIndicator / setViewHolderCreator 后 build() 生成页面，start() 开始自动翻页
 * （每 INTERVAL 毫秒一页，到最后一页回到第一页；只有一页时不翻）。
 */
public class MyBanner extends FrameLayout {

    private static final long INTERVAL = 3000;

    private final ViewPager mViewPager;
    /**
     * Held by reference until build() copies it, and the timer reads its size at every tick.
     */
    private List<?> mData = new ArrayList<>();
    private DefaultIndicator mIndicator;
    private ViewHolderCreator mCreator;
    /**
     * Set by start and cleared by stop; detaching from the window leaves it set, so re-attaching
     * resumes turning.
     */
    private boolean mRunning;

    private final Runnable mTurnPage = new Runnable() {
        @Override
        public void run() {
            int count = mData.size();
            // Returning without re-posting is what ends the loop once stopped or when there is no
            // second page.
            if (!mRunning || count <= 1) {
                return;
            }
            // Wraps by modulo: with 3 pages, from page 2 the next is (2 + 1) % 3 = 0, the first
            // page, reached with a smooth scroll.
            mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
            postDelayed(this, INTERVAL);
        }
    };

    public MyBanner(Context context) {
        this(context, null);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Fires for timer turns and swipes alike; with no indicator set, nothing is updated.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null) {
                    mIndicator.setCurrent(position);
                }
            }
        });
    }

    public MyBanner setData(List<?> data) {
        // A null list becomes an empty one, so the size checks elsewhere never see null.
        mData = data == null ? new ArrayList<>() : data;
        return this;
    }

    /**
     * 圆点指示器，null 表示不显示
     */
    public MyBanner setIndicator(DefaultIndicator indicator) {
        mIndicator = indicator;
        return this;
    }

    public MyBanner setViewHolderCreator(ViewHolderCreator creator) {
        mCreator = creator;
        return this;
    }

    /**
     * Stops auto-turning, so start() must be called again after every build; the adapter and the
     * indicator count both come from the data as it is now.
     */
    public MyBanner build() {
        stop();
        mViewPager.setAdapter(new BannerAdapter(new ArrayList<Object>(mData)));
        if (mIndicator != null) {
            mIndicator.setCount(mData.size());
        }
        return this;
    }

    /**
     * Removing any pending turn first keeps repeated calls from stacking timers, and the first
     * turn comes one INTERVAL later; with one page or none, mRunning is still set but nothing is
     * posted.
     */
    public void start() {
        stop();
        mRunning = true;
        if (mData.size() > 1) {
            postDelayed(mTurnPage, INTERVAL);
        }
    }

    private void stop() {
        mRunning = false;
        removeCallbacks(mTurnPage);
    }

    /**
     * Only the pending callback is dropped and mRunning is kept, which lets onAttachedToWindow
     * pick turning up again.
     */
    @Override
    protected void onDetachedFromWindow() {
        // 离开界面时不再翻页
        removeCallbacks(mTurnPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first means an attach while a turn is still pending leaves one callback, not
        // two.
        if (mRunning && mData.size() > 1) {
            removeCallbacks(mTurnPage);
            postDelayed(mTurnPage, INTERVAL);
        }
    }

    private class BannerAdapter extends PagerAdapter {

        private final List<Object> items;

        BannerAdapter(List<Object> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so a page matches only by
            // identity.
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new holder is made each time the pager builds a page, including pages rebuilt
            // after being destroyed offscreen; setViewHolderCreator must have been called before
            // the pager asks for pages.
            ViewHolder holder = mCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBindView(view, items.get(position), position, items.size());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
