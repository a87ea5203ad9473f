/*
 * Shows three service lists as the pages of a ViewPager, with three text labels and their
 * indicator images acting as tabs. init reads the region name and the "type" and "rvPosition"
 * extras, then getData builds one fragment per page, opens the page named by type and styles its
 * label. Label taps and page swipes both go through onClick, which restyles all three labels and
 * moves the pager, so the highlighted label and the current page stay in step. Tapping the region
 * label opens address selection; when any started activity returns, the region text is read again
 * and every page fragment is flagged to refresh.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.fragment.LegalPersonServiceMoreFragment;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.fragment.PersonalServiceMoreFragment;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.fragment.ProjectServiceMoreFragment;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseFragment;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.AddressSelectionActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.search.XaMySearchActivity;
import com.symetor.fintech.app.productions.xybga.utils.NormalDataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人服务-更多
 */
public class PersonalServiceMoreActivity extends XianBaseActivity implements View.OnClickListener {
    /**
     * Region label; its text comes from NormalDataUtil in init and again after every activity
     * result.
     */
    private TextView tvDiqu;
    private ViewPager mPager;
    private GoodsAdapter mAdapter;
    private List<XianBaseFragment> mFrags;
    private TextView tv_person, tv_legal, tv_dep;
    private ImageView iv_person, iv_legal, iv_dep;
    /**
     * Each of these three fields holds the fragment shown on one page (0, 1 and 2). getData sets
     * them first, and GoodsAdapter.instantiateItem replaces them with the instances actually
     * attached.
     */
    private PersonalServiceMoreFragment affairPersonFragment;
    private LegalPersonServiceMoreFragment affairLegalPersonFragment;
    private ProjectServiceMoreFragment affairSectionFragment;
    /**
     * mType is the page to open first (0 person, 1 legal person, 2 department). mRvPosition is
     * passed unchanged to each fragment's newInstance.
     */
    private int mType, mRvPosition;

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_personal_service_more;
    }

    @Override
    protected void initView() {
        tvDiqu = findViewById(R.id.tv_xa_search_diqu);
        // The hot-search view is not kept in a field; only its click is needed.
        findViewById(R.id.tv_hotsearch).setOnClickListener(this);
        mPager = findViewById(R.id.vp_pager);
        tv_person = findViewById(R.id.tv_person);
        tv_legal = findViewById(R.id.tv_legal);
        tv_dep = findViewById(R.id.tv_dep);
        iv_person = findViewById(R.id.iv_person);
        iv_legal = findViewById(R.id.iv_legal);
        iv_dep = findViewById(R.id.iv_dep);

        tv_person.setOnClickListener(this);
        tv_legal.setOnClickListener(this);
        tv_dep.setOnClickListener(this);
        tvDiqu.setOnClickListener(this);
        findViewById(R.id.iv_service_search_voice).setOnClickListener(this);
    }

    @Override
    protected void init() {
        tvDiqu.setText(NormalDataUtil.getRegionName());
        Intent intent = getIntent();
        // Both extras default to 0, so a plain launch opens the first page with position 0.
        mType = intent.getIntExtra("type", 0);
        mRvPosition = intent.getIntExtra("rvPosition", 0);

        // Must run after the extras are read, because getData uses mType and mRvPosition.
        getData();
    }

    /**
     * Each tab branch gives the chosen label the highlight colour and the other two the grey
     * colour, sets one size on all three, shows only the chosen indicator, then moves the pager to
     * that index. getData and the page listener also call this directly, passing a label view, to
     * restyle the tabs.
     */
    public void onClick(View v) {
        // The base activity sees the click first; ids not matched below get no further handling
        // here.
        super.onClick(v);
        if (v.getId() == R.id.tv_person) {//个人
            tv_person.setTextColor(ContextCompat.getColor(this, R.color.color_all_card));
            tv_legal.setTextColor(ContextCompat.getColor(this, R.color.c_9099A6));
            tv_dep.setTextColor(ContextCompat.getColor(this, R.color.c_9099A6));

            tv_person.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x52));
            tv_legal.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x52));
            tv_dep.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x52));

            iv_person.setVisibility(View.VISIBLE);
            iv_legal.setVisibility(View.INVISIBLE);
            iv_dep.setVisibility(View.INVISIBLE);

            mPager.setCurrentItem(0);
        } else if (v.getId() == R.id.tv_legal) {//企业法人
            tv_person.setTextColor(ContextCompat.getColor(this, R.color.c_9099A6));
            tv_legal.setTextColor(ContextCompat.getColor(this, R.color.color_all_card));
            tv_dep.setTextColor(ContextCompat.getColor(this, R.color.c_9099A6));

            tv_person.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x52));
            tv_legal.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x52));
            tv_dep.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x52));

            iv_person.setVisibility(View.INVISIBLE);
            iv_legal.setVisibility(View.VISIBLE);
            iv_dep.setVisibility(View.INVISIBLE);

            mPager.setCurrentItem(1);
        } else if (v.getId() == R.id.tv_dep) {//部门
            tv_legal.setTextColor(ContextCompat.getColor(this, R.color.c_9099A6));
            tv_person.setTextColor(ContextCompat.getColor(this, R.color.c_9099A6));
            tv_dep.setTextColor(ContextCompat.getColor(this, R.color.color_all_card));

            tv_person.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x52));
            tv_legal.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x52));
            tv_dep.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x52));

            iv_person.setVisibility(View.INVISIBLE);
            iv_legal.setVisibility(View.INVISIBLE);
            iv_dep.setVisibility(View.VISIBLE);

            mPager.setCurrentItem(2);
        } else if (v.getId() == R.id.tv_xa_search_diqu) {
            // Request code 11; onActivityResult does not check it, so any returning activity
            // triggers the refresh there.
            startActivityForResult(AddressSelectionActivity.class, 11);
        } else if (v.getId() == R.id.tv_hotsearch) {
            // The search screen gets "type" as the string "3", not as an int.
            startActivity(new Intent(this, XaMySearchActivity.class).putExtra("type", "3"));
        }
    }

    //获取信息
    private void getData() {
        // Three new fragments are created on every call. The fields keep them, or the pages the
        // adapter actually attaches, so that onActivityResult can flag them for refresh.
        affairPersonFragment = PersonalServiceMoreFragment.newInstance(mRvPosition);
        affairLegalPersonFragment = LegalPersonServiceMoreFragment.newInstance(mRvPosition);
        affairSectionFragment = ProjectServiceMoreFragment.newInstance(mRvPosition);
        // The list is reused across calls and emptied first, so it always holds exactly the three
        // new fragments in page order.
        if (mFrags == null) {
            mFrags = new ArrayList<>();
        } else if (mFrags.size() > 0) {
            mFrags.clear();
        }
        mFrags.add(affairPersonFragment);
        mFrags.add(affairLegalPersonFragment);
        mFrags.add(affairSectionFragment);

        // The adapter wraps the same list object as mFrags, so later changes to mFrags are seen by
        // the adapter.
        mAdapter = new GoodsAdapter(getSupportFragmentManager(), mFrags);
        // With three pages, a limit of 2 keeps every page attached from any current page.
        // instantiateItem therefore runs for all three positions and updates all three fragment
        // fields.
        mPager.setOffscreenPageLimit(2);
        mPager.setAdapter(mAdapter);
        // The page listener is only added further down, so the label for the first page is styled
        // by the explicit onClick calls below and not by onPageSelected.
        mPager.setCurrentItem(mType);
        if (mType == 0) {
            onClick(tv_person);
        } else if (mType == 1) {
            onClick(tv_legal);
        } else if (mType == 2) {
            onClick(tv_dep);
        }

        // Swipes are sent through onClick so the labels follow the pager; any position other than
        // 0 or 1 selects the department label.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                if (position == 0) {
                    onClick(tv_person);
                } else if (position == 1) {
                    onClick(tv_legal);
                } else {
                    onClick(tv_dep);
                }
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * @describe：ViewPager适配器
     */
    class GoodsAdapter extends FragmentPagerAdapter {
        List<XianBaseFragment> list;

        public GoodsAdapter(FragmentManager fm, List<XianBaseFragment> ivGoodsList) {
            super(fm);
            this.list = ivGoodsList;
        }

        @Override
        public Fragment getItem(int position) {
            // Only called when the FragmentManager has no fragment for this position yet.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter may return a fragment the FragmentManager already holds for
            // this position instead of the one from getItem. Keeping the returned item means
            // setRefshState reaches the fragment on screen. The casts rely on pages 0, 1 and 2
            // being the person, legal-person and project fragments, in that order.
            Object item = super.instantiateItem(container, position);
            if (position == 0) {
                affairPersonFragment = (PersonalServiceMoreFragment) item;
            } else if (position == 1) {
                affairLegalPersonFragment = (LegalPersonServiceMoreFragment) item;
            } else if (position == 2) {
                affairSectionFragment = (ProjectServiceMoreFragment) item;
            }
            return item;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing also empties the adapter's list, since both refer to the same object.
        if (mFrags != null) {
            if (mFrags.size() > 0) {
                mFrags.clear();
            }
            mFrags = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, whatever the request and result codes, because the region may
        // have been changed in address selection.
        tvDiqu.setText(NormalDataUtil.getRegionName());
        // These fields are set in getData during init and updated as the adapter attaches pages.
        affairPersonFragment.setRefshState(true);
        affairLegalPersonFragment.setRefshState(true);
        affairSectionFragment.setRefshState(true);
    }
}
