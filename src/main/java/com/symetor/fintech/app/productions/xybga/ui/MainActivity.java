/*
 * Hosts four tab pages in a pager that cannot be swiped and is driven by a bottom tab bar, and at
 * start-up sets up third-party SDKs, push, sharing keys and a launch report. init registers with
 * EventBus, asks for location permission and, once it is granted, locates the user, stores a
 * region in MemoryData and marks every page for refresh. Pages are also marked stale by
 * region-choice activity results, by a MAIN-type event, and in onResume by the
 * RefreshManagementUtils record keyed by this activity's hashCode. A bind request that arrives as
 * an event is kept and sent again from onRestart. Two back presses within 2000 ms exit the app.
 */
package com.symetor.fintech.app.productions.xybga.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.bang.core.api.RiskStubAPI;
import com.symetor.fintech.app.commons.base.utils.refresh_management.RefreshManagementData;
import com.symetor.fintech.app.commons.base.utils.refresh_management.RefreshManagementUtils;
import com.symetor.fintech.app.commons.base.utils.stack.AppManager;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc10101BindRequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10008ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.presenter.WXBindPresenterHb;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.ga.http.viewinterface.WXBindViewHb;
import com.symetor.fintech.app.commons.push.JpushUtil;
import com.symetor.fintech.app.commons.router.core.CCBRouter;
import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesHelper;
import com.symetor.fintech.app.commons.third.ThirdModuleInitializer;
import com.symetor.fintech.app.commons.third.ThirdModuleInitializerBean;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.BaseEventBusBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IYypthl10008View;
import com.symetor.fintech.app.productions.xybga.storage.constant.IConstants;
import com.symetor.fintech.app.productions.xybga.ui.ServiceSector.fragment.ServiceSectorFragment;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseFragment;
import com.symetor.fintech.app.productions.xybga.ui.home.HomeFragment;
import com.symetor.fintech.app.productions.xybga.ui.mine.MineFragment;
import com.symetor.fintech.app.productions.xybga.ui.news.NewsFragment;
import com.symetor.fintech.app.productions.xybga.utils.FaceCheckSingleton;
import com.symetor.fintech.app.productions.xybga.utils.MaiDianUtils;
import com.symetor.fintech.app.productions.xybga.utils.SafetyMonitorUtils;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;
import com.symetor.fintech.app.productions.xybga.widget.NoScrollViewPager;
import com.symetor.fintech.app.productions.xybga.widget.buttommenu.CustomCommonTabLayout;
import com.symetor.fintech.commons.map.GPSInterface;
import com.symetor.fintech.commons.map.GPSPresenter;
import com.symetor.fintech.commons.map.amap.LocationInfoBean;
import com.symetor.fintech.commons.map.amap.utils.PositioningUtils;
import com.symetor.fintech.commons.map.baidu.BaiduMapLibrary;
import com.symetor.riskstublib.EsafeProbeOffline;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import essclib.pingan.ai.request.biap.net.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * app的首页面
 *
 */
public class MainActivity extends GrounpBaseActivity implements IViewInterface,IYypthl10008View,GPSInterface,WXBindViewHb {
    /**
     * Public request code; onActivityResult treats a RESULT_OK reply with it the same as 11 and
     * 21.
     */
    public static final int Main_requestCode_select_address = 3000;
    /**
     * Created on the first goToLocation call and reused afterwards, so a later permission grant
     * restarts the same positioning object instead of making a second one.
     */
    public PositioningUtils mPositioningUtils;
    // 当前选中
    private int mCurrIndex = 0;

    private NoScrollViewPager nsvpPage;
    //记录时间，实现连按两次退出app功能
    private long firstClickTime;
    /**
     * Created in registerMessageReceiver and unregistered in onDestroy only when non-null, so
     * onDestroy also works if initView never ran.
     */
    private MessageReceiver mMessageReceiver;
    private EditText msgText;
    private AMapLocationClient client;

    private GPSPresenter GPSPresenter;
    /**
     * initTab builds one tab per title and reads both icon arrays at the same index, so the icon
     * arrays must be at least as long as this one.
     */
    private String[] mTitles = {"首页", "服务", "资讯", "我的"};
    private int[] mIconUnSelectIds = {
            R.mipmap.icon_main_tab_home_unselect, R.mipmap.icon_main_tab_service_unselect,
            R.mipmap.icon_main_tab_news_unselect, R.mipmap.icon_main_tab_mine_unselect};
    private int[] mIconSelectIds = {
            R.mipmap.icon_main_tab_home_select, R.mipmap.icon_main_tab_service_select,
            R.mipmap.icon_main_tab_news_select, R.mipmap.icon_main_tab_mine_select};
    /**
     * Filled only by initTab; calling initTab a second time would append a duplicate set of tabs.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private CustomCommonTabLayout tab_layout;

	/**
	 * Indexed directly by setRefshState and onResume (0 to 3), so it must hold four pages before
	 * those run.
	 */
	private GrounpBaseFragment[] mYnBaseFragments;

    /****
     * 其他依赖
     *
     * EventBus
     *
     * JPush 极光推送
     *
     * CCBRouter 路由框架
     *
     */
    @Override
    protected void initVariables() {
        super.initVariables();
        MaiDianUtils.submitLaunchInfo(this);
        if (getIntent() != null && getIntent().getBooleanExtra("intent_type", false)) {

        }

    }

    @Override
    public boolean needLogin() {
        return false;
    }

    /**
     * Holds the request from the last bindWx event until clearBean drops it; while it is non-null,
     * every onRestart sends it again.
     */
    private GspUc10101BindRequestBean bindbean;

    private WXBindPresenterHb bindPresenterHb;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        /**插件初始化*/
        this.initThirdPartySdk();
        initUmeng();
		// The presenter reports back through baseRequestOnHttpSuccess and baseRequestOnHttpFail,
		// where request code 111 carries the face-check answer.
		xianMinePresenter = new BaseMinePresenter(this);
        getFaceCheckState();
        registerMessageReceiver();
        setStatusBar();
		// tab_layout must be found before initTab, which hands it the tab data and the select
		// listener.
		tab_layout = findViewById(R.id.tab_layout);
        nsvpPage = findViewById(R.id.nsvp_page);
        initTab();
        // The order must match mTitles and both icon arrays. The array follows the pages the adapter
        // attaches, so an array index is also the tab position.
        mYnBaseFragments = new GrounpBaseFragment[]{new HomeFragment(), new ServiceSectorFragment(), new NewsFragment(), new MineFragment()};
        nsvpPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mYnBaseFragments[position];
            }

            @Override
            public int getCount() {
                return mYnBaseFragments.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // When the activity is recreated, the FragmentManager can hand back a restored
                // fragment instead of the one from getItem; writing it back into the array keeps
                // setRefshState aimed at the fragments that are actually attached.
                Object item = super.instantiateItem(container, position);
                mYnBaseFragments[position] = (GrounpBaseFragment) item;
                return item;
            }
        });

        changeStatusBar();
        changeSetSearchHint();
        // With four pages, any limit of 3 or more keeps every page alive once created, so
        // switching tabs does not destroy fragments or their refresh flags.
        nsvpPage.setOffscreenPageLimit(4);
   		ImageView iv_main_bottom_tab = findViewById(R.id.iv_main_bottom_tab);
    }


    private void changeSetSearchHint() {
        switch (mCurrIndex) {
            case 0:
               break;
            case 1:

                break;
            case 2:

                break;
            case 3:

                break;
            default:
                break;
        }
    }

    /****
     *
     * 设置状态栏颜色
     *
     */
    public void setStatusBar() {
        // Only on API 23 (M) and later: a white bar with dark icons, and content laid out under
        // it. changeStatusBar, called later in initView, replaces these flags and the colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }


    @Override
    public void onHttpLoadingDialogShow() {
        // A negative dialog counter is reset to 0 before the base method runs, so the base never
        // starts from a value below zero.
        if (mDialogState < 0) {
            mDialogState = 0;
        }
        super.onHttpLoadingDialogShow();
    }

    @Override
    protected void init() {
        walletInit();
        // Paired with the unregister in onDestroy; bindWx and updateMineData receive events only
        // after this call.
        EventBus.getDefault().register(this);

        // 请求定位权限
        getLocationPermission();
        //安全监测计数
        updateSafetyMonitorInfo();
        showGuide();
    }

    /**安全监测计数*/
    private void updateSafetyMonitorInfo(){
        // The counter defaults to 0, so the first run stores 1, the next 2 and so on. MemoryData
        // must already hold a user info object, because its phone and ID card are read without a
        // null check.
        int value = (int) SharedPreferencesUtils.getParam(this, SafetyMonitorUtils.getInstance().getShareKey(), 0);
        ++value;
        SharedPreferencesUtils.setParam(this, SafetyMonitorUtils.getInstance().getShareKey(), value);
        UserInfoResponseBean userInfo = MemoryData.getInstance().getUserInfo();
        SafetyMonitorUtils.getInstance().transferUserData(value, userInfo.getPhone(), userInfo.getIdcard());
    }

    private void checkRoot(){
        // initPermission is called before isRoot is queried.
        RiskStubAPI.initPermission(this);
        boolean isRoot = RiskStubAPI.isRoot(this);
        if (isRoot) {
            alertRoot();
        }
    }

    private void alertRoot(){}

    @Override
    public void onClick(View v) {
        int id = v.getId();


    }

    /**
     * 请求定位权限
     */
    public void getLocationPermission() {
        // Only coarse location is checked here. If it is missing, coarse, fine and phone-state
        // permissions are all requested together.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            goToLocation();
        } else {
            String[] permissionLocation = {Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE};

            // Request code 222 must match the case in authorizationSuccessful, which starts
            // location once the grant arrives.
            accessPermissionsApply("", 222, permissionLocation, "1", "定位权限申请说明", "实现根据地区筛选事项功能");
        }
    }

    /**
     * 去定位
     */
    private void goToLocation() {
        // Any exception while starting location is swallowed, which leaves the region in
        // MemoryData unchanged.
        try {
            PositioningUtils.OnListener onListener=new PositioningUtils.OnListener() {
                @Override
                public void positioningResult(LocationInfoBean locationInfoBean) {
                    // Longitude and latitude are concatenated with an empty string to turn them
                    // into text, then passed on through two router paths.
                    CCBRouter.getInstance().build("/GASPD/setUserLongitude")
                            .withString("location", locationInfoBean.getLongitude() + "")
                            .go();
                    CCBRouter.getInstance().build("/GASPD/setUserLatitude")
                            .withString("location", locationInfoBean.getLatitude() + "")
                            .go();

                    // A located province equal to the literal 湖南省 uses the located adcode and
                    // district. Any other province, or a null one, stores the fixed code and
                    // province name instead. Both branches mark all four pages stale.
                    if ("湖南省".equals(locationInfoBean.getProvince())) {
                        MemoryData.getInstance().setRegionData(locationInfoBean.getAdcode(), locationInfoBean.getDistrict());
						setRefshState();
                    } else {
                        MemoryData.getInstance().setRegionData("430000000000", "湖南省");
						setRefshState();
                    }
                }
            };
            if (mPositioningUtils == null)
            mPositioningUtils = new PositioningUtils(this);
            mPositioningUtils.start(onListener);
        } catch (Exception e) {

        }
    }

    /***
     * 权限成功
     */
    @Override
    protected void authorizationSuccessful(int permissionsrequestCode) {
        // Only code 222 (the location request) is acted on. Other grants just reach the base class
        // and the log.
        super.authorizationSuccessful(permissionsrequestCode);
        LogUtils.d("权限获取成功:" + permissionsrequestCode);
        switch (permissionsrequestCode) {
            case 222:
                goToLocation();
                break;
            default:
                break;
        }
    }

    /**
     * Called from the tab listener, where the bar has already moved. false switches pages without
     * animation.
     */
    public void selectCurrentTab(int position) {
        nsvpPage.setCurrentItem(position, false);
        mCurrIndex = position;

        changeStatusBar();
        changeSetSearchHint();
    }

    /**
     * For calls from code: it also moves the tab bar, so the bar and the page stay in step.
     */
    public void selectCurrentTab1(final int position) {
        tab_layout.setCurrentTab(position);
        nsvpPage.setCurrentItem(position, false);
        mCurrIndex = position;
        changeStatusBar();
        changeSetSearchHint();
    }

    /**
     * Every listed index sets the same flags and a transparent colour. Because
     * setSystemUiVisibility replaces all flags, the light-status-bar flag set by setStatusBar is
     * cleared here on API 23 and later.
     */
    private void changeStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            switch (mCurrIndex) {
                case 0:
                    /**内容延伸到状态栏下方*/
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    /* 设置状态栏颜色 */
                    getWindow().setStatusBarColor(Color.TRANSPARENT);
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                    /**内容延伸到状态栏下方*/
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    /* 设置状态栏颜色 */
                    getWindow().setStatusBarColor(Color.TRANSPARENT);
                    break;
            }
        }
    }

    /**
     * 第一步初始化
     */
    private void initTab() {
        // Tab i takes title i together with selected icon i and unselected icon i.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }
        tab_layout.setTabData(mTabEntities);

        // A tap on a tab that is already selected does nothing.
        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectCurrentTab(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Plain holder that the tab library reads through the three getters.
     */
    public static class TabEntity implements CustomTabEntity {
        public String title;
        public int selectedIcon;
        public int unSelectedIcon;

        public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unSelectedIcon = unSelectedIcon;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public int getTabUnselectedIcon() {
            return unSelectedIcon;
        }
    }

    @Override
    public void clearBean() {
        // Dropping the request stops onRestart from sending it again.
        if (bindbean!=null) {
            bindbean = null;
        }
    }

    @Override
    public void yypthl10008OnHttpSuccess(GspYypthl10008ResponseBean result) {
        // A null result is ignored, and an empty list shows the "无数据" toast. getList() must not
        // return null here.
        if (result!=null) {
            if (result.getList().size()>0) {

            }else {
                showToast("无数据");
            }
        }
    }

    private BaseMinePresenter xianMinePresenter;
    private void walletInit() {
    }

    /**
     * 是否需要人脸识别
     */
    private void getFaceCheckState() {
    }


    /****
     *
     *  判断是否需要刷脸的回调
     *
     *
     * @param requestCode
     * @param result
     */
    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        // For request code 111, face check is set true only when the list's first element has a
        // non-empty sematter list. For example, a list whose first item holds two matters gives
        // true, while an empty list, a null first item or an empty matter list gives false.
        try {
            if (requestCode == 111) {
                if (result == null) {
                    FaceCheckSingleton.getInstance().setCheckFace(false);
                } else {
                    // The unchecked cast sits inside the try, so a result of the wrong type ends
                    // in the catch and sets the flag to false.
                    List<GspYypthl10001ResponseBean1> bean = (List<GspYypthl10001ResponseBean1>) result;
                    if (bean==null || bean.size()==0 || bean.get(0)==null){
                        FaceCheckSingleton.getInstance().setCheckFace(false);
                    }else {
                        GspYypthl10001ResponseBean1 gspYypthl10001ResponseBean1 = bean.get(0);
                        if (gspYypthl10001ResponseBean1 != null && gspYypthl10001ResponseBean1.getSematterList() != null && gspYypthl10001ResponseBean1.getSematterList().size() != 0) {
                            FaceCheckSingleton.getInstance().setCheckFace(true);
                        } else {
                            FaceCheckSingleton.getInstance().setCheckFace(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            FaceCheckSingleton.getInstance().setCheckFace(false);
        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {
        // A failed face-check request also leaves the flag false.
        if (requestCode == 111) {
            FaceCheckSingleton.getInstance().setCheckFace(false);
        }
    }

    @Override
    public void gpsSwitchState(boolean gpsOpen) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK result of the region choice (11 from home, 3000 from the service tab) or of
        // the common services saved in "more" (21) marks the tabs stale.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case 11:
                case Main_requestCode_select_address:
                case 21:
                	// 选择地区
                	setRefshState();
                    break;
                default:
                    break;
            }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Sets the remote-login flag to true while this screen is in the foreground; onPause sets
        // it to false.
        SharedPreferencesUtils.setAgedTag(this,1);
        MemoryData.setIsRemoteLogin(true);
        // The stored flag defaults to true, so push resume and alias setup run only after
        // "isPrivacyPolicyView" has been saved as false.
        if(!(Boolean)SharedPreferencesHelper.getParam(this, "isPrivacyPolicyView", true)) {
            JPushInterface.onResume(getApplicationContext());
            //设置别名
            if (UserInfoUtil.isLogin()) {
                    // The alias is account id and device id joined by an underscore, for example
                    // "A1" and "D9" give "A1_D9".
                    JpushUtil.setAlias(this.getApplicationContext(),  MemoryData.getInstance().getUserInfo().getLoginAccountId()+"_"+MemoryData.getInstance().getDeviceId());

            }
        }
        // The record is looked up by this activity's hashCode, and finishRefresh is called with
        // the same key after the flags have been applied.
        RefreshManagementData refreshManagementData = RefreshManagementUtils.getInstance().getRefreshManagementData(this.hashCode());
        if (refreshManagementData.isAccountStatus()) {
        	mYnBaseFragments[0].setRefshState(true);
        	mYnBaseFragments[1].setRefshState(true);
        	mYnBaseFragments[2].setRefshState(true);
        	mYnBaseFragments[3].setRefshState(true);
		}
        // A change in status marks only the first three pages; the fourth page is flagged only
        // through the account-status branch above.
        if (refreshManagementData.isChangesInStatus()) {
        	mYnBaseFragments[0].setRefshState(true);
        	mYnBaseFragments[1].setRefshState(true);
        	mYnBaseFragments[2].setRefshState(true);
		}
        RefreshManagementUtils.getInstance().finishRefresh(this.hashCode());
    }

    /**
     * Flags all four pages. Each fragment decides for itself when to act on the flag.
     */
    private void setRefshState() {
    	mYnBaseFragments[0].setRefshState(true);
    	mYnBaseFragments[1].setRefshState(true);
    	mYnBaseFragments[2].setRefshState(true);
    	mYnBaseFragments[3].setRefshState(true);
	}

    @Override
    protected void onRestart() {
        super.onRestart();
        //后台重启,
        if (bindbean!=null){
            bindPresenterHb.bindWx(bindbean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindWx(GspUc10101BindRequestBean bean) {
        if (bean != null) {
            bindbean = bean;
            bindPresenterHb = new WXBindPresenterHb(this);
        }
    }
    /**
     * 首次登录用户引导界面
     */
    private void showGuide() {

    }

    @Override
    protected void onPause() {
        // The flag is cleared before super.onPause, mirroring the order in onResume.
        MemoryData.setIsRemoteLogin(false);
        super.onPause();
        if(!(Boolean)SharedPreferencesHelper.getParam(this, "isPrivacyPolicyView", true)) {
            JPushInterface.onPause(getApplicationContext());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity; the receiver is
        // removed in the same step.
        EventBus.getDefault().unregister(this);
        if (mMessageReceiver != null) {
            unregisterReceiver(mMessageReceiver);
        }
    }

    @Override
    public void onBackPressed() {
        // firstClickTime starts at 0, so the first press always shows the toast. A press at 10000
        // ms followed by one at 11500 exits, since 12000 > 11500; a second press at 12500 only
        // shows the toast again and resets the time.
        if (firstClickTime + 2000 > System.currentTimeMillis()) {//如果两次点击间隔时间小于2000
            AppManager.getAppManager().AppExit(this);

            // On exit the push alias is set to an empty string and then deleted, both with
            // sequence 0.
            JPushInterface.setAlias(this.getApplicationContext(), 0, "");
            JPushInterface.deleteAlias(this.getApplicationContext(), 0);

        } else {//提示，只点一次，在2000之外了
            showToast("再按一次退出应用");
        }
        firstClickTime = System.currentTimeMillis();
    }

    /**极光返回的内容*/
    private class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // MyJPushMessageReceiver 转发的自定义消息
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                setCostomMsg(intent.getStringExtra(KEY_MESSAGE));
            }
        }
    }

    /**
     * Public so the sender of the broadcast can use the same action and extra key.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.jiguang.demo.message";
    public static final String KEY_MESSAGE = "msg";

    private void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        // The filter admits only MESSAGE_RECEIVED_ACTION, so onReceive sees no other action.
        registerReceiver(mMessageReceiver, new android.content.IntentFilter(MESSAGE_RECEIVED_ACTION));
    }

    private void setCostomMsg(String msg) {
        // The message is shown only when msgText is non-null; otherwise it is dropped.
        if (null != msgText) {
            msgText.setText(msg);
            msgText.setVisibility(android.view.View.VISIBLE);

        }
    }


    /**
     * 弹出窗口
     */
    private void showPrivacyPopupWindowFragment() {

        //获取隐私政策状态
        if ((Boolean) SharedPreferencesHelper.getParam(this, "isPrivacyPolicyView", true)) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onHttpLoadingDialogDismiss() {
        super.onHttpLoadingDialogDismiss();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMineData(BaseEventBusBean bean){
        // Only events whose type is BaseEventBusBean.MAIN mark the pages for refresh; other types
        // are ignored.
        if (bean.getType() == BaseEventBusBean.MAIN) {
            setRefshState();
        }

    }

	// 三方模块初始化
    private void initThirdPartySdk() {
        // All three set-ups share one try, so an exception in the risk manager skips the push and
        // map set-up as well, without any error being reported.
        try {
            boolean status = EsafeProbeOffline.getInstance().openRiskManger(this);
            LogUtils.e("openRiskManger:::" + status);

            JpushUtil.jPushInit(getApplication());
            BaiduMapLibrary.init(this);
        }catch (Exception e){

        }

    }

    private void initUmeng(){
        // Every key is read from IConstants.MAP_OF_Third_key_value by name, and the share title,
        // content and icon are fixed values, before all of it is handed to ThirdModuleInitializer.
        ThirdModuleInitializerBean build = new ThirdModuleInitializerBean();
        build.setQQAppid(IConstants.MAP_OF_Third_key_value.get("QQAPPID"));
        build.setQQAppkey(IConstants.MAP_OF_Third_key_value.get("QQAPPKEY"));
        build.setWXAppId(IConstants.MAP_OF_Third_key_value.get("WXAPPID"));
        build.setWXAppSecret(IConstants.MAP_OF_Third_key_value.get("WXAPPSECRET"));
        build.setWBappkey(IConstants.MAP_OF_Third_key_value.get("WBAPPKEY"));
        build.setWBappsecret(IConstants.MAP_OF_Third_key_value.get("WBAPPSECRET"));
        build.setUMAppkey(IConstants.MAP_OF_Third_key_value.get("UMAPPKEY"));
        build.setShare_title("冀时办");
        build.setShare_content("为美好生活加速");
        build.setShare_icon(R.mipmap.ic_launcher_icon);
        ThirdModuleInitializer.initialize(this,build);
    }
}
