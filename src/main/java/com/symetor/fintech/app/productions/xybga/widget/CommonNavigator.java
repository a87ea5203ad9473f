/*
 * A tab strip that builds title views and one indicator from a CommonNavigatorAdapter. The titles
 * sit in an equal-width row, the indicator is drawn on top, and the strip rebuilds when the
 * adapter reports a change. Callers pass ViewPager events into onPageScrolled, onPageSelected and
 * onPageScrollStateChanged. Titles get select, enter and leave calls, the indicator gets the raw
 * events, and on each layout the indicator also gets the title list to place itself. mCurrentIndex
 * survives rebuilds and is clamped to the new count.
 */
package com.symetor.fintech.app.productions.xybga.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.symetor.fintech.app.productions.xybga.ui.mine.adapter.CommonNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * MagicIndicator 的内容：一排等分的标题（来自 adapter），上面叠着指示线；
 * 把 ViewPager 的选中和滑动转给标题和指示线
 */
public class CommonNavigator extends FrameLayout {

    private final LinearLayout mTitleContainer;
    /**
     * Holds only the titles that are Views, in adapter order. An index here equals the page
     * position only if every title is a View.
     */
    private final List<View> mTitleViews = new ArrayList<>();
    private CommonNavigatorAdapter mAdapter;
    private IPagerIndicator mIndicator;
    private int mCurrentIndex;

    /**
     * Stays registered only on the current adapter, because setAdapter unregisters it from the
     * previous one.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            build();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            // adapter.notifyDataSetChanged() 时重建标题
            adapter.registerDataSetObserver(mObserver);
        }
        build();
    }

    private void build() {
        // Clearing the titles and the indicator first keeps repeated rebuilds from stacking
        // duplicate views.
        mTitleContainer.removeAllViews();
        mTitleViews.clear();
        if (mIndicator != null) {
            removeView((View) mIndicator);
            mIndicator = null;
        }
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(getContext(), i);
            if (titleView instanceof View) {
                View view = (View) titleView;
                // Width 0 with weight 1 splits the row evenly, so 4 titles in 1080 px get 270 px
                // each.
                mTitleContainer.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                mTitleViews.add(view);
            }
        }
        mIndicator = mAdapter.getIndicator(getContext());
        // Added after the title container, so it is drawn over the titles.
        if (mIndicator instanceof View) {
            addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Keeps the index within the new range, so index 5 with 3 titles becomes 2, and 0 titles
        // gives 0.
        mCurrentIndex = Math.min(mCurrentIndex, Math.max(count - 1, 0));
        updateTitles(mCurrentIndex);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mIndicator != null) {
            // Passed on every layout so the indicator can use the titles' current laid-out bounds.
            mIndicator.onTitleViewsProvide(mTitleViews);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int total = mTitleViews.size();
        for (int i = 0; i < total; i++) {
            IPagerTitleView title = (IPagerTitleView) mTitleViews.get(i);
            // position is the page on the left during a scroll. At position 1 with offset 0.3,
            // title 1 leaves by 0.3, title 2 enters by 0.3 and all other titles are fully left.
            if (i == position) {
                title.onLeave(i, total, positionOffset);
            } else if (i == position + 1) {
                title.onEnter(i, total, positionOffset);
            } else {
                title.onLeave(i, total, 1f);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        // Remembered so that a later rebuild keeps the same title selected.
        mCurrentIndex = position;
        updateTitles(position);
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    private void updateTitles(int selected) {
        int total = mTitleViews.size();
        for (int i = 0; i < total; i++) {
            IPagerTitleView title = (IPagerTitleView) mTitleViews.get(i);
            if (i == selected) {
                title.onSelected(i, total);
                // The selected title is also fully entered, and the others fully left, so the
                // scroll-driven state matches the selection.
                title.onEnter(i, total, 1f);
            } else {
                title.onDeselected(i, total);
                title.onLeave(i, total, 1f);
            }
        }
    }
}
