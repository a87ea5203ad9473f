/*
 * Feeds a ViewPager from two parallel lists held by reference: the fragment list decides the page
 * count and getItem, the title list gives labels by the same index.
 */
package com.symetor.fintech.app.productions.xybga.ui.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 简单的 ViewPager 适配器：页面和标题按下标一一对应
 */
public class BaseSimpleViewPagerAdapter extends FragmentPagerAdapter {

    private final List<String> mTitles;
    private final List<Fragment> mFragments;

    public BaseSimpleViewPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        mTitles = titles;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null title list or an index past its end gives an empty label, so the titles may be
        // fewer than the fragments.
        return mTitles != null && position < mTitles.size() ? mTitles.get(position) : "";
    }
}
