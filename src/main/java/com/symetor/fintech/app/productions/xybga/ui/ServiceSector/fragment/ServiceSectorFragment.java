/*
 * Builds the service-sector screen. Taps on fixed tiles open activities directly, or open web
 * pages through getTempToken. Each time the fragment becomes visible, getData sets up the
 * three-tab pager once, then asks the presenter for the life-service categories. The answer comes
 * back through baseRequestOnHttpSuccess under request code 1000, which refills mLifeServiceBean
 * and refreshes the list adapter. Row taps and header taps from that adapter come back through the
 * two adapter callbacks. getData uses baseMinePresenter and mViewPager, so init and initView must
 * both have run before the fragment first turns visible.
 */
package com.symetor.fintech.app.productions.xybga.ui.ServiceSector.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.router.core.CCBRouter;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.MainActivity;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.PersonalServiceMoreActivity;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.activity.ServiceLifeMoreActivity;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.activity.ServiceTsqtActivity;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.adapter.LifeServiceAdapter;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.view.CustomHeightViewPager;
import com.symetor.fintech.app.productions.xybga.ui.affair.activity.OneThingActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.BaseSimpleViewPagerAdapter;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseFragment;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.AddressSelectionActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.HomeAcrossProvinceActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.HomeQjdBuMenActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.HomeQjdShiZhouActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.HomeXxdtActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.FinanceActivity;
import com.symetor.fintech.app.productions.xybga.utils.AppGlobalUtils;
import com.symetor.fintech.app.productions.xybga.utils.NormalDataUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceSectorFragment extends XianBaseFragment implements IViewInterface, LifeServiceAdapter.LifeServiceAdapterCallBack {

    /**
     * Tags the life-service request, so baseRequestOnHttpSuccess reacts only to results carrying
     * this code and ignores any other code delivered to this view.
     */
    private static final int REQUEST_CODE_FU_WU_DATA = 1000;
    private TextView mNewsAddress;
    private BaseSimpleViewPagerAdapter mAdapter;
    /**
     * Filled once by initChildFragment and index-aligned with mTitle. Pages 0 and 1 are
     * PersonalServiceFragment, page 2 is ProjectServiceFragment.
     */
    private List<Fragment> mFragments;//要填充的页面li
    private RecyclerView mLifeRv;
    private TextView mLifeServiceTv;
    private SlidingTabLayout mServiceTab;
    /**
     * Tab titles, in the same order as the pages in mFragments.
     */
    private List<String> mTitle;
    private CustomHeightViewPager mViewPager;
    private LifeServiceAdapter mLifeServiceAdapter;
    /**
     * Holds GspYypthl10001ResponseBean1.Children entries. The list is cleared and refilled in
     * place on each successful response, then the adapter is notified.
     */
    private ArrayList<Object> mLifeServiceBean = new ArrayList<>();
    /**
     * Sent as the "classiCodes" value in every life-service request built by getData.
     */
    private String classCode = "XYB_SHFW";
    private BaseMinePresenter baseMinePresenter;
    private String jumpUrl = "";


    public ServiceSectorFragment() {
        // Required empty public constructor
    }

    /**
     * Every change to visible triggers a new request, so the life-service list is refetched each
     * time the user returns here. Becoming hidden does nothing beyond the super call.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            getData();

        }
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_service_sector;
    }

    @Override
    protected void initView(View view) {
        // The fragment itself is the click listener for every view registered here, and onClick
        // routes by view id.
        view.findViewById(R.id.ll_policy_cash).setOnClickListener(this);
        view.findViewById(R.id.ll_business_map).setOnClickListener(this);
        view.findViewById(R.id.ll_financial_services).setOnClickListener(this);
        view.findViewById(R.id.ll_enterprise_demands).setOnClickListener(this);
        mNewsAddress = view.findViewById(R.id.news_address);
        mNewsAddress.setOnClickListener(this);
        mLifeServiceTv = view.findViewById(R.id.life_service_tv);
        mServiceTab = view.findViewById(R.id.service_tab);
        mViewPager = view.findViewById(R.id.vp_service_pager);
        mLifeRv = view.findViewById(R.id.rv_life);
        mLifeRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The anonymous subclass handles row taps, while header taps reach this fragment's
        // LifeServiceAdapterCallBack. The row bean is cast to SematterList, so a row item of any
        // other type would throw ClassCastException.
        mLifeServiceAdapter = new LifeServiceAdapter(getActivity(), mLifeServiceBean, ServiceSectorFragment.this) {
            @Override
            public void LifeServiceItemAdapterCallBack(Object itemBean, int position) {
                GspYypthl10001ResponseBean1.Children.SematterList bean = (GspYypthl10001ResponseBean1.Children.SematterList) itemBean;
                loadService_(bean);

            }

        };
        mLifeRv.setAdapter(mLifeServiceAdapter);
        view.findViewById(R.id.personal_more_tv).setOnClickListener(this);
        view.findViewById(R.id.scene_hall_iv).setOnClickListener(this);
        view.findViewById(R.id.one_thing_do_iv).setOnClickListener(this);
        view.findViewById(R.id.across_province_do_iv).setOnClickListener(this);
        view.findViewById(R.id.special_iv).setOnClickListener(this);
        view.findViewById(R.id.ll_department_store).setOnClickListener(this);
        view.findViewById(R.id.ll_city_store).setOnClickListener(this);

    }

    @Override
    protected void init() {
        // The presenter reports back to this fragment through baseRequestOnHttpSuccess and
        // baseRequestOnHttpFail. It must exist before getData runs.
        baseMinePresenter = new BaseMinePresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.news_address:
                // Started for a result under the request code owned by MainActivity, not under
                // this fragment's own code.
                startActivityForResult(new Intent(getActivity(), AddressSelectionActivity.class),
                        MainActivity.Main_requestCode_select_address);
                break;
            case R.id.ll_business_map:

                // Web tiles go through getTempToken: business map is 1, policy is 0 and enterprise
                // demands is 2.
                getTempToken(1);
                break;
            case R.id.ll_department_store:
                startActivity(new Intent(getActivity(), HomeQjdBuMenActivity.class));
                break;
            case R.id.ll_city_store:
                startActivity(new Intent(getActivity(), HomeQjdShiZhouActivity.class));
                break;
            case R.id.ll_policy_cash:

                getTempToken(0);

                break;
            case R.id.ll_financial_services: //金融服务：金融e站
                startActivity(new Intent(getActivity(), FinanceActivity.class));
                break;
            case R.id.ll_enterprise_demands:

                getTempToken(2);
                break;
            case R.id.scene_hall_iv:
                startActivity(new Intent(getActivity(), HomeXxdtActivity.class));
                break;
            case R.id.one_thing_do_iv://一件事一次办
                startActivity(new Intent(getActivity(), OneThingActivity.class));
                break;
            case R.id.across_province_do_iv:
                startActivity(new Intent(getActivity(), HomeAcrossProvinceActivity.class));
                break;
            case R.id.special_iv:
                startActivity(new Intent(getActivity(), ServiceTsqtActivity.class));
                break;
            case R.id.personal_more_tv: {
                Intent intentPersonalService = new Intent(getActivity(), PersonalServiceMoreActivity.class);
                // Passes the selected tab index (0 personal, 1 legal-person, 2 project, following
                // mTitle) as "type", together with a fixed row position of 0.
                intentPersonalService.putExtra("type", mViewPager.getCurrentItem());
                intentPersonalService.putExtra("rvPosition", 0);
                startActivity(intentPersonalService);
                break;
            }


        }

    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        // A null result shows the region name followed by a no-items message and leaves the list
        // unchanged. A non-empty result uses only the first category: its name becomes the header,
        // and only children with a non-empty matter list are kept. For example, children A (2
        // matters), B (null list) and C (empty list) leave the list as [A]. An empty result list
        // changes nothing and shows no toast.
        if (requestCode == REQUEST_CODE_FU_WU_DATA) {
            if (result == null) {
                showToast(NormalDataUtil.getRegionName() + "暂无可办事项");
                return;
            }
            // Unchecked cast: the presenter must deliver a List of GspYypthl10001ResponseBean1 for
            // this request code.
            List<GspYypthl10001ResponseBean1> childrenBeans = (List<GspYypthl10001ResponseBean1>) result;
            if (childrenBeans != null && childrenBeans.size() > 0) {
                mLifeServiceTv.setText(childrenBeans.get(0).getClassiName());

                mLifeServiceBean.clear();
                for (GspYypthl10001ResponseBean1.Children children : (childrenBeans.get(0).getChildren())) {
                    if (children.getSematterList() != null && children.getSematterList().size() > 0)
                        mLifeServiceBean.add(children);

                }
                mLifeServiceAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {

    }

    @Override
    public void LifeServiceAdapterCallBack(int id, Object listBean, int position) {
        GspYypthl10001ResponseBean1.Children bean = (GspYypthl10001ResponseBean1.Children) listBean;
        switch (id) {
            case R.id.life_title_tv:
                break;
            case R.id.more_tv:
                Intent intent = new Intent(getActivity(), ServiceLifeMoreActivity.class);
                intent.putExtra("intent_class_code", bean.getClassiCode());
                intent.putExtra("Intent_title", bean.getClassiName());
                startActivity(intent);
                break;

        }

    }

    private void getData() {
        // Builds the pager before the request. Later calls leave it alone because of the null
        // check inside.
        initChildFragment();
        // The initial "-1" is always overwritten below: user type 0 sends "1" and any other type
        // sends "-1". getUserInfo must not return null here.
        String serviceObject = "-1";
        if (MemoryData.getInstance().getUserInfo().getUser_Type() == 0) { //对个人；非法人
            serviceObject = "1";
        } else {
            serviceObject = "-1";
        }
        Map map = new HashMap<>();
        map.put("classiCodes", classCode);
        map.put("regnCode", NormalDataUtil.getRegnCode());
        map.put("serviceObject", serviceObject);
        // handleWay is always "1" for this request.
        map.put("handleWay", "1");
        baseMinePresenter.life_service_gspYypthl10001(REQUEST_CODE_FU_WU_DATA, 1, map);
    }

    private void initChildFragment() {
        // Guarded by mAdapter, so pages are created once per fragment instance and reused on later
        // visibility changes.
        if (null == mAdapter) {
            mTitle = new ArrayList<>();
            mTitle.clear();
            mTitle.add("个人服务");
            mTitle.add("法人服务");
            mTitle.add("项目服务");
            mFragments = new ArrayList<>();
            mFragments.clear();
            // Runs for mTitle.size() - 1 = 2 iterations, creating personal pages with indices 0
            // and 1. The last title gets the project page added after the loop.
            for (int i = 0; i < mTitle.size() - 1; i++) {
                mFragments.add(PersonalServiceFragment.newInstance(i));
            }
            mFragments.add(ProjectServiceFragment.newInstance());
            mAdapter = new BaseSimpleViewPagerAdapter(getChildFragmentManager(), mTitle, mFragments);
            mViewPager.setAdapter(mAdapter);
            // The tab strip is bound only after the pager has its adapter, so it can read the page
            // titles.
            mServiceTab.setViewPager(mViewPager);
        }
    }
    /**
     * Reads the shared mFragments and mTitle lists by index, so it needs initChildFragment to have
     * filled them first, or getCount throws NullPointerException.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        //创建一个Adapter内类供ViewPager使用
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

    private void getTempToken(int state) {
        // States 0 and 1 fetch a temporary token for a web page. State 2 goes through
        // jumpQiYeSuQiu with the flag set to true. Any other value does nothing.
        switch (state) {
            case 0:
                AppGlobalUtils.getTempToken(getActivity(), "http://203.0.113.23:18088/zccfapp/#/policyKitchenZL");
                break;
            case 1:
                AppGlobalUtils.getTempToken(getActivity(), "http://203.0.113.23:18088/ysdt/");
                break;
            case 2:
                AppGlobalUtils.jumpQiYeSuQiu(getActivity(), "http://203.0.113.23:18088/h5webs/#/reqSubmit", true);
                break;
        }
    }

    @Override
    protected void refersh() {
        // After the base refresh, the region name is read by router path and cast to String for
        // the address label. mNewsAddress must already be bound by initView.
        super.refersh();
        String regionName = (String) CCBRouter.getInstance().build("/GASPD/getRegionName").value();
        mNewsAddress.setText(regionName);
    }


}
