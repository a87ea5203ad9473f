/*
 * Registration screen that places registration fragments in a view pager with a tab strip.
 * initView reads the "from" extra. When it is non-empty, only the personal registration fragment
 * is shown and the tabs are hidden. Otherwise personal and corporate fragments appear as two tabs
 * bound to the pager. Page changes call back into this activity, which asks the pager to lay out
 * again.
 */
package com.symetor.fintech.app.productions.xybga.ui.user.register;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.BaseSimpleViewPagerAdapter;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.register.fragment.CompanyRegisterFragment;
import com.symetor.fintech.app.productions.xybga.ui.user.register.fragment.UserRegisterNewFragment;
import com.symetor.fintech.app.productions.xybga.widget.WrapContentHeightViewPager;
import com.symetor.fintech.app.productions.xybga.widget.XianSlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class RegisterActivity extends GrounpBaseActivity implements ViewPager.OnPageChangeListener, OnTabSelectListener {


    private XianSlidingTabLayout tablayout;
    private WrapContentHeightViewPager view_pager;
    /**
     * Filled in the same order as mFragments, so index i of each list describes the same page.
     */
    private ArrayList<String> titles = new ArrayList<String>();
    private ArrayList<Fragment> mFragments;
    private UserRegisterNewFragment userRegisterNewFragment;
    private CompanyRegisterFragment companyRegister;
    private BaseSimpleViewPagerAdapter mAdapter;

    private String from;

    @Override
    public boolean needLogin() {
        // Returning false lets this screen open without a signed-in user.
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView() {
        tablayout = findViewById(R.id.register_tab);
        view_pager = findViewById(R.id.register_vp);

        findViewById(R.id.tv_layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back control closes this screen.
                finish();
            }
        });


        mFragments = new ArrayList<>();
        from = getIntent().getStringExtra("from");

        // Any non-empty value takes this branch, and the value itself is not otherwise used.
        if (!TextUtils.isEmpty(from)) {

            tablayout.setVisibility(View.GONE);
            userRegisterNewFragment = new UserRegisterNewFragment();
            mFragments.add(userRegisterNewFragment);
            // One empty title keeps the title list the same length as the single-fragment list
            // while the tab strip is hidden.
            titles.add("");
            mAdapter = new BaseSimpleViewPagerAdapter(getSupportFragmentManager(), titles, mFragments);
            view_pager.setAdapter(mAdapter);

        } else {
            titles.add(getString(R.string.personal_registration));
            titles.add(getString(R.string.corporate_registration));
            userRegisterNewFragment = new UserRegisterNewFragment();
            companyRegister = new CompanyRegisterFragment();
            mFragments.add(userRegisterNewFragment);
            mFragments.add(companyRegister);
            mAdapter = new BaseSimpleViewPagerAdapter(getSupportFragmentManager(), titles, mFragments);
            view_pager.setAdapter(mAdapter);
            // The tab strip is bound after the adapter is set, so the pager already has its pages
            // when the tabs are built.
            tablayout.setViewPager(view_pager);
            tablayout.setOnTabSelectListener(this);
        }

        // Registered in both branches, so onPageSelected is wired even in the single-page case.
        view_pager.addOnPageChangeListener(this);


    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Requests a new layout pass after a page switch, so the pager measures itself again for
        // the page now shown.
        view_pager.requestLayout();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Tab selection needs no extra handling here, because page changes are handled in
     * onPageSelected.
     */
    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }
}
