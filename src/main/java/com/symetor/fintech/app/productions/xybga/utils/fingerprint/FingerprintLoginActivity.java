/*
 * Lets a user log in by fingerprint instead of typing credentials. initVariables makes the
 * presenter; initView then wires the views, shows the account passed in the intent and asks the
 * presenter for a random number, which arrives in gspUc060791HttpSuccess. Tapping the fingerprint
 * icon or its prompt runs check, whose success callback builds a login request from the values
 * saved by FingerprintLoginUtils, the device id and that random number. gspUc60011HttpSuccess then
 * stores the returned user, counts the login and finishes with RESULT_OK. The password button
 * opens a sheet of other login ways, and every choice in it leads to LoginActivity.
 */
package com.symetor.fintech.app.productions.xybga.utils.fingerprint;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.symetor.fintech.app.commons.base.widget.imagview.CircleImageView;
import com.symetor.fintech.app.commons.ga.http.bean.response.AppsLoginNpResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.router.core.CCBRouter;
import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesHelper;
import com.symetor.fintech.app.commons.storage.sqlite.data.UserData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.UpdateMineInfo;
import com.symetor.fintech.app.productions.xybga.http.bean.request.XianGspUc60011RequestBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.GspUc60011Presenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspUc60011View;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.dialog.PromptDialog;
import com.symetor.fintech.app.productions.xybga.ui.login.LoginActivity;
import com.symetor.fintech.app.productions.xybga.utils.MaiDianUtils;
import com.symetor.fintech.app.productions.xybga.utils.SafetyMonitorUtils;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;
import com.symetor.fintech.app.productions.xybga.widget.zhiwen.PromptButton;
import com.symetor.fintech.app.productions.xybga.widget.zhiwen.PromptButtonListener;

import org.greenrobot.eventbus.EventBus;

public class FingerprintLoginActivity extends GrounpBaseActivity implements IGspUc60011View, View.OnClickListener {


    /**
     * Ids of the sheet buttons built in showOtherLoginWays; the click listener switches on them.
     */
    private static final int SMS_CODE_ID = 1001;
    private static final int FACE_ID = 1002;
    private static final int USER_PWD_ID = 1000;
    private CircleImageView mPortrait;
    private TextView mAccount;
    private ImageView mFingerprintBtn;
    private TextView mOtherLoginWays;
    private PromptDialog promptDialog;
    /**
     * Set from the router in initAccountInfo; the value "10" adds the SMS-code option to the
     * other-login sheet.
     */
    private String accountType;
    private TextView tvFingerprintPrompt;
    private TextView tvLayoutTitle;
    private ImageView tv_layout_back;

    @Override
    protected void initVariables() {
        super.initVariables();
        // initView calls this presenter, so the presenter has to exist before initView runs.
        mGspUc60011Presenter = new GspUc60011Presenter(this);
    }
    GspUc60011Presenter mGspUc60011Presenter;
    @Override
    protected int getLayout() {
        return R.layout.activity_fingerprint_login;
    }

    @Override
    protected void initView() {
        mPortrait = findViewById(R.id.civ_portrait);
        mAccount = findViewById(R.id.tv_account);
        mFingerprintBtn = findViewById(R.id.iv_fingerprint_btn);
        mFingerprintBtn.setOnClickListener(this);
        mOtherLoginWays = findViewById(R.id.tv_other_login_ways);
        mOtherLoginWays.setOnClickListener(this);
        // Must come after the findViewById for mAccount above, since it writes the intent's phone
        // into that view.
        initAccountInfo();
        // Requested up front so the reply can fill safeRandomNum before check's success callback
        // reads it.
        mGspUc60011Presenter.getGspuc06079();
        tvFingerprintPrompt = findViewById(R.id.tv_fingerprint_prompt);
        tvFingerprintPrompt.setOnClickListener(this);
        tvLayoutTitle = this.findViewById(R.id.tv_layout_title);
        tv_layout_back = this.findViewById(R.id.tv_layout_back);
        tvLayoutTitle.setText("指纹密码");
        tv_layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initAccountInfo() {
        accountType = (String) CCBRouter.getInstance().build("/GASPD/getAccountType").value();
        if (getIntent() != null) {
            // The caller passes the account to show under the "Intent_Data" extra; without that
            // extra the label is given null.
            String phone = getIntent().getStringExtra("Intent_Data");
            mAccount.setText(phone);
        }
    }


    @Override
    public void onClick(View v) {
        v.getId();
        // The fingerprint icon and its prompt text both start verification; the other-login-ways
        // text only closes this screen.
        switch (v.getId()) {
            case R.id.iv_fingerprint_btn:
            case R.id.tv_fingerprint_prompt:
                check();
                break;
            case R.id.tv_other_login_ways:
                finish();
                break;
        }
    }

    private void showOtherLoginWays() {
        // One dialog is created lazily and reused across calls.
        if (promptDialog == null) {
            promptDialog = new PromptDialog(mActivity);
        }

        PromptButton cancel = new PromptButton("取消", null);
        cancel.setTextColor(Color.parseColor("#0076ff"));
        PromptButtonListener promptButtonListener = new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {


                Intent intent = new Intent();


                // Whichever option is chosen, LoginActivity opens and this screen finishes.
                switch (button.getId()) {
                    case USER_PWD_ID:
                        startActivity(LoginActivity.class);
                        FingerprintLoginActivity.this.finish();
                        break;
                    case SMS_CODE_ID:
                        startActivity(LoginActivity.class);
                        FingerprintLoginActivity.this.finish();
                        break;
                    case FACE_ID:
                        startActivity(LoginActivity.class);
                        FingerprintLoginActivity.this.finish();
                        break;
                }
            }
        };

        // Example: accountType "10" shows face, SMS code and password, in that order; any other
        // value, including null, shows only face and password.
        if ("10".equals(accountType)) {
            promptDialog.showAlertSheet("", true, cancel,
                    new PromptButton(FACE_ID, "刷脸登录", promptButtonListener),
                    new PromptButton(SMS_CODE_ID, "验证码登录", promptButtonListener),
                    new PromptButton(USER_PWD_ID, "密码登录", promptButtonListener)
            );
        } else {
            promptDialog.showAlertSheet("", true, cancel,
                    new PromptButton(FACE_ID, "刷脸登录", promptButtonListener),
                    new PromptButton(USER_PWD_ID, "密码登录", promptButtonListener)
            );

        }
    }

    public void saveUserToDatabase(UserData userData) {
    }

    @Override
    public boolean needLogin() {
        // Answers false because this screen is itself a way to log in.
        return false;
    }

    private void check() {
        // A new manager is built on each tap with usePwdVisible(true). Only onSucceeded and
        // onUsePwd are overridden, so failure, cancel, missing hardware and no enrolled prints
        // reach the empty handlers in FingerprintCallbackImpl.
        new FingerprintVerifyManager.Builder(this)
                .usePwdVisible(true)
                .callback(new FingerprintCallbackImpl() {

                    @Override
                    public void onSucceeded() {

                        // These three keys are written by
                        // FingerprintLoginUtils.fingerprintLoginEnabled and blanked by
                        // fingerprintLoginOff, so once the feature is turned off each read here
                        // yields an empty string.
                        String secretStr = (String) SharedPreferencesHelper.getParam(mActivity, "fingerprintLoginSecretStr", "");
                        String loginAccountId = (String) SharedPreferencesHelper.getParam(mActivity, "fingerprintLoginAccountId", "");
                        String loginNo = (String) SharedPreferencesHelper.getParam(mActivity, "fingerprintLoginAccount", "");
                        String fingerDeviceId = (String) CCBRouter.getInstance().build("/GASPD/getMyDeviceId").value();

                        // 指纹编号：设备号&登录账号ID
                        String fingerprintNo = fingerDeviceId + "&" + loginAccountId;
                        // Example: device "D1" and account id "42" give the fingerprint number
                        // "D1&42". The same device id is also sent as both deviceId and
                        // fingerDeviceId.
                        String deviceId = fingerDeviceId;

                        XianGspUc60011RequestBean bean = new XianGspUc60011RequestBean();
                        bean.setLoginNo(loginNo);
                        bean.setFingerPrintNo(fingerprintNo);
                        bean.setDeviceId(deviceId);
                        bean.setFingerDeviceId(fingerDeviceId);
                        bean.setSecretStr(secretStr);
                        // Taken from the earlier gspUc060791HttpSuccess reply; if that reply has
                        // not arrived yet, null is sent.
                        bean.setSafeRandomNum(safeRandomNum);
                        // The account type sent is always "10", whatever the accountType field
                        // read in initAccountInfo holds.
                        bean.setAcctType("10");
                        bean.setChannel("00");
                        mGspUc60011Presenter.login(bean);

                    }

                    @Override
                    public void onUsePwd() {
                        showOtherLoginWays();
                    }
                }).build();
    }

    /**
     * Filled only by gspUc060791HttpSuccess and read when the login request is built.
     */
    private String safeRandomNum;

    @Override
    public void gspUc60011HttpFailure() {

    }

    @Override
    public void gspUc60011HttpSuccess(AppsLoginNpResponseBean data) {
        MaiDianUtils.submitFsxMD(this, "login");
        //获取数据
        MemoryData.getInstance().setUserInfo(data.getUserInfo());
        String token = data.getToken();
        UserInfoResponseBean userInfoBean = data.getUserInfo();
        //保存到数据库
        UserData userData = new UserData(userInfoBean.getLoginNo(),
                userInfoBean.getPicPath(), userInfoBean.getPhone(), userInfoBean.getIdcard(),
                "" + userInfoBean.getUser_Type(), token, userInfoBean.getNickname(), userInfoBean.getUserName());
        saveUserToDatabase(userData);
        // Saves the session with the token, user info, access token and unique id; the in-memory
        // user was already set above.
        UserInfoUtil.saveUser(data.getToken(), data.getUserInfo(), data.getAccessToken(), data.getUniqueId());

        //统计登录次数
        int loginNum = (int) SharedPreferencesUtils.getParam(mActivity, SafetyMonitorUtils.getInstance().getShareKey(), 0);
        // Example: a stored count of 4 becomes 5, which is written back under the same key and
        // passed on. With no stored value, the default 0 makes the first login 1.
        ++loginNum;
        SharedPreferencesUtils.setParam(mActivity, SafetyMonitorUtils.getInstance().getShareKey(), loginNum);
        //统计信息
        SafetyMonitorUtils.getInstance().transferUserData(loginNum, userInfoBean.getPhone(), userInfoBean.getIdcard());
        // Posts an UpdateMineInfo event so subscribers can refresh with the new user.
        EventBus.getDefault().post(new UpdateMineInfo(UpdateMineInfo.Mine));
        // The result is set before finish so the starting activity receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void gspUc060791HttpSuccess(String result) {
        // The reply is JSON whose "resultData" string is kept as safeRandomNum; a null parse
        // result leaves the previous value in place.
        JSONObject jsonObj = JSON.parseObject(result);
        if (jsonObj != null) {
            safeRandomNum = jsonObj.getString("resultData");
        }
    }
}
