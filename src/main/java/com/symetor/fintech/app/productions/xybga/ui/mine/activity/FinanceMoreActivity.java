/*
 * Shows a two-tab bank-service screen titled 更多, which FinanceActivity opens from the last entry
 * of its grid. initView sets the title and back button, creates one FinanceFragment per title and
 * connects the pager's adapter to the sliding tab strip.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.fragment.FinanceFragment;
import com.symetor.fintech.app.productions.xybga.ui.news.NestedViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class FinanceMoreActivity extends XianBaseActivity {

    private List<String> mTitle = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private SlidingTabLayout mSlidingTabLayout;
    private NestedViewPager mNestedViewPager;
    private TextView tvLayoutTitle;
    private ImageView tv_layout_back;

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_finance_more;
    }

    @Override
    protected void initView() {
        mSlidingTabLayout = findViewById(R.id.tab_finance_more_service);
        mNestedViewPager = findViewById(R.id.viewpager_finance_more);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tv_layout_back = findViewById(R.id.tv_layout_back);

        tvLayoutTitle.setText("更多");
        tv_layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Fragment i is created with index i for title i, so both lists stay the same length and
        // TabPagerAdapter can look up a title by the position it uses for fragments.
        mTitle.add("个人银行服务");
        mTitle.add("企业银行服务");
        for (int i = 0; i < mTitle.size(); i++) {
            mFragments.add(FinanceFragment.newInstance(i));
        }
        mNestedViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // The tab strip takes its tabs and titles from the pager, so the adapter is set on the
        // pager first.
        mSlidingTabLayout.setViewPager(mNestedViewPager);
    }

    /**
     * Returns the stored fragment instances rather than creating new ones, so each position maps
     * to the fragment built in initView.
     */
    class TabPagerAdapter extends FragmentStatePagerAdapter {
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
