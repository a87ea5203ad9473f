/*
 * Builds a finance screen with a collapsing app bar, two tab-and-pager sections and a four-column
 * grid of service shortcuts that a network request fills. initView finds the views and builds the
 * pagers and the grid adapter, while init creates the BaseMinePresenter and sends the request
 * under REQUEST_CODE_HEAD_HIT_DATA. The reply arrives in baseRequestOnHttpSuccess, which refills
 * functionItems and refreshes the adapter that initView built over that same list. functionItems
 * is shared between that handler and the grid's click listener, which treats the final entry as
 * the link to FinanceMoreActivity.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.view.AppBarStateChangeListener;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.adapter.FinanceAdapter;
import com.symetor.fintech.app.productions.xybga.ui.mine.fragment.FinanceServiceFragment;
import com.symetor.fintech.app.productions.xybga.ui.news.NestedViewPager;
import com.symetor.fintech.app.productions.xybga.ui.news.NewsItemFragment;
import com.symetor.fintech.app.productions.xybga.ui.news.XCollapsingToolbarLayout;
import com.symetor.fintech.app.productions.xybga.utils.NormalDataUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinanceActivity extends XianBaseActivity implements IViewInterface{
    private SlidingTabLayout tab, tab_service;
    private NestedViewPager mViewPager, mViewPagerService;
    private RecyclerView mRecyclerView;
    private List<String> mTitle = new ArrayList<>();
    private List<String> mTitleService = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private List<Fragment> mFragmentService = new ArrayList<>();
    private FinanceAdapter mFinanceAdapter;
    private Toolbar finance_toolbar;
    private AppBarLayout app_bar;
    /**
     * Backing list for mFinanceAdapter; it is cleared and refilled in place and never reassigned,
     * so the adapter keeps reading the same list object.
     */
    private List<GspYypthl10001ResponseBean1.Children.SematterList> functionItems = new ArrayList<>();
    //主题code
    private String head_hit_classcode = "XYB_JREZ_TBRM";
    private BaseMinePresenter baseMinePresenter;
    /**
     * Request code that baseRequestOnHttpSuccess switches on to pick the branch that fills the
     * grid.
     */
    private static final int REQUEST_CODE_HEAD_HIT_DATA = 1000;
    private XCollapsingToolbarLayout mCollapsingToolbarLayout;

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_finance;
    }

    @Override
    protected void init() {
        super.init();
        baseMinePresenter = new BaseMinePresenter(this);
        getData();
    }

    private void getData() {
        // The serviceObject filter is "1" when the user's type is 0 and "-1" for any other type;
        // for example, user type 2 sends "-1".
        String serviceObject = "-1";
        if (MemoryData.getInstance().getUserInfo().getUser_Type() == 0) {
            serviceObject = "1";
        }
        Map<String, String> head_hit_params = new HashMap<>();
        head_hit_params.put("classiCodes", head_hit_classcode);
        head_hit_params.put("regnCode", NormalDataUtil.getRegnCode());
        head_hit_params.put("serviceObject", serviceObject);
        head_hit_params.put("handleWay","1");
        // Sends the theme code, region code, service-object filter and handleWay; the reply comes
        // back through baseRequestOnHttpSuccess carrying the same request code.
        baseMinePresenter.mine_gspYypthl10001(REQUEST_CODE_HEAD_HIT_DATA,1,head_hit_params);
    }

        @Override
        public void baseRequestOnHttpSuccess(int requestCode, Object result) {
            switch (requestCode){
                case REQUEST_CODE_HEAD_HIT_DATA:
                    // For this request the result is cast to a list of Children, and only the first
                    // child's SematterList is used.
                    List<GspYypthl10001ResponseBean1.Children> childrenBeans = (List<GspYypthl10001ResponseBean1.Children>)result;
                    // If the result is null or empty, or its first child has no SematterList,
                    // nothing is cleared or added, so the grid keeps its previous items; the
                    // notify below still runs.
                    if (childrenBeans != null && childrenBeans.size() > 0 && childrenBeans.get(0).getSematterList() != null) {
                        functionItems.clear();
                        // At most seven service items are kept, which caps the grid at eight
                        // cells, two full rows of four; for example, 10 items give the first 7
                        // plus the extra entry = 8 cells, 3 items give 3 + 1 = 4, and exactly 7
                        // take the else branch and copy all 7.
                        if (childrenBeans.get(0).getSematterList().size()<7){
                            for (GspYypthl10001ResponseBean1.Children.SematterList children : childrenBeans.get(0).getSematterList()) {
                                functionItems.add(children);
                            } }else {
                            for (int i = 0; i < 7; i++) {
                                functionItems.add(childrenBeans.get(0).getSematterList().get(i));
                            }
                        }
                        // An extra 更多 entry, with only its icon and name set, is appended last;
                        // the item click listener relies on this position to open
                        // FinanceMoreActivity.
                        GspYypthl10001ResponseBean1.Children.SematterList moreBean = new GspYypthl10001ResponseBean1.Children.SematterList();
                        moreBean.setAppIcon("更多ICON");
                        moreBean.setMatter_name("更多");
                        functionItems.add(moreBean);
                    }
                    // Relies on mFinanceAdapter, which initView creates over functionItems, so the
                    // grid redraws from the list changed above.
                    mFinanceAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;

            }
        }

        @Override
        public void baseRequestOnHttpFail(int task, String msg) {

        }

        @Override
        protected void initView() {
        //设置状态栏颜色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        tab = findViewById(R.id.tab_finance);
        mViewPager = findViewById(R.id.viewpager_finance);

        tab_service = findViewById(R.id.tab_finance_service);
        mViewPagerService = findViewById(R.id.viewpager_finance_service);

        mRecyclerView = findViewById(R.id.recycler_finance_function);
        GridLayoutManager layoutManager = new GridLayoutManager(FinanceActivity.this, 4);
        mRecyclerView.setLayoutManager(layoutManager);

        mTitle.add("全部");
        mTitle.add("宏观概述");
        mTitle.add("行业动态");
        mTitle.add("政策解读");
        mTitle.add("固收系列");

        mTitleService.add("个人银行服务");
        mTitleService.add("企业银行服务");


        // Each service tab gets one FinanceServiceFragment created with its tab index, so
        // mFragmentService and mTitleService have equal sizes, which TabServicePagerAdapter relies
        // on when it looks up titles by the same position.
        for (int i = 0; i < mTitleService.size(); i++) {
            mFragmentService.add(FinanceServiceFragment.newInstance(i));
        }
        mViewPagerService.setAdapter(new TabServicePagerAdapter(getSupportFragmentManager()));
        tab_service.setViewPager(mViewPagerService);


        // One NewsItemFragment per news title, created with the title's index, keeps mFragments
        // and mTitle the same length.
        for (int i = 0; i < mTitle.size(); i++) {
            mFragments.add(NewsItemFragment.newInstance(i));
        }
        mViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        tab.setViewPager(mViewPager);

        // The adapter receives functionItems itself, which stays empty here until the request's
        // reply fills it.
        mFinanceAdapter = new FinanceAdapter(functionItems);

        mRecyclerView.setAdapter(mFinanceAdapter);

        mFinanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The last position is the appended 更多 entry and opens FinanceMoreActivity; any
                // other position passes its SematterList to the inherited loadService_.
                if (position == functionItems.size() - 1) {
                    startActivity(FinanceMoreActivity.class);
                } else {
                    GspYypthl10001ResponseBean1.Children.SematterList bean = functionItems.get(position);
                    loadService_(bean);
                }
            }
        });

        // Registers the activity itself as the click listener; onClick below finishes the screen
        // when finance_close is tapped.
        findViewById(R.id.finance_close).setOnClickListener(this);

        finance_toolbar = findViewById(R.id.finance_toolbar);
        app_bar = findViewById(R.id.app_bar);
        app_bar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The toolbar is transparent only while the bar is fully expanded; the collapsed
                // and in-between states both use c_136BB7.
                if (state == State.EXPANDED) {
                    //展开状态
                    finance_toolbar.setBackgroundColor(ContextCompat.getColor(FinanceActivity.this, R.color.transparent));
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    finance_toolbar.setBackgroundColor(ContextCompat.getColor(FinanceActivity.this, R.color.c_136BB7));
                } else {
                    //中间状态
                    finance_toolbar.setBackgroundColor(ContextCompat.getColor(FinanceActivity.this, R.color.c_136BB7));
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finance_close:
                finish();
                break;
        }
    }

    /**
     * Serves the prebuilt news fragments and their titles by position; getCount comes from
     * mFragments, so mTitle needs at least as many entries.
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

    /**
     * Same scheme for the two bank-service tabs, backed by mFragmentService and mTitleService.
     */
    class TabServicePagerAdapter extends FragmentStatePagerAdapter {
        public TabServicePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragmentService.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleService.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentService.get(position);
        }

    }

}
