/*
 * Shows a collections screen with three header tabs over a ViewPager of three fragments. initView
 * finds the tab labels and indicator views and routes their clicks to onClick, which highlights
 * one tab, shows its indicator and moves the pager. init then builds the fragments and the
 * adapter. Swiping feeds the same handler through onPageSelected, so tab styling follows the
 * visible page either way. The fragment list is shared with the adapter and emptied on destroy.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import android.os.Bundle;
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
import com.symetor.fintech.app.productions.xybga.ui.mine.fragment.CollectionGuideFragment;
import com.symetor.fintech.app.productions.xybga.ui.mine.fragment.CollectionPolicyCashFragment;
import com.symetor.fintech.app.productions.xybga.ui.mine.fragment.CollectionPolicyDocumentFragment;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends XianBaseActivity implements View.OnClickListener {
    private ImageView tvLayoutBack;
    private TextView tvLayoutTitle;

    private ViewPager mPager;
    private FragmentAdapter mAdapter;

    /**
     * Tab labels, and below them their indicator views: tv_bszn pairs with page 0, tv_zcdx with
     * page 1 and tv_zcwj with page 2.
     */
    private TextView tv_zcdx;
    private TextView tv_zcwj;
    private TextView tv_bszn;

    private CollectionGuideFragment guideFragment;
    private CollectionPolicyCashFragment policyCashFragment;
    private CollectionPolicyDocumentFragment policyDocumentFragment;
    private List<XianBaseFragment> mFrags;
    private View iv_zcdx;
    private View iv_zcwj;
    private View iv_bszn;

    @Override
    protected int getLayout() {
        return R.layout.activity_mycollect_layout;
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void initView() {
        tvLayoutBack = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tvLayoutTitle.setText("我的收藏");
        tvLayoutBack.setOnClickListener(this);

        mPager = findViewById(R.id.vp_pager);
        tv_zcdx = findViewById(R.id.tv_person);
        tv_zcwj = findViewById(R.id.tv_legal);
        tv_bszn = findViewById(R.id.tv_subject);
        iv_zcdx = findViewById(R.id.iv_person);
        iv_zcwj = findViewById(R.id.iv_legal);
        iv_bszn = findViewById(R.id.iv_subject);
        // Clicks on the first two indicators also reach onClick, but only the label ids and the
        // back button have branches there.
        iv_zcdx.setOnClickListener(this);
        iv_zcwj.setOnClickListener(this);
        tv_bszn.setOnClickListener(this);
        tv_zcdx.setOnClickListener(this);
        tv_zcwj.setOnClickListener(this);
    }

    @Override
    protected void init() {
        // getData uses mPager, so it depends on initView having looked up the pager first.
        super.init();
        getData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each branch greys the other two labels, colors and marks the chosen one, then selects
        // its page: tv_subject maps to page 0, tv_person to 1 and tv_legal to 2.
        if (v.getId() == R.id.tv_subject) {
            tv_zcdx.setTextColor(getResources().getColor(R.color.c_9099A6));
            tv_zcwj.setTextColor(getResources().getColor(R.color.c_9099A6));
            tv_bszn.setTextColor(getResources().getColor(R.color.c_056DFF));

            iv_zcdx.setVisibility(View.INVISIBLE);
            iv_zcwj.setVisibility(View.INVISIBLE);
            iv_bszn.setVisibility(View.VISIBLE);

            mPager.setCurrentItem(0);
        } else if (v.getId() == R.id.tv_person) {
            tv_zcdx.setTextColor(getResources().getColor(R.color.c_056DFF));
            tv_zcwj.setTextColor(getResources().getColor(R.color.c_9099A6));
            tv_bszn.setTextColor(getResources().getColor(R.color.c_9099A6));

            iv_zcdx.setVisibility(View.VISIBLE);
            iv_zcwj.setVisibility(View.INVISIBLE);
            iv_bszn.setVisibility(View.INVISIBLE);

            mPager.setCurrentItem(1);
        } else if (v.getId() == R.id.tv_legal) {
            tv_zcdx.setTextColor(getResources().getColor(R.color.c_9099A6));
            tv_zcwj.setTextColor(getResources().getColor(R.color.c_056DFF));
            tv_bszn.setTextColor(getResources().getColor(R.color.c_9099A6));

            iv_zcdx.setVisibility(View.INVISIBLE);
            iv_zcwj.setVisibility(View.VISIBLE);
            iv_bszn.setVisibility(View.INVISIBLE);

            mPager.setCurrentItem(2);
        } else if (v.getId() == R.id.tv_layout_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter holds this same list, so clearing it here also empties the adapter's data.
        if (mFrags != null) {
            if (mFrags.size() > 0) {
                mFrags.clear();
            }
            mFrags = null;
        }

    }

    private void getData() {
        // The two policy fragments receive pos 1 and 2 as arguments; the guide fragment gets none.
        Bundle bundle1 = new Bundle();
        bundle1.putInt("pos", 1);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("pos", 2);

        guideFragment = new CollectionGuideFragment();
        policyCashFragment = new CollectionPolicyCashFragment();
        policyDocumentFragment = new CollectionPolicyDocumentFragment();
        policyCashFragment.setArguments(bundle1);
        policyDocumentFragment.setArguments(bundle2);
        // The list is reused and emptied if getData runs again, so pages are never added twice.
        if (mFrags == null) {
            mFrags = new ArrayList<XianBaseFragment>();
        } else if (mFrags.size() > 0) {
            mFrags.clear();
        }

        mFrags.add(guideFragment);
        mFrags.add(policyCashFragment);
        mFrags.add(policyDocumentFragment);
        mAdapter = new FragmentAdapter(getSupportFragmentManager(),mFrags);
        // A limit of 3 keeps all three pages attached, so switching tabs does not recreate the
        // fragments.
        mPager.setOffscreenPageLimit(3);
        mPager.setAdapter(mAdapter);
        mPager.setCurrentItem(0);

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    onClick(tv_bszn);
                } else if (position == 1) {
                    onClick(tv_zcdx);
                } else {
                    onClick(tv_zcwj);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves pages straight from the shared list by index; it keeps the caller's list reference,
     * not a copy.
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        List<XianBaseFragment> list;

        public FragmentAdapter(FragmentManager fm, List<XianBaseFragment> ivGoodsList) {
            super(fm);
            list = ivGoodsList;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
