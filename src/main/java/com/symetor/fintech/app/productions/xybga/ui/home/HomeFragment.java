/*
 * Builds the home screen. initView finds the views, wires the click targets, sets up three grids
 * over shared lists and installs the collapsing-header listener. Then init, each pull-to-refresh
 * and each refersh call getData, which sends four presenter requests, each tagged with a request
 * code. baseRequestOnHttpSuccess picks its branch by that code, refills the lists the adapters
 * were built on and notifies them, or feeds the two banners. Taps on the top matter row, the
 * common-items grid and the middle banner lead to loadService_ or to other screens; a
 * middle-banner tap of type "02" sends one more request, with code 0, whose answer is handled in
 * the same success method.
 */
package com.symetor.fintech.app.productions.xybga.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspYypth130014RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspYypthl10008RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspYypth130014ResponseBean;
import com.symetor.fintech.app.commons.ga.http.constant.MoreData;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.router.core.CCBRouter;
import com.symetor.fintech.app.commons.storage.memory.ActivityMapData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10008ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.QrqmChildResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.QrqmResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.affair.activity.OneThingActivity;
import com.symetor.fintech.app.productions.xybga.ui.aged.MainAgedActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseFragment;
import com.symetor.fintech.app.productions.xybga.ui.dialog.ChangeLocationDialog;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.AddressSelectionActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.Home12345ZoneActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.HomeAcrossProvinceActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.HomeQjdBuMenActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.HomeQjdShiZhouActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.NewsWebViewActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.activity.YnScanActivity;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.HomeQrqmAdapter;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.HomeQyfwzqAdapter;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.HomeTopMatterAdapter;
import com.symetor.fintech.app.productions.xybga.ui.home.adapter.HomeTszqAdapter;
import com.symetor.fintech.app.productions.xybga.ui.home.search.XaHomeMySearchActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.FinanceActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.activity.MyMessageActivity;
import com.symetor.fintech.app.productions.xybga.ui.onecode.OneCodeMainActivity;
import com.symetor.fintech.app.productions.xybga.utils.AppGlobalUtils;
import com.symetor.fintech.app.productions.xybga.utils.DateUtil;
import com.symetor.fintech.app.productions.xybga.utils.NormalDataUtil;
import com.symetor.fintech.app.productions.xybga.utils.glide.GlideUtils;
import com.symetor.fintech.app.productions.xybga.widget.my_banner.MyBanner;
import com.symetor.fintech.app.productions.xybga.widget.my_banner.holder.ViewHolder;
import com.symetor.fintech.app.productions.xybga.widget.my_banner.holder.ViewHolderCreator;
import com.symetor.fintech.app.productions.xybga.widget.my_banner.indicator.DefaultIndicator;
import com.symetor.fintech.commons.map.WeatherUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */

public class HomeFragment extends GrounpBaseFragment implements HomeQrqmAdapter.HomeQrqmAdapterCallBack, HomeQyfwzqAdapter.HomeQyfwzqAdapterCallBack, HomeTszqAdapter.HomeTszqAdapterCallBack, IViewInterface {
    private MyBanner myBanner;
    private MyBanner myBannerTop;
    private RecyclerView recyclerViewTopMatter;
    private RecyclerView recyclerViewQrQm;
    private RecyclerView recyclerViewQyfwzqm;
    //个人用户子事项列表
    private List<GspYypthl10001ResponseBean1.Children.SematterList> homeTopLists = new LinkedList<>();
    /**
     * Typed as Object because two response branches fill it: REQUEST_JGQ adds SematterList items
     * and REQUEST_QRQM adds QrqmChildResponseBean items, and each also adds one "更多" entry of its
     * own type.
     */
    private List<Object> qrqmLists = new LinkedList<>();
    private List<Object> qyfwzqLists = new LinkedList<>();
    private List<Object> TszqLists = new LinkedList<>();

    private List<GspYypth130014ResponseBean.GspYypth130014> bannerLists = new LinkedList<>();
    private List<GspYypth130014ResponseBean.GspYypth130014> bannerTopLists = new LinkedList<>();

    private TextView tvCurrentDate;//当前日期
    private DefaultIndicator defaultIndicator;
    private SmartRefreshLayout smartRefreshLayout;

    private FrameLayout frameLayoutHomeQrqm;//常用事项
    private LinearLayout rlSearch;//搜索栏

    private LinearLayout layAddress;
    private TextView tvTitleAddress;//顶部地址
    private ImageView ivTianQi;//天气
    private TextView tvWenDu;//温度

    private HomeTopMatterAdapter homeTopMatterAdapter;
    private HomeQrqmAdapter homeQrqmAdapter;
    private HomeQyfwzqAdapter homeQyfwzqAdapter;

    private AppBarLayout appBar;
    private NestedScrollView nsvView;

    //跳转的url
    private String mJumpUrl = "";
    /**
     * The presenter hands each request code back to baseRequestOnHttpSuccess, which uses it as the
     * only way to tell which response it has received; code 0 is used separately by the middle
     * banner's follow-up query.
     */
    private static final int REQUEST_TOP_DATA = 1001;
    private static final int REQUEST_CODE_BANNER = 1002;//中间
    private static final int REQUEST_CODE_BANNER_TOP = 1003;//上面
    private static final int REQUEST_JGQ = 1004;//个人/法人
    private static final int REQUEST_QRQM = 1005;//常用事项查询
    /**
     * Permission request code that authorizationSuccessful matches to open the scanner once access
     * is granted.
     */
    private static final int CAMERA_CODE = 666;

    private BaseMinePresenter baseMinePresenter;


    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        // The presenter is given this fragment as its IViewInterface, so its results come back
        // through baseRequestOnHttpSuccess and baseRequestOnHttpFail below.
        baseMinePresenter = new BaseMinePresenter(this);
        view.findViewById(R.id.iv_home_sys).setOnClickListener(this); // 扫一扫
        view.findViewById(R.id.iv_home_message).setOnClickListener(this); // 消息
        view.findViewById(R.id.tv_home_go_to_aged).setOnClickListener(this); //跳转到适老化
        view.findViewById(R.id.ll_home_kstb_qgtb).setOnClickListener(this); //快速通办
        view.findViewById(R.id.ll_home_qjd_shizhou).setOnClickListener(this); //市州
        view.findViewById(R.id.ll_home_qjd_bumen).setOnClickListener(this); //部门
        view.findViewById(R.id.home_12345_zone_iv).setOnClickListener(this); //12345
        view.findViewById(R.id.ll_home_woyaoliuyan).setOnClickListener(this); //我要留言
        view.findViewById(R.id.iv_home_jinrongezhan).setOnClickListener(this); //金融e站
        view.findViewById(R.id.yjsycb_people_layout).setOnClickListener(this); //个人 一件事一次办
        view.findViewById(R.id.yjsycb_qiye_layout).setOnClickListener(this); //法人 一件事一次办
        view.findViewById(R.id.yjsycb_xiangmu_layout).setOnClickListener(this); //项目 一件事一次办
        smartRefreshLayout = view.findViewById(R.id.srl_view);
        // A pull re-runs the same four requests as first load; the spinner is stopped in
        // onHttpLoadingDialogDismiss, not here.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        frameLayoutHomeQrqm = view.findViewById(R.id.fl_home_jgq);


        //上面标题栏
        recyclerViewTopMatter = view.findViewById(R.id.recyclerView);
        // Five columns, matching the cap of five items that the REQUEST_TOP_DATA branch puts in
        // homeTopLists, so the top row fills exactly one line.
        recyclerViewTopMatter.setLayoutManager(new GridLayoutManager(requireActivity(), 5));
        homeTopMatterAdapter = new HomeTopMatterAdapter(requireActivity(), homeTopAdapterCallback, homeTopLists);
        recyclerViewTopMatter.setAdapter(homeTopMatterAdapter);

        appBar = view.findViewById(R.id.app_bar);
        nsvView = view.findViewById(R.id.nsv_view);

        rlSearch = view.findViewById(R.id.ll_fragment_older_home_search);
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), XaHomeMySearchActivity.class));
            }
        });
        layAddress = view.findViewById(R.id.ll_home_title_address);
        tvTitleAddress = view.findViewById(R.id.tv_address);
        tvTitleAddress.setOnClickListener(this);
        tvCurrentDate = view.findViewById(R.id.tv_home_current_data);
        ivTianQi = view.findViewById(R.id.iv_home_tianqi_tu);
        tvWenDu = view.findViewById(R.id.iv_home_tianqi_tu_du);

        // The date text is set once, when the view is created, and is not updated on refresh.
        tvCurrentDate.setText(DateUtil.getHomeShowDate());
        myBanner = view.findViewById(R.id.home_banner);
        myBannerTop = view.findViewById(R.id.home_banner_top);
        defaultIndicator = view.findViewById(R.id.default_indicator);

        recyclerViewQrQm = view.findViewById(R.id.home_rcy_phbm);
        recyclerViewQyfwzqm = view.findViewById(R.id.home_rcy_qyfwzq);
        // Four-column grid of common items; the "更多" entry added by the success handler takes one
        // of these cells.
        recyclerViewQrQm.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        homeQrqmAdapter = new HomeQrqmAdapter(getActivity(), qrqmLists, this);
        recyclerViewQrQm.setAdapter(homeQrqmAdapter);

        recyclerViewQyfwzqm.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        homeQyfwzqAdapter = new HomeQyfwzqAdapter(getActivity(), qyfwzqLists, this);
        recyclerViewQyfwzqm.setAdapter(homeQyfwzqAdapter);
        // setTop must run last, because its offset listener reads rlSearch, nsvView, appBar and
        // layAddress, which are all found above.
        setTop();
    }

    @Override
    protected void init() {
        // First load of all home data; later loads come from pull-to-refresh and refersh.
        getData();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_12345_zone_iv: //12345广场
                Intent home12345 = new Intent(getActivity(), Home12345ZoneActivity.class);
                startActivity(home12345);
                break;
            case R.id.iv_home_jinrongezhan: //金融e站
                startActivity(new Intent(getActivity(), FinanceActivity.class));
                break;
            case R.id.iv_home_message: //消息
                // Opening messages needs a logged-in user; otherwise a login prompt is shown with
                // the no-login hint string.
                if (UserInfoUtil.isLogin()) {
                    startActivity(new Intent(getActivity(), MyMessageActivity.class));
                } else {
                    AppGlobalUtils.showLoginDialog(getActivity(), "温馨提示", getResources().getString(R.string.no_login_hint));
                }
                break;

            case R.id.iv_home_sys: //扫一扫
                // Asks for camera and storage access under CAMERA_CODE; only the granted path is
                // handled here, in authorizationSuccessful, which then opens YnScanActivity.
                accessPermissionsApply("", CAMERA_CODE, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        "0", "相机权限申请说明", "实现扫码功能");
                break;

            case R.id.ll_home_kstb_qgtb:
                startActivity(new Intent(getActivity(), HomeAcrossProvinceActivity.class));
                break;

            case R.id.ll_home_qjd_bumen:
                startActivity(new Intent(getActivity(), HomeQjdBuMenActivity.class));
                break;
            case R.id.ll_home_qjd_shizhou:
                startActivity(new Intent(getActivity(), HomeQjdShiZhouActivity.class));
                break;
            case R.id.ll_home_woyaoliuyan: //我要留言
                // The message page is handed to AppGlobalUtils.getTempToken together with the
                // activity instead of being opened directly.
                AppGlobalUtils.getTempToken(getActivity(), "http://203.0.113.23:18088/h5webs/#/leaveMsg");
                break;
            case R.id.tv_address: //选择地区
                // Started for a result with request code 11; the result reaches onActivityResult
                // below.
                startActivityForResult(new Intent(getActivity(), AddressSelectionActivity.class), 11);

                break;
            case R.id.tv_home_go_to_aged: //适老化
                startActivity(new Intent(getActivity(), MainAgedActivity.class));
                break;
            case R.id.yjsycb_people_layout: // 一件事一次办 个人
                // The personal entry passes no startPos, while the corporate and project entries
                // below pass 1 and 2 to the same activity.
                startActivity(new Intent(getActivity(), OneThingActivity.class));
                break;
            case R.id.yjsycb_qiye_layout: // 一件事一次办 法人
                startActivity(new Intent(getActivity(), OneThingActivity.class).putExtra("startPos", 1));
                break;
            case R.id.yjsycb_xiangmu_layout: // 一件事一次办 项目
                startActivity(new Intent(getActivity(), OneThingActivity.class).putExtra("startPos", 2));
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards to the base class's onMyActivityResult rather than super.onActivityResult, so
        // any handling of the address-selection result lives in the base class.
        super.onMyActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void authorizationSuccessful(int permissionsrequestCode) {
        // The base class is told first, then the granted request code picks the screen to open.
        super.authorizationSuccessful(permissionsrequestCode);

        switch (permissionsrequestCode) {
            case CAMERA_CODE:
                startActivity(new Intent(getActivity(), YnScanActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            if (!isFirstVisible) {
            }
        }
    }

    @Override
    protected void refersh() {
        // After the base refresh, the region name is read again, the weather is reloaded and all
        // home data is requested again, so a region change shows up in every section.
        super.refersh();
        // The router result is cast to String, so the "/GASPD/getRegionName" route must return a
        // String or the cast throws.
        String strName = (String) CCBRouter.getInstance().build("/GASPD/getRegionName").value();
        tvTitleAddress.setText(strName);

        //请求天气
        WeatherUtils.initShaanxiView(NormalDataUtil.getWeatherRegionName(), getContext(), tvWenDu, ivTianQi);
        // 地区或常用服务变了：重新查询事项
        getData();
    }

    @Override
    public void onHttpLoadingDialogDismiss() {
        super.onHttpLoadingDialogDismiss();
        // Ends the pull-to-refresh animation whenever the base class reports that the loading
        // dialog has been dismissed.
        smartRefreshLayout.finishRefresh();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // A user type of 0 is sent as serviceObject "1"; any other type is sent as "-1".
        String cIdentityType;
        if (MemoryData.getInstance().getUserInfo().getUser_Type() == 0) { //0个人
            cIdentityType = "1";
        } else { // 法人
            cIdentityType = "-1";
        }
        //查询顶部事项
        Map mapReq = new HashMap();
        mapReq.put("classiCodes", "XYB_SYDB");
        mapReq.put("regnCode", NormalDataUtil.getRegnCode());
        mapReq.put("serviceObject", cIdentityType);
        mapReq.put("handleWay", "1");
        baseMinePresenter.gspYypthl20001(REQUEST_TOP_DATA, 1, mapReq);
        //查询banner列表
        GspYypth130014RequestBean gspYypthl30014RequestBean = new GspYypth130014RequestBean();
        gspYypthl30014RequestBean.setBannerType("XYB_SYLBT");
        // Both banner requests use this fixed region code rather than NormalDataUtil.getRegnCode,
        // so they do not follow the region the user selected.
        gspYypthl30014RequestBean.setRegnCode("430000000000");
        gspYypthl30014RequestBean.setHandleWay("15");
        baseMinePresenter.gspYypth130014(gspYypthl30014RequestBean, REQUEST_CODE_BANNER);
        //查询上方banner列表
        GspYypth130014RequestBean gspYypthl30014RequestBean1 = new GspYypth130014RequestBean();
        gspYypthl30014RequestBean1.setBannerType("XYB_SYTT");
        gspYypthl30014RequestBean1.setRegnCode("430000000000");
        gspYypthl30014RequestBean1.setHandleWay("15");
        baseMinePresenter.gspYypth130014(gspYypthl30014RequestBean1, REQUEST_CODE_BANNER_TOP);
        //查询常用事项
        baseMinePresenter.personaliseQuery_gk(REQUEST_QRQM);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setTop() {
        // Both casts require the search bar's parent to be a RelativeLayout and the scroll view's
        // parent to be a CoordinatorLayout; the listener later changes these same LayoutParams
        // objects in place.
        RelativeLayout.LayoutParams mRlSearchLayoutParams = (RelativeLayout.LayoutParams) rlSearch.getLayoutParams();
        CoordinatorLayout.LayoutParams mNsvViewLayoutParams = (CoordinatorLayout.LayoutParams) nsvView.getLayoutParams();

        int statusBarHeight = 0;
        float toolbarHeight = getResources().getDimension(R.dimen.x273);
        float initHeight = getResources().getDimension(R.dimen.x965);
        //移动的总距离
        float mAppBarSlidingDistance = initHeight - toolbarHeight - statusBarHeight;
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports the offset after every layout, and setting the margins lays
                // out again: they are set only when the offset has moved.
                if (verticalOffset == mLastOffset) {
                    return;
                }
                mLastOffset = verticalOffset;
                // mTvAddressHeight serves only as a computed-once guard: the translation ratio is
                // x104 divided by the sliding distance, worked out on the first offset change
                // after the header has a height.
                if (mTvAddressHeight == 0) {
                    mTvAddressHeight = layAddress.getHeight();
                    float distanceSubscribe = getResources().getDimension(R.dimen.x104);
                    mRlSearchTranslationY = distanceSubscribe / mAppBarSlidingDistance;
                }
                //平移搜索栏
                rlSearch.setTranslationY(mRlSearchTranslationY * verticalOffset);

                //放大搜索框
                float searchX = getResources().getDimension(R.dimen.x230);
                float searchX_right = getResources().getDimension(R.dimen.x213);
                // The left and right margins grow in step with the collapse, from 0 when expanded
                // to x230 and x213 at an offset of minus the sliding distance; the top margin
                // stays at x253.
                mRlSearchLayoutParams.setMargins(-(int) (searchX / mAppBarSlidingDistance * verticalOffset), (int) (getResources().getDimension(R.dimen.x253)),
                        -(int) (verticalOffset * searchX_right / mAppBarSlidingDistance), 0);
                rlSearch.setLayoutParams(mRlSearchLayoutParams);

                // The scroll view's negative top margin.
                mNsvViewLayoutParams.setMargins(0, -(int) (getResources().getDimension(R.dimen.x121)), 0, 0);
                nsvView.setLayoutParams(mNsvViewLayoutParams);
            }
        });
    }

    float mTvAddressHeight = 0;
    float mRlSearchTranslationY = 0;
    /**
     * Starts at Integer.MIN_VALUE so the first real offset always differs from it and gets
     * applied.
     */
    int mLastOffset = Integer.MIN_VALUE;

    /**
     * 个人、法人、事项清单  adapter
     */
    @Override
    public void HomeQrqmAdapterCallBack(Object item, int position) {
        // The tapped grid item is cast to SematterList before being handed to the base class's
        // loadService_.
        GspYypthl10001ResponseBean1.Children.SematterList bean = (GspYypthl10001ResponseBean1.Children.SematterList) item;
        loadService_(bean);
    }

    @Override
    public void homeQyfwzqAdapterCallBack(Object item, int position) {

    }

    @Override
    public void homeTszqAdapterCallBack(Object item, int position) {

    }

    /**
     * 上部分子事项 点击
     */
    private HomeTopMatterAdapter.IHomeTopAdapterCallback homeTopAdapterCallback = (pos, bean) -> {
        if (bean == null || TextUtils.isEmpty(bean.getMatterName())) {
            return;
        }
        if (bean.getMatterName().equals("一码通")) {
            startActivity(new Intent(getActivity(), OneCodeMainActivity.class));
        } else {
            loadService_(bean);
        }
    };


    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        // A null result is dropped for every request code, before any branch runs, so the lists
        // keep their earlier contents.
        if (result == null) {
            return;
        }
        // Any cast, parse or index failure in the branches below ends in the catch, which only
        // refreshes the common-items grid so it matches its list. Responses are told apart only
        // by request code.
        try {
            if (requestCode == REQUEST_TOP_DATA) {
                List<GspYypthl10001ResponseBean1> bean = (List<GspYypthl10001ResponseBean1>) result;
                // Only the first element of the response list is read; its sematter list supplies
                // the top row.
                if (bean != null && bean.size() != 0 && bean.get(0) != null) {
                    List<GspYypthl10001ResponseBean1.Children.SematterList> sematterLists = bean.get(0).getSematterList();
                    if (sematterLists != null && sematterLists.size() > 0) {
                        // The list is cleared only when new items exist, so an empty or null
                        // sematter list leaves the previous row in place, yet the adapter is still
                        // notified.
                        homeTopLists.clear();
                        // 最多显示5个
                        for (GspYypthl10001ResponseBean1.Children.SematterList matter : sematterLists) {
                            homeTopLists.add(matter);
                            // The loop stops after the fifth item, so a response with eight
                            // matters shows only its first five.
                            if (homeTopLists.size() == 5) {
                                break;
                            }
                        }
                    }
                    homeTopMatterAdapter.notifyDataSetChanged();
                }
            } else if (REQUEST_CODE_BANNER == requestCode) {
                GspYypth130014ResponseBean gspYypth130014ResponseBean = (GspYypth130014ResponseBean) result;
                if ((gspYypth130014ResponseBean == null || gspYypth130014ResponseBean.getList() == null) || gspYypth130014ResponseBean.getList().size() == 0) {
                    return;
                }
                // The middle banner takes the response list directly, uses the shared indicator
                // view and builds its pages with BannerViewHolder; an empty list returns early and
                // leaves the banner as it was.
                myBanner.setData(gspYypth130014ResponseBean.getList()).setIndicator(defaultIndicator)
                        .setViewHolderCreator(new ViewHolderCreator() {
                            @Override
                            public ViewHolder createViewHolder() {
                                return new BannerViewHolder();
                            }
                        }).build().start();
            } else if (REQUEST_CODE_BANNER_TOP == requestCode) {
                GspYypth130014ResponseBean gspYypth130014ResponseBean = (GspYypth130014ResponseBean) result;
                if ((gspYypth130014ResponseBean == null || gspYypth130014ResponseBean.getList() == null) || gspYypth130014ResponseBean.getList().size() == 0) {
                    return;
                }
                // The top banner is built without an indicator and uses BannerViewTopHolder.
                myBannerTop.setData(gspYypth130014ResponseBean.getList()).setIndicator(null)
                        .setViewHolderCreator(new ViewHolderCreator() {
                            @Override
                            public ViewHolder createViewHolder() {
                                return new BannerViewTopHolder();
                            }
                        }).build().start();
            } else if (REQUEST_JGQ == requestCode) {
                List<GspYypthl10001ResponseBean1> resultList = (List<GspYypthl10001ResponseBean1>) result;
                GspYypthl10001ResponseBean1 response = resultList.get(0);
                // The full list is stored in MoreData before the "更多" entry is added, so the
                // stored copy does not contain that entry.
                MoreData.getInstance().setSelData((Serializable) response.getSematterList());
                qrqmLists.clear();
                qrqmLists.addAll(response.getSematterList());

                //添加更多
                //设置更多标志
                GspYypthl10001ResponseBean1.Children.SematterList listBean = new GspYypthl10001ResponseBean1.Children.SematterList();
                listBean.setMatterName("更多");
                // With more than seven items, "更多" is inserted at index 8: ten items become
                // eleven, with "更多" ninth. With seven or fewer it is appended, so three items
                // become four, with "更多" last.
                if (qrqmLists != null && qrqmLists.size() > 7) {
                    qrqmLists.add(8, listBean);
                } else {
                    qrqmLists.add(listBean);
                }
                homeQrqmAdapter.notifyDataSetChanged();

            } else if (requestCode == 0) {
                // Code 0 is the follow-up query sent when a middle-banner entry of type "02" is
                // tapped; the first entry of its list goes to loadService_.
                GspYypthl10008ResponseBean bean = (GspYypthl10008ResponseBean) result;
                if (bean == null) {
                    return;
                }
                List<GspYypthl10008ResponseBean.ListBean> listBeans = bean.getList();
                if (listBeans == null || listBeans.size() <= 0) {
                    return;
                }
                GspYypthl10008ResponseBean.ListBean entity = listBeans.get(0);
                if (entity == null) {
                    return;
                }
                loadService_(entity);
            } else if (requestCode == REQUEST_QRQM) {//查询个人法人事项清单
                // This result arrives as a JSON string and is parsed with fastjson; a null list
                // would throw inside addAll and fall through to the catch.
                String jsonResult = (String) result;
                QrqmResponseBean qrqmResponseBean = JSON.parseObject(jsonResult, QrqmResponseBean.class);
                MoreData.getInstance().setSelData((Serializable) qrqmResponseBean.getList());
                qrqmLists.clear();
                qrqmLists.addAll(qrqmResponseBean.getList());

                //添加更多
                //设置更多标志
                QrqmChildResponseBean listBean = new QrqmChildResponseBean();
                listBean.setShort_matter_name("更多");
                if (qrqmLists != null && qrqmLists.size() > 7) {
                    // Here "更多" goes in at index 7, so ten items become eleven with "更多" in the
                    // eighth cell, which is the last cell of the grid's second row of four.
                    qrqmLists.add(7, listBean);
                } else {
                    qrqmLists.add(listBean);
                }
                homeQrqmAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // On any failure above, only the common-items grid is notified, so it stays in step
            // with qrqmLists even after a partial update.
            homeQrqmAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {

    }

    /**
     * 轮播图 holder
     */

    class BannerViewHolder implements ViewHolder<GspYypth130014ResponseBean.GspYypth130014> {
        private ImageView image;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_banner_view, null);
            image = view.findViewById(R.id.image);
            return view;
        }

        @Override
        public void onBindView(View item, GspYypth130014ResponseBean.GspYypth130014 data, int position, int size) {
            // Loads the picture through GlideUtils, with a default home banner image as the
            // placeholder.
            GlideUtils.goToSplitImage(mActivity, data.getPicUrl(), image, R.mipmap.icon_default_home_banner);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", data.getPropagandaUrl());
                    // Type "00" opens the activity registered under "defaultWebview" with the URL,
                    // "01" opens NewsWebViewActivity as rich text with a title bar, and "02"
                    // queries the linked record; any other type does nothing.
                    switch (data.getPropagandaType()) {
                        case "00": // h5类型
                            // The target class comes from ActivityMapData at tap time, so it must
                            // already have been registered under "defaultWebview".
                            startActivity((Class) ActivityMapData.getInstance().get("defaultWebview"), bundle);
                            break;
                        case "01": // 文章类型
                            bundle.putBoolean("isRichText", true);
                            bundle.putBoolean("isTitleBarVisible", true);
                            bundle.putString("title", data.getTitle());
                            startActivity(NewsWebViewActivity.class, bundle);
                            break;
                        case "02":// 其他
                            String relRecId = data.getRelRecId();
                            GspYypthl10008RequestBean gspYypthl10008RequestBean = new GspYypthl10008RequestBean(relRecId, "1");
                            // The request code 0 routes the answer to the code-0 branch of
                            // baseRequestOnHttpSuccess, which opens the first matter that comes
                            // back.
                            baseMinePresenter.gspyypthl10008(gspYypthl10008RequestBean, 0);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * banner 另一种
     */
    class BannerViewTopHolder implements ViewHolder<GspYypth130014ResponseBean.GspYypth130014> {
        private ImageView image;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_banner_view_top, null);
            image = view.findViewById(R.id.image);
            return view;
        }

        @Override
        public void onBindView(View item, GspYypth130014ResponseBean.GspYypth130014 data, int position, int size) {
            GlideUtils.goToSplitImage(mActivity, data.getPicUrl(), image, R.mipmap.icon_home_top_bg);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", data.getPropagandaUrl());
                    // A bundle is built, but no case starts a screen, so tapping a top banner page
                    // has no visible effect.
                    switch (data.getPropagandaType()) {
                        case "00": // h5类型
                            break;
                        case "01": // 文章类型
                            break;
                        case "02":// 其他
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    //首页弹框
    private void showChangeLocationDialog(String title, String jumpUrl) {
        // Shows a ChangeLocationDialog with the given title; neither the cancel nor the confirm
        // callback does anything here, and the jumpUrl argument is not passed to the dialog.
        ChangeLocationDialog changeLocationDialog = new ChangeLocationDialog(getActivity(), title, new ChangeLocationDialog.onBtnClickListener() {
            @Override
            public void onCancel(View view) {

            }

            @Override
            public void onConfirm(View view) {

            }
        });
        changeLocationDialog.show();
    }

}
