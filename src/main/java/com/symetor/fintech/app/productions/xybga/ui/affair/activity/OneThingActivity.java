/*
 * Shows a tabbed screen of three affair fragments in a ViewPager, under a header of three text
 * tabs, each with an indicator view. initView binds the header views and sets the title. init then
 * calls getData, which builds the pages in the order subject, person, legal person and attaches
 * them to the pager. A tab tap recolors the labels, shows that tab's indicator and moves the
 * pager. A swipe reaches the same code by calling onClick with the matching label, so the header
 * and the pager stay in step. getData relies on mPager having been bound in initView first.
 */
package com.symetor.fintech.app.productions.xybga.ui.affair.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.affair.fragment.AffairLegalPersonFragment;
import com.symetor.fintech.app.productions.xybga.ui.affair.fragment.AffairPersonFragment;
import com.symetor.fintech.app.productions.xybga.ui.affair.fragment.AffairSubjectFragment;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseFragment;
import com.symetor.fintech.app.productions.xybga.ui.home.search.XaMySearchActivity;

import java.util.ArrayList;
import java.util.List;

public class OneThingActivity extends XianBaseActivity implements View.OnClickListener {


    private TextView tv_person;
    private TextView tv_legal;
    private TextView tv_subject;
    private ViewPager mPager;
    private FragmentAdapter mAdapter;
    /**
     * Pages in pager order: index 0 is the subject fragment, 1 the person fragment, 2 the
     * legal-person fragment. Both onClick and onPageSelected hard-code this mapping, so reordering
     * the list means updating both.
     */
    private List<XianBaseFragment> mFrags;
    /**
     * Indicator views under each tab label; exactly one is VISIBLE at a time, chosen in onClick.
     */
    private View iv_person;
    private View iv_legal;
    private View iv_subject;
    private AffairSubjectFragment affairSectionFragment;
    private AffairPersonFragment affairPersonFragment;
    private AffairLegalPersonFragment affairLegalPersonFragment;
    private ImageView tv_layout_back;
    private TextView tvLayoutTitle;

    @Override
    protected int getLayout() {
        return R.layout.activity_onething_layout;
    }

    /**
     * Returning false lets this screen open without a logged-in user.
     */
    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_xa_search).setOnClickListener(this);
        mPager = findViewById(R.id.vp_pager);

        tv_person = findViewById(R.id.tv_person);
        tv_legal = findViewById(R.id.tv_legal);
        tv_subject = findViewById(R.id.tv_subject);
        iv_person = findViewById(R.id.iv_person);
        iv_legal = findViewById(R.id.iv_legal);
        iv_subject = findViewById(R.id.iv_subject);
        tv_person.setOnClickListener(this);
        tv_legal.setOnClickListener(this);
        tv_subject.setOnClickListener(this);
        tv_layout_back = findViewById(R.id.tv_layout_back);
        tvLayoutTitle =  findViewById(R.id.tv_layout_title);
        tvLayoutTitle.setText("一件事一次办");


        // The back icon only closes this activity; there is no other exit handling.
        tv_layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        // Pages are built here rather than in initView, after the pager view has been looked up.
        getData();
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the id checks below then add the tab and search
        // behaviour.
        super.onClick(v);
        if (v.getId() == R.id.tv_person){//自然人
            tv_person.setTextColor(getResources().getColor(R.color.c_056DFF));
            tv_legal.setTextColor(getResources().getColor(R.color.c_9099A6));
            tv_subject.setTextColor(getResources().getColor(R.color.c_9099A6));
            iv_person.setVisibility(View.VISIBLE);
            iv_legal.setVisibility(View.INVISIBLE);
            iv_subject.setVisibility(View.INVISIBLE);
            // The person tab is page 1, not 0, because the subject fragment was added to mFrags
            // first.
            mPager.setCurrentItem(1);
        }else if (v.getId() == R.id.tv_legal){//法人
            tv_person.setTextColor(getResources().getColor(R.color.c_9099A6));
            tv_legal.setTextColor(getResources().getColor(R.color.c_056DFF));
            tv_subject.setTextColor(getResources().getColor(R.color.c_9099A6));
            iv_person.setVisibility(View.INVISIBLE);
            iv_legal.setVisibility(View.VISIBLE);
            iv_subject.setVisibility(View.INVISIBLE);
            mPager.setCurrentItem(2);
        }else if (v.getId() == R.id.tv_subject){
            tv_person.setTextColor(getResources().getColor(R.color.c_9099A6));
            tv_legal.setTextColor(getResources().getColor(R.color.c_9099A6));
            tv_subject.setTextColor(getResources().getColor(R.color.c_056DFF));
            iv_person.setVisibility(View.INVISIBLE);
            iv_legal.setVisibility(View.INVISIBLE);
            iv_subject.setVisibility(View.VISIBLE);
            // The subject tab maps to page 0, the first page shown when the screen opens.
            mPager.setCurrentItem(0);
        }else if (v.getId() == R.id.tv_xa_search){
            // Opens search with the extra "type" set to the string "2"; the receiving activity
            // reads it as a string.
            startActivity(new Intent(this,XaMySearchActivity.class).putExtra("type","2"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the shared page list and drops it; the adapter holds the same list reference, so
        // it sees the empty list too.
        if (mFrags != null){
            if(mFrags.size() > 0){
                mFrags.clear();
            }
        }
        mFrags = null;
    }

    /**
     * 加载数据
     */
    private void getData() {
        affairPersonFragment = new AffairPersonFragment();
        affairLegalPersonFragment = new AffairLegalPersonFragment();
        affairSectionFragment = new AffairSubjectFragment();
        // An existing list is cleared before refilling, so calling getData again leaves three
        // pages instead of appending duplicates.
        if(mFrags == null){
            mFrags = new ArrayList<>();
        }else if(mFrags.size() > 0){
            mFrags.clear();
        }
        mFrags.add(affairSectionFragment);
        mFrags.add(affairPersonFragment);
        mFrags.add(affairLegalPersonFragment);
        // The adapter keeps a reference to mFrags rather than a copy, so later changes to the list
        // show through getItem and getCount.
        mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFrags);
        // With three pages, a limit of 3 keeps every fragment created and kept, instead of being
        // torn down when it scrolls away.
        mPager.setOffscreenPageLimit(3);//预加载
        mPager.setAdapter(mAdapter);
        mPager.setCurrentItem(0);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps a swiped-to page back to its tab label so the header restyles; every index
                // other than 0 and 1 falls through to the legal-person tab.
                if (position == 0){
                    onClick(tv_subject);
                }else if (position == 1){
                    onClick(tv_person);
                }else {
                    onClick(tv_legal);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves the prebuilt fragments by index, with the count equal to the list size.
     */
    class FragmentAdapter extends FragmentPagerAdapter {

        List<XianBaseFragment> list;

        public FragmentAdapter(FragmentManager fm, List<XianBaseFragment> fragments) {
            super(fm);
            list = fragments;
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
