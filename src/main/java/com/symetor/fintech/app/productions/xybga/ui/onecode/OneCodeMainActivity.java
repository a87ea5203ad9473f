/*
 * Hosts two code pages, a bus code page and a health code page, in a pager tied to a tab strip
 * with custom tab views. initView makes the window draw under a transparent status bar and links
 * the tabs to the pager; setFragmentData then gives the pager its adapter, and the tabs are
 * created from that adapter. A posted task puts a custom layout on each tab once setup is done,
 * and the selection listener swaps text color and icon between the selected and unselected looks
 * while moving the pager to the chosen tab.
 */
package com.symetor.fintech.app.productions.xybga.ui.onecode;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseFragment;
import com.symetor.fintech.app.productions.xybga.ui.onecode.fragment.BusCodeFragment;
import com.symetor.fintech.app.productions.xybga.ui.onecode.fragment.HealthCodeFragment;

import java.util.ArrayList;
import java.util.List;

public class OneCodeMainActivity extends XianBaseActivity {

    /**
     * Plain pager adapter over the fragment list it is handed; it keeps that list by reference, so
     * count and pages follow whatever the list holds.
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        List<XianBaseFragment> list;

        public FragmentAdapter(FragmentManager fm, List<XianBaseFragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }


    }

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private FragmentAdapter adapter;

    private List<XianBaseFragment> mFrags;

    private BusCodeFragment busCodeFragment;
    private HealthCodeFragment healthCodeFragment;


    @Override
    protected int getLayout() {
        return R.layout.activity_one_code;
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        // The layout flags let the content extend under the status bar, and the transparent color
        // keeps the bar from covering that content with a solid fill.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        findViewById(R.id.tv_layout_back).setOnClickListener(this::onViewClick);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);
        // Called before the pager has an adapter; the tab layout watches for the adapter being set
        // and fills its tabs when setFragmentData calls setAdapter later in this method.
        tabLayout.setupWithViewPager(viewPager);
        // Posted so it runs after initView returns, by which point setFragmentData has created
        // both tabs; tab 0 gets one_code_tab1 and each later tab gets one_code_tab2.
        tabLayout.post(() -> {
            int count = tabLayout.getTabCount();
            for (int i = 0; i < count; i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    if (i == 0)
                        tab.setCustomView(R.layout.one_code_tab1);
                    else {
                        tab.setCustomView(R.layout.one_code_tab2);
                    }
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                               @Override
                                               public void onTabSelected(TabLayout.Tab tab) {//item选中时触发
                                                   // Index 0 is the bus code page because
                                                   // setFragmentData adds that fragment first; any
                                                   // other index uses the health icons.
                                                   int index = tab.getPosition();
                                                   View v = tab.getCustomView();
                                                   // Tabs have custom views only after the posted task
                                                   // has run, so a selection before that skips the
                                                   // styling and only moves the pager.
                                                   if (v != null) {
                                                       TextView tabTv = v.findViewById(R.id.tab_tv);
                                                       ImageView tabIv = v.findViewById(R.id.tab_iv);
                                                       tabTv.setTextColor(getResources().getColor(R.color.white));
                                                       if (index == 0) {
                                                           tabIv.setImageDrawable(getResources().getDrawable(R.mipmap.bus_select_icon));
                                                       } else
                                                           tabIv.setImageDrawable(getResources().getDrawable(R.mipmap.health_select_icon));
                                                   }
                                                   // Moves the pager to the tab's page so pager and tab
                                                   // strip show the same position.
                                                   viewPager.setCurrentItem(index);
                                               }

                                               @Override
                                               public void onTabUnselected(TabLayout.Tab tab) {//未选中时触发
                                                   // Mirrors onTabSelected with the inactive color and
                                                   // icons, so the tab being left returns to its
                                                   // unselected look.
                                                   int index = tab.getPosition();
                                                   View v = tab.getCustomView();
                                                   if (v != null) {
                                                       TextView tabTv = v.findViewById(R.id.tab_tv);
                                                       ImageView tabIv = v.findViewById(R.id.tab_iv);
                                                       tabTv.setTextColor(Color.parseColor("#FF9FC7FF"));
                                                       if (index == 0) {
                                                           tabIv.setImageDrawable(getResources().getDrawable(R.mipmap.bus_unselect_icon));
                                                       } else
                                                           tabIv.setImageDrawable(getResources().getDrawable(R.mipmap.health_unselect_icon));
                                                   }
                                               }

                                               // Left empty, so tapping the tab that is already
                                               // selected changes nothing.
                                               @Override
                                               public void onTabReselected(TabLayout.Tab tab) {//当item已经选中的情况下还点击了
                                               }
                                           }

        );
        setFragmentData();
    }


    /**
     * Fresh fragments are made on each call and the list is reused and emptied if it already
     * exists, so the adapter sees just these two pages, bus first.
     */
    private void setFragmentData() {
        busCodeFragment = new BusCodeFragment();
        healthCodeFragment = new HealthCodeFragment();
        if (mFrags == null) {
            mFrags = new ArrayList<>();
        } else {
            if (mFrags.size() > 0) mFrags.clear();
        }
        mFrags.add(busCodeFragment);
        mFrags.add(healthCodeFragment);

        adapter = new FragmentAdapter(getSupportFragmentManager(), mFrags);
        // A limit of 2 covers every other page of this two-page pager, so neither page's view is
        // torn down when switching tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
    }

    /**
     * Closes the activity when the back view in the title bar is clicked; clicks from any other id
     * are ignored.
     */
    private void onViewClick(View v) {
        if (v.getId() == R.id.tv_layout_back) {
            finish();
        }
    }
}
