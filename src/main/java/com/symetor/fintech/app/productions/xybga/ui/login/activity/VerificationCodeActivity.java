/*
 * Runs the screen where a user enters an SMS verification code and logs in with it. initVariables
 * reads the phone, kind and slider token from the Intent, builds two presenters and asks for the
 * phone-state permission. init masks the phone for display and requests a code. When the code view
 * reports a full code, captchaValidation sends a login request, and tripartiteLoginSuccess stores
 * the user and opens MainActivity. A 120-second timer, whose start time is saved per phone, stops
 * a code from being sent again while a countdown is still running, even after the screen is
 * reopened.
 */
package com.symetor.fintech.app.productions.xybga.ui.login.activity;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc11002RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc11002ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.presenter.TripartiteLoginPresenter;
import com.symetor.fintech.app.commons.ga.http.viewinterface.ITripartiteLoginView;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.presenter.Gspuc10023Presenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspuc10023View;
import com.symetor.fintech.app.productions.xybga.ui.MainActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.utils.MaiDianUtils;
import com.symetor.fintech.app.productions.xybga.utils.SafetyMonitorUtils;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;
import com.symetor.fintech.app.productions.xybga.utils.UserInfoShowUtils;
import com.symetor.fintech.app.productions.xybga.utils.timer.CountDonwnUtils;
import com.symetor.fintech.app.productions.xybga.utils.timer.VerificationTimerUtils;
import com.symetor.fintech.app.productions.xybga.widget.VertificationCodeView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerificationCodeActivity extends XianBaseActivity implements IGspuc10023View, ITripartiteLoginView {

    //验证码
    private VertificationCodeView vertificationCodeView;
    private TextView tvLayoutTitle;
    private ImageView tv_layout_back;
    /**
     * Stays empty until authorizationSuccessful fills it, so a login sent before the permission is
     * granted carries an empty device id.
     */
    private String imei="";
    /**
     * Used only as the key for saving and reading the countdown start time; the code type sent to
     * the server is set separately in getVerificationCode.
     */
    private String validateCodeType = "37";
    private String content;
    Gspuc10023Presenter mGspuc00001Presenter;
    //计时工具
    private VerificationTimerUtils timeUtils;
    private TextView txt_content, txt_tips, txt_count_down;
    /**
     * Request parameters shared by every code request: the slider token and vcodeId are set once
     * from the Intent, and userMobile and validateCodeType are written again on each request.
     */
    private Map requestMap = new HashMap();

    public final static int REQUEST_PERMISSION = 10086;

    /**
     * Read from the "kind" extra with default 0; both switches in this class handle only 0, so any
     * other value sends a code request without a validateCodeType and ignores the entered code.
     */
    private int mKind;

    //手机号
    private String mPhone;
    private TripartiteLoginPresenter tripartiteLoginPresenter;
    private SpannableString spannableString;

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void initVariables() {
        mKind = getIntent().getIntExtra("kind", 0);
        mPhone = getIntent().getStringExtra("phone");
        requestMap.put("sliderToken", getIntent().getStringExtra("Intent_vcode"));
        requestMap.put("vcodeId", getIntent().getStringExtra("Intent_vcodeId"));
        mGspuc00001Presenter = new Gspuc10023Presenter(this);
        tripartiteLoginPresenter=new TripartiteLoginPresenter(this);
        // When the permission is granted, authorizationSuccessful runs and derives imei from the
        // device id.
        accessPermissionsApply("", REQUEST_PERMISSION, new String[]{Manifest.permission.READ_PHONE_STATE}, "0", "手机状态权限申请说明", "实现验证码登录功能");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_code;
    }

    @Override
    protected void initView() {
        // Registered here so switchTab can receive finish events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        //验证码正文
        txt_content = findViewById(R.id.login_code_content);
        //获取验证码文字提示
        txt_tips = findViewById(R.id.login_code_tips);
        //倒计时文字提示
        txt_count_down = findViewById(R.id.login_code_count_down);
        // The tips text is the resend control. A tap swaps it for the countdown text and asks for
        // a code again; gspuc00001HttpFailure makes it visible again.
        txt_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_count_down.setVisibility(View.VISIBLE);
                txt_tips.setVisibility(View.GONE);
                getVerificationCode();
            }
        });
        tv_layout_back = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tv_layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        vertificationCodeView = findViewById(R.id.login_code_vertification);
    }

    @Override
    protected void init() {
        super.init();
        // Relies on mPhone from initVariables and txt_content from initView; an empty phone gives
        // null, which clears the text.
        content = dealPhoneNumber(mPhone);
        txt_content.setText(content);
        // 120 * 1000 = 120000 ms total with a 1000 ms tick. This timer is not started here,
        // because getVerificationCode or the success callback replaces it with one that is
        // started.
        timeUtils = new VerificationTimerUtils(120 * 1000, 1000, txt_count_down, txt_tips, this);
        getVerificationCode();
        //设置监听
        vertificationCodeView.setOnCodeFinishListener(new VertificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {
            }
            @Override
            public void onComplete(View view, String content) {
                // Fires once every digit is entered, sending the code as a login with type "22";
                // kinds other than 0 do nothing.
                switch (mKind) {
                    case 0:
                        captchaValidation(content,mPhone,"22");
                        break;
                }
            }
        });
    }

    /**
     * 获取验证码*/
    private void getVerificationCode() {
        requestMap.put("userMobile", mPhone);
        switch (mKind) {
            case 0:
                requestMap.put("validateCodeType", "22");
                break;
        }
        // If a countdown saved for this phone and key still has time left, the timer resumes with
        // the remaining milliseconds and no new code is sent. Only a value of 0 or less sends the
        // request.
        Long countdownTime = CountDonwnUtils.getCountdownTime(mActivity, mPhone, validateCodeType);
        if (countdownTime > 0) {
            timeUtils = new VerificationTimerUtils(countdownTime, 1000, txt_count_down, txt_tips, this);
            timeUtils.start();
        } else {
            mGspuc00001Presenter.getVerificationCode10023(requestMap);
        }
    }
    /**
     * 三方登录
     * */
    public void captchaValidation(String validateCode, String userMobile, String validateCodeType) {
        GspUc11002RequestBean gspUc11002RequestBean=new GspUc11002RequestBean();
        gspUc11002RequestBean.setLoginType("AU09");
        gspUc11002RequestBean.setAcctType("10");
        gspUc11002RequestBean.setMsgCode(validateCode);
        gspUc11002RequestBean.setUserMobile(userMobile);
        gspUc11002RequestBean.setValidateType(validateCodeType);
        gspUc11002RequestBean.setDeviceId(imei);
        tripartiteLoginPresenter.tripartiteLogin(gspUc11002RequestBean);
    }
    @Override
    protected void authorizationSuccessful(int permissionsrequestCode) {
        super.authorizationSuccessful(permissionsrequestCode);
        //>>>获取信息并保存
        TelephonyManager TelephonyMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        final String m_szImei = TelephonyMgr.getDeviceId();
        if (!TextUtils.isEmpty(m_szImei)) {
            imei = m_szImei.substring(0,7);
        } else {
            imei = "1234567";
        }
    }
    /**
     * Masks characters 3 to 6 and groups the number as 3-4-rest. For example, "12345678901"
     * becomes "123 **** 8901".
     */
    private String dealPhoneNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        int len = number.length();
        StringBuilder tel = new StringBuilder();
        for (int i = 0; i < len; i++) {
            if (i > 2 && i < 7) {
                tel.append("*");
            } else {
                tel.append(number.charAt(i));
            }
            // The space after index 2 or 6 is skipped when that index is the last character, so
            // "1234567" gives "123 ****" with no trailing space.
            if ((i == 2 || i == 6) && i != len - 1) {
                tel.append(" ");
            }
        }
        return tel.toString();
    }
    @Override
    public void tripartiteLoginSuccess(GspUc11002ResponseBean gspUc11002ResponseBean) {
        MaiDianUtils.submitFsxMD(this, "login");
        UserInfoResponseBean userInfoBean = gspUc11002ResponseBean.getUserInfo();
        MemoryData.getInstance().setUserInfo(userInfoBean);
        //保存用户信息
        UserInfoShowUtils.saveUser(gspUc11002ResponseBean.getToken(), userInfoBean, gspUc11002ResponseBean.getAccessToken(), gspUc11002ResponseBean.getUniqueId());
        // The counter defaults to 0 when absent, so the first login stores 1.
        int userSum=(int)SharedPreferencesUtils.getParam(this,SafetyMonitorUtils.getInstance().getShareKey(),0)+1;
        SharedPreferencesUtils.setParam(this,SafetyMonitorUtils.getInstance().getShareKey(),userSum);
        SafetyMonitorUtils.getInstance().transferUserData(userSum,userInfoBean.getPhone(),userInfoBean.getIdcard());
        startActivity(MainActivity.class);
    }
    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no more ticks update this screen's views after it is
        // destroyed.
        if (timeUtils != null) {
            timeUtils.cancel();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchTab(Boolean isFinish) {
        if (isFinish) {
            finish();
        }
    }
    /**
     * 倒计时
     */
    @Override
    public void gspuc00001HttpSuccess(String data) {
        CountDonwnUtils.saveCountdownStartTime(mActivity, mPhone, validateCodeType);
        timeUtils = new VerificationTimerUtils(120 * 1000, 1000, txt_count_down, txt_tips, this);
        timeUtils.start();
    }

    @Override
    public void gspuc00001HttpFailure(String type) {
        txt_count_down.setVisibility(View.GONE);
        txt_tips.setVisibility(View.VISIBLE);
    }
}
