/*
 * Launch screen that decides where the app goes after start-up. initVariables fires the launch
 * statistic, requests the colour setting and the launch ad, and goes full screen. init runs the
 * app-update check, and initData picks the next screen only when that check is closed or fails.
 * initData stops on a rooted device, sends a first-time user to the privacy agreement, and
 * otherwise refreshes the signed-in personal or company account before opening MainActivity. The
 * two background replies only write preferences, the colour initializer, XclSingleton and adType,
 * and nothing on the navigation path waits for them.
 */
package com.symetor.fintech.app.productions.xybga.ui.user.starter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.bang.core.api.RiskStubAPI;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.symetor.fintech.app.commons.base.BaseModuleInitializer;
import com.symetor.fintech.app.commons.base.utils.stack.AppManager;
import com.symetor.fintech.app.commons.base.widget.toast.ToastUtils;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc10003ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc20003ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.constant.Hosts;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.presenter.CompanyQueryPresenter;
import com.symetor.fintech.app.commons.ga.http.presenter.UserQueryPresenter;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.ga.http.viewinterface.ICompanyQueryView;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IPspView;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IUserQueryView;
import com.symetor.fintech.app.commons.http.safe.encode.DCSEncryptUtils;
import com.symetor.fintech.app.commons.router.core.CCBRouter;
import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesHelper;
import com.symetor.fintech.app.commons.storage.sqlite.data.UserData;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Apps10003ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Yypthl12017ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.XiAnViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.MainActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.utils.AppGlobalUtils;
import com.symetor.fintech.app.productions.xybga.utils.MaiDianUtils;
import com.symetor.fintech.app.productions.xybga.utils.XclSingleton;
import com.symetor.fintech.app.productions.xybga.utils.update.AppUpdateUtils;

import essclib.pingan.ai.request.biap.net.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

public class StartPageActivity extends XianBaseActivity implements IUserQueryView, ICompanyQueryView,
        IPspView, XiAnViewInterface {
    private CountDownTimer countDownTimer;
    UserQueryPresenter mUserQueryPresenter;
    CompanyQueryPresenter mCompanyQueryPresenter;
    private BaseMinePresenter xianMinePresenter;
    AppUpdateUtils appUpdateUtils;
    /**
     * Launch-ad state written by the ad request: 0 until an answer arrives, 1 when there is
     * nothing valid to show, 2 once the image is ready or loading throws, and 3 when the request
     * fails.
     */
    private int adType = 0;

    @Override
    protected void initVariables() {
        super.initVariables();
        MaiDianUtils.submitLaunchInfo(this);//启动事件统计
        mUserQueryPresenter = new UserQueryPresenter(this);
        mCompanyQueryPresenter = new CompanyQueryPresenter(this);
        xianMinePresenter = new BaseMinePresenter(this);
        xianMinePresenter.getServiceTypeList("XYB_APP_KZ");
        // 黑白模式与启动广告，结果在 baseRequestOnHttpSuccess 按 1000、100 处理
        xianMinePresenter.apps10003(1000);
        // Nothing later in the launch path waits for these two answers, so a slow reply may arrive
        // after this screen has already moved on.
        xianMinePresenter.yypthl12017(100);
        //去除title部分
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the hidden Window styleable array and the ActivityInfo helper by reflection to ask
     * whether this activity's theme is translucent or floating. Any failure, such as those
     * internals being absent, is printed and yields false.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            // Recycled after reading, because TypedArray instances are pooled.
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Only on API 26 exactly, where a translucent or floating activity cannot take a fixed
        // orientation, is the request dropped and logged; every other level, or an opaque window,
        // goes to super.
        if(Build.VERSION.SDK_INT==Build.VERSION_CODES.O && isTranslucentOrFloating()){
            LogUtils.e("SplashActivity","avoid calling setRequestedOrientation when Oreo.");
        }else{
            super.setRequestedOrientation(requestedOrientation);
        }
    }
    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void init() {
        super.init();
        AppGlobalUtils.setMyPhoneDeviceId();
        // The flag defaults to true and is set to false by PrivacyAgreementActivity on consent, so
        // this alias clearing happens only on launches after the agreement was accepted.
        if(!(boolean) SharedPreferencesHelper.getParam(this,"isPrivacyPolicyView",true)){
            JPushInterface.setAlias(getApplicationContext(),0,"");
            JPushInterface.deleteAlias(getApplicationContext(),0);
        }
        // Both callbacks lead to initData, so navigation starts only once the update check ends,
        // whether it closed normally or failed.
        appUpdateUtils = new AppUpdateUtils(this, new AppUpdateUtils.CallBackAppUpdate() {
            @Override
            public void onClosed(String statusCode) {
                Log.e("jiami",String.valueOf(DCSEncryptUtils.getInstance().isEncrpty()));
                initData();
            }

            @Override
            public void onFail(String statusCode) {
                initData();
            }
        }, true);
        getWindow().setStatusBarColor(Color.parseColor("#02188A"));
        // Starts the update check; authorizationSuccessful and authorizationFailed may start it
        // again after a permission prompt.
        appUpdateUtils.diyUpdate();
    }

    @Override
    protected void authorizationSuccessful(int permissionsrequestCode) {
        // A grant for the update-permission code means the download may go ahead, so the new APK
        // is fetched; any other granted request reruns the update check.
        if (permissionsrequestCode == AppUpdateUtils.updatePermissionsCode){
            appUpdateUtils.downloadNewApkToInstall();
        }else {
            appUpdateUtils.diyUpdate();
        }
    }

    @Override
    protected void authorizationFailed(int permissionsrequestCode) {
        super.authorizationFailed(permissionsrequestCode);
        // Whichever request was refused, the update check is run again.
        if (permissionsrequestCode == AppUpdateUtils.updatePermissionsCode){
            appUpdateUtils.diyUpdate();
        }else {
            appUpdateUtils.diyUpdate();
        }
    }

    /**
     * Non-cancelable, so the only way out is the button, which finishes this screen and ends the
     * process.
     */
    private void alertRoot() {
        new AlertDialog.Builder(mActivity).setTitle("您的手机已ROOT,存在安全隐患")
                .setCancelable(false)
                .setPositiveButton("确认",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                StartPageActivity.this.finish();
                                System.exit(0);
                            }
                        })
                .show();
    }


    private void initData() {

        // The root check comes first, so a rooted device never reaches the agreement or the
        // account query.
        if (RiskStubAPI.isRoot(this)) {
            alertRoot();
        } else if ((boolean) CCBRouter.getInstance().build("/GASPD/getFirstOpen").value(this)) {
            startActivity(new Intent(mActivity, PrivacyAgreementActivity.class));
            finish();
        } else {
            // An empty or null token means no signed-in user, so MainActivity opens straight away.
            String token = (String) CCBRouter.getInstance().build("/GASPD/getToken").value();
            if (TextUtils.isEmpty(token)) {
                startTimer();
            } else {
                try {
                    String mSwitchAccountType = (String) CCBRouter.getInstance().build("/GASPD/getAccountType").value();
                    // Types "0" and "10" are queried as personal accounts, "1" and "20" as company
                    // accounts, and any other value clears the stored user. A null type makes the
                    // switch throw NullPointerException, which the catch below handles the same
                    // way.
                    switch (mSwitchAccountType) {
                        case "0":
                        case "10":
                            mUserQueryPresenter.queryUserInfo();
                            break;
                        case "1":
                        case "20":
                            mCompanyQueryPresenter.companyQuery();
                            break;
                        default:
                            UserInfoUtil.cleanUser();
                            toMainActivity();
                            break;
                    }
                } catch (Exception e) {
                    UserInfoUtil.cleanUser();
                    toMainActivity();
                }
            }
        }
    }

    /**
     * The refreshed profile is paired with the current token, passed to saveUserToDatabase and
     * kept in MemoryData before MainActivity opens.
     */
    @Override
    public void userQueryHttpSuccess(GspUc10003ResponseBean responseBean) {
        UserInfoResponseBean userInfoBean = responseBean.getUserInfo();

        String token = (String) CCBRouter.getInstance().build("/GASPD/getToken").value();
        UserData userData = new UserData(userInfoBean.getLoginNo(),
                userInfoBean.getPicPath(),
                userInfoBean.getPhone(),
                userInfoBean.getIdcard(),
                userInfoBean.getUser_Type() + "",
                token,
                userInfoBean.getNickname(),
                userInfoBean.getUserName());
        saveUserToDatabase(userData);
        MemoryData.getInstance().setUserInfo(userInfoBean);
        startTimer();
    }


    /**
     * A failed query drops the stored user, so the app still opens MainActivity, but signed out.
     */
    @Override
    public void userQueryHttpFail(String content) {
        UserInfoUtil.cleanUser();
        startActivity(new Intent(mActivity, com.symetor.fintech.app.productions.xybga.ui.MainActivity.class));
        finish();
    }

    @Override
    public void onHttpLoadingDialogShow() {

    }

    /**
     * Works like userQueryHttpSuccess, except the result arrives untyped and is cast to the
     * company response; any other type would throw ClassCastException.
     */
    @Override
    public void companyQueryHttpSuccess(Object o) {
        GspUc20003ResponseBean gspUc20003ResponseBean = (GspUc20003ResponseBean) o;
        UserInfoResponseBean userInfoBean = gspUc20003ResponseBean.getUserInfo();
        String token = (String) CCBRouter.getInstance().build("/GASPD/getToken").value();
        UserData userData = new UserData(userInfoBean.getLoginNo(),
                userInfoBean.getPicPath(),
                userInfoBean.getPhone(),
                userInfoBean.getIdcard(),
                userInfoBean.getUser_Type() + "",
                token,
                userInfoBean.getNickname(),
                userInfoBean.getUserName());
        saveUserToDatabase(userData);
        MemoryData.getInstance().setUserInfo(userInfoBean);
        startTimer();
    }

    @Override
    public void companyQueryHttpFail(String content) {
        UserInfoUtil.cleanUser();
        startActivity(new Intent(mActivity, com.symetor.fintech.app.productions.xybga.ui.MainActivity.class));
        finish();
    }

    public void saveUserToDatabase(UserData userData) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    private void startTimer() {
       toMainActivity();

    }

    /**
     * 跳转到主页
     */
    private void toMainActivity() {
        // Finishing removes this launch screen, so back from MainActivity does not return to it.
        startActivity(new Intent(mActivity, com.symetor.fintech.app.productions.xybga.ui.MainActivity.class));
        finish();
    }

    /**
     * Back exits the app the same way refusing the agreement does: the push alias is cleared, then
     * AppManager exits the app.
     */
    @Override
    public void onBackPressed() {
        JPushInterface.setAlias(getApplicationContext(),0,"");
        JPushInterface.deleteAlias(getApplicationContext(),0);
        AppManager.getAppManager().AppExit(this);
    }


    @Override
    public void putTransKeyHttpSuccess(String responseBean) {
        // A null body is ignored. Otherwise the "dynamicPassword" field is parsed from the JSON
        // and stored through the router, and initData runs again, repeating the root, first-open
        // and token checks.
        if (null != responseBean) {

            String dynamicPassword = (String) JSON.parseObject(responseBean, Map.class).get("dynamicPassword");
            CCBRouter.getInstance().build("/GASPD/setDynamicPassword")
                    .withString("DynamicPassword", dynamicPassword).go();
            initData();
        }
    }

    @Override
    public void putTransKeyHttpFail(String content) {
        ToastUtils.show(this, content, Toast.LENGTH_LONG);
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        // Code 1000: the colour setting configures BaseModuleInitializer now and is also saved
        // under "BlackAndWhiteMode" for later reads.
        if (requestCode == 1000) {
            if (result != null) {
                Apps10003ResponseBean responseBean = (Apps10003ResponseBean) result;
                BaseModuleInitializer.init(responseBean.getColor());
                SharedPreferencesHelper.setParam(this, "BlackAndWhiteMode", responseBean.getColor());
            }
        } else if (requestCode == 100) {
            if (result != null) {
                try {
                    Yypthl12017ResponseBean yypthl12017ResponseBean = (Yypthl12017ResponseBean) result;
                    if (yypthl12017ResponseBean != null) {
                        List<Yypthl12017ResponseBean.Yypthl12017ResponseBeanChild> list = yypthl12017ResponseBean.getList();
                        // Only the first entry is used; a null list, an empty list or a null first
                        // entry sets adType to 1.
                        if (null != list && 0 != list.size()&&list.get(0)!=null) {

                            Yypthl12017ResponseBean.Yypthl12017ResponseBeanChild child = list.get(0);
                            // Both times must have the form year-month-day hour:minute:second; a
                            // string that does not parse throws ParseException, which is caught
                            // below and recorded as adType 1.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            long tdTimeBegin = simpleDateFormat.parse(child.getExecuteTimeBegin1()).getTime();
                            long tdTimeEnd = simpleDateFormat.parse(child.getExecuteTimeEnd1()).getTime();
                            long date = System.currentTimeMillis();
                            // The ad is usable only when now lies inside the window, both bounds
                            // included, and both the image URL and jump type are set. For example,
                            // with begin one hour ago, end one hour ahead and both fields set, the
                            // else branch runs. If the end had passed a minute ago, adType becomes
                            // 1 and the method returns.
                            if (!(date >= tdTimeBegin && date <= tdTimeEnd && !TextUtils.isEmpty(child.getImgUrl()) &&
                                    !TextUtils.isEmpty(child.getJumpType()))) {
                                adType = 1;
                                return;
                            } else {
                                // The chosen entry is stored before loading starts, so it is
                                // available even if the image never finishes.
                                XclSingleton.getInstance().setChild(child);
                                try {
                                    // The image request carries a Referer header with the host's
                                    // base IP. adType moves to 2 only once the drawable is ready,
                                    // so a failed load leaves it at its previous value.
                                    Glide.with(this).load(new GlideUrl(child.getImgUrl(), new LazyHeaders.Builder().addHeader("Referer", Hosts.getInstance().getBaseIp()).build())).into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                            adType = 2;
                                        }
                                    });
                                } catch (Exception e) {
                                    // An exception thrown while starting the load is also recorded
                                    // as 2.
                                    adType = 2;
                                }
                            }
                        } else {
                            adType = 1;
                        }
                    } else {
                        adType = 1;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    adType = 1;
                }

            }
        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {
        // Only the ad request records a failure; a failed colour request (1000) leaves the saved
        // setting unchanged.
        if (requestCode == 100) {
            adType = 3;
        }
    }
}
