/*
 * Hosts two pages of FlagshipFragment under a sliding tab strip, titled "部门" and "市州". Each
 * fragment is created with its tab index, the tab strip is bound to the pager, and the "type"
 * extra picks the starting tab. The back view finishes the activity.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.fragment.FlagshipFragment;
import com.symetor.fintech.app.productions.xybga.ui.base.BaseSimpleViewPagerAdapter;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.news.NestedViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务分类旗舰店
 */
public class FlagshipStoreActivity extends GrounpBaseActivity {

    private SlidingTabLayout mFlagshipTab;
    private NestedViewPager mViewPager;
    private List<String> mTitle;
    private List<Fragment> mFragments;
    private BaseSimpleViewPagerAdapter mAdapter;
    private int mType;

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_flagship_store;
    }

    @Override
    protected void initView() {
        // Read before the pager is built; the default 0 opens the first tab and 1 opens the
        // second.
        mType = getIntent().getIntExtra("type", 0);
        findViewById(R.id.tv_layout_back).setOnClickListener(this);
        mFlagshipTab = findViewById(R.id.flagship_tab);
        mViewPager = findViewById(R.id.vp_flagship_pager);

        mTitle = new ArrayList<>();
        mTitle.add("部门");
        mTitle.add("市州");
        mFragments = new ArrayList<>();
        // Creates one fragment per title and passes its index, so fragment i is the page titled
        // mTitle.get(i).
        for (int i = 0; i < mTitle.size(); i++) {
            mFragments.add(FlagshipFragment.newInstance(i));
        }
        mAdapter = new BaseSimpleViewPagerAdapter(getSupportFragmentManager(), mTitle, mFragments);
        mViewPager.setAdapter(mAdapter);
        // The tab strip takes its tabs from the pager's adapter, so the adapter is set first.
        mFlagshipTab.setViewPager(mViewPager);
        // Set after binding so the tab strip shows the starting tab as selected.
        mViewPager.setCurrentItem(mType);
    }

    @Override
    public void onClick(View v) {
        // Only the back view is handled; other ids do nothing.
        switch (v.getId()) {
            case R.id.tv_layout_back:
                finish();
                break;
        }
    }

    /**
     * Pager adapter that reads the activity's mFragments and mTitle directly, with page i using
     * fragment i and title i.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

}
