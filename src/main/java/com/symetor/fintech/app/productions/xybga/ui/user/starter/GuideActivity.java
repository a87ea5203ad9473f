/*
 * Shows the first-run guide as four swipeable pages. initView finds the ViewPager, and init then
 * fills mFrags with one instance of each guide fragment and hands that list to a
 * FragmentPagerAdapter. init therefore relies on viewPager having already been set by initView.
 */
package com.symetor.fintech.app.productions.xybga.ui.user.starter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.GABaseFragment;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.starter.fragment.GuideFragment;
import com.symetor.fintech.app.productions.xybga.ui.user.starter.fragment.GuideFragment1;
import com.symetor.fintech.app.productions.xybga.ui.user.starter.fragment.GuideFragment2;
import com.symetor.fintech.app.productions.xybga.ui.user.starter.fragment.GuideFragment3;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends XianBaseActivity {

    private ViewPager viewPager;
    /**
     * Backing list for the adapter, where page index equals list index, so the add order below
     * fixes the order the user swipes through.
     */
    private List<GABaseFragment> mFrags = new ArrayList<GABaseFragment>();
    @Override
    protected int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void initView() {

        viewPager = findViewById(R.id.vp_appstart_welcome);

    }

    @Override
    protected void init() {
        // Cleared first so that a repeated init does not append a second set of four pages.
        mFrags.clear();
        GuideFragment guideFragment1 = new GuideFragment();
        GuideFragment1 guideFragment2 = new GuideFragment1();
        GuideFragment2 guideFragment3 = new GuideFragment2();
        GuideFragment3 guideFragment4 = new GuideFragment3();
        mFrags.add(guideFragment1);
        mFrags.add(guideFragment2);
        mFrags.add(guideFragment3);
        mFrags.add(guideFragment4);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFrags.get(position);
            }

            @Override
            public int getCount() {
                return mFrags.size();
            }
        });
        // With four pages, a limit of 4 keeps every page alive, since three neighbours already
        // cover the rest, so no guide fragment is destroyed and rebuilt while swiping.
        viewPager.setOffscreenPageLimit(4);
    }

}
