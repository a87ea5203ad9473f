/*
 * Account-and-security screen: its rows open screens for third-party binding, phone change,
 * password, login devices, authentication level and account removal, and its fingerprint switch
 * drives a multi-step enable or disable flow. Enabling runs a consent step keyed by a hash of the
 * user's name, ID card and phone, then a system fingerprint check, then a password dialog whose
 * text is AES-encrypted and sent through FingerprintLoginSettingsPresenter. Disabling asks for
 * confirmation and then the same password. The switch is held at its old state during these steps
 * and is set only by the presenter callbacks, which also store the returned secret locally and in
 * the MemoryData user info. The request callbacks at the end clear the user, reset the fingerprint
 * login state and the JPush alias, then close the screen.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.symetor.fintech.app.commons.base.widget.dialog.BaseDialog;
import com.symetor.fintech.app.commons.base.widget.dialog.YesDialog;
import com.symetor.fintech.app.commons.base.widget.dialog.YesOrNoDialog;
import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.commons.ga.http.bean.response.AppsConvoyFaceVerifyQueryResponse;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.presenter.AppsConvoyFaceVerifyQueryPresenter;
import com.symetor.fintech.app.commons.ga.http.presenter.AuthUpdateUserInfoPresenter;
import com.symetor.fintech.app.commons.ga.http.presenter.LogoutPresenterAy;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IAppsConvoyFaceVerifyQueryView;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IAuthUpdateUserInfoView;
import com.symetor.fintech.app.commons.ga.http.viewinterface.UserLogoutViewAy;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.presenter.FingerprintLoginSettingsPresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IFingerprintLoginSettingsView;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.XiAnViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.GABaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.dialog.PasswordEntryDialog;
import com.symetor.fintech.app.productions.xybga.ui.dialog.TwoButtonHintDialog;
import com.symetor.fintech.app.productions.xybga.ui.mine.ChangePhoneActivity;
import com.symetor.fintech.app.productions.xybga.ui.mine.thirdbind.BindingActivity;
import com.symetor.fintech.app.productions.xybga.utils.AESUtils_hn;
import com.symetor.fintech.app.productions.xybga.utils.FacePopTools;
import com.symetor.fintech.app.productions.xybga.utils.FacePromiseUtils;
import com.symetor.fintech.app.productions.xybga.utils.MD5Utils;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;
import com.symetor.fintech.app.productions.xybga.utils.fingerprint.FingerprintCallbackImpl;
import com.symetor.fintech.app.productions.xybga.utils.fingerprint.FingerprintLoginUtils;
import com.symetor.fintech.app.productions.xybga.utils.fingerprint.FingerprintManager;
import com.symetor.fintech.app.productions.xybga.utils.fingerprint.FingerprintVerifyManager;

/**
 * 安全
 */
public class SafeActivity extends GABaseActivity implements View.OnClickListener, IAuthUpdateUserInfoView, YesOrNoDialog.OnYesOrNoClickListener,
        IAppsConvoyFaceVerifyQueryView, IFingerprintLoginSettingsView, UserLogoutViewAy, XiAnViewInterface {

    private static final int LOGOUT = 1001;
    private static final int CLEARMEMORY = 1002;
    /**
     * Fingerprint-login switch. Each tap is reverted at once in setZhiWenState, so later code sets
     * it to the setting the server confirmed.
     */
    private Switch scFingerprintLogin;
    private Switch swtichFace;
    /**
     * Row holding the fingerprint switch. It is hidden unless initFingerprint finds account type
     * "10" and device support.
     */
    private View llFingerprintLogin;
    private TextView tvLayoutTitle;
    private ImageView tv_layout_back;
    private View csla_safe_mobile, csla_safe_logoff;
    private LogoutPresenterAy logoutPresenterAy;

    private TextView tvSafeAuth;

    private ConstraintLayout csla_binding;

    private Switch switchFingerprint;

    /**
     * Shared between the enable and disable flows, which create it, and the two success callbacks,
     * which dismiss it if it is still showing. It holds whichever password dialog was created
     * last.
     */
    private PasswordEntryDialog passwordEntryDialog;

    @Override
    public boolean needLogin() {
        return false;
    }

    private AuthUpdateUserInfoPresenter authUpdateUserInfoPresenter;
    AppsConvoyFaceVerifyQueryPresenter mAppsConvoyFaceVerifyQueryPresenter;
    private FingerprintLoginSettingsPresenter fingerprintSwitchPresenter;
    /**
     * Snapshot of the MemoryData user info, read in initVariables and again in initView.
     * initFingerprint and setZhiWenState read the account type, name, ID card and phone from it.
     */
    private UserInfoResponseBean mUserInfoResponseBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_safe;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        authUpdateUserInfoPresenter = new AuthUpdateUserInfoPresenter(this);
        mAppsConvoyFaceVerifyQueryPresenter = new AppsConvoyFaceVerifyQueryPresenter(this);
        fingerprintSwitchPresenter = new FingerprintLoginSettingsPresenter(this);
        logoutPresenterAy = new LogoutPresenterAy(this);
        mUserInfoResponseBean = MemoryData.getInstance().getUserInfo();
    }

    @Override
    protected void initView() {
        csla_binding = findViewById(R.id.csla_safe_binding);

        swtichFace = findViewById(R.id.switch_safe_face_right);
        csla_safe_mobile = findViewById(R.id.csla_safe_mobile);
        csla_safe_logoff = findViewById(R.id.csla_safe_logoff);
        csla_safe_logoff.setOnClickListener(this);
        scFingerprintLogin = findViewById(R.id.switch_safe_fingerprint_right);
        llFingerprintLogin = findViewById(R.id.ll_fingerprint_login);
        scFingerprintLogin.setOnClickListener(this);
        tvSafeAuth = findViewById(R.id.txt_safe_auth);
        csla_binding.setOnClickListener(this);

        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tv_layout_back = findViewById(R.id.tv_layout_back);
        tvLayoutTitle.setText("账号与安全");
        tv_layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.csla_safe_mobile).setOnClickListener(this);
        findViewById(R.id.csla_safe_equipment).setOnClickListener(this);
        findViewById(R.id.csla_safe_password).setOnClickListener(this);
        findViewById(R.id.csla_safe_auth).setOnClickListener(this);
        // Reloads the user info so that initFingerprint, called next, works from the current
        // MemoryData value.
        mUserInfoResponseBean = MemoryData.getInstance().getUserInfo();
        initFingerprint();
    }

    @Override
    protected void init() {
        super.init();
        UserInfoResponseBean bean = MemoryData.getInstance().getUserInfo();
        // The label changes only when an auth type is present and differs from "00". A null bean,
        // a null type or "00" leaves the text from the layout.
        if (bean != null && bean.getAuthType() != null && !bean.getAuthType().equals("00")) {
            tvSafeAuth.setText("四级认证");
        }
    }

    private void initFingerprint() {
        // Hidden first, so any account type other than "10" leaves the row hidden. This includes
        // "20", an unlisted value and an empty one.
        llFingerprintLogin.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(mUserInfoResponseBean.getAcctType())) {
            switch (mUserInfoResponseBean.getAcctType()) {
                case "10":
                    // For "10" the row appears only when the device supports fingerprints, and the
                    // switch mirrors the locally stored on/off flag from FingerprintLoginUtils.
                    if (FingerprintManager.isSupport(getApplicationContext())) {
                        llFingerprintLogin.setVisibility(View.VISIBLE);
                        if (FingerprintLoginUtils.getFingerprintLoginOn(mActivity)) {
                            scFingerprintLogin.setChecked(true);
                        } else {
                            scFingerprintLogin.setChecked(false);
                        }
                    } else {
                        llFingerprintLogin.setVisibility(View.GONE);
                    }
                    break;
                case "20":
                    llFingerprintLogin.setVisibility(View.GONE);
                    break;
            }

        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.csla_safe_binding:
                startActivity(BindingActivity.class);
                break;
            case R.id.csla_safe_mobile:
                //跳转更换手机号
                startActivity(ChangePhoneActivity.class);
                break;
            case R.id.csla_safe_password:
                //跳转更改密码
                startActivity(UpdatePasswordActivity.class);
                break;
            case R.id.csla_safe_equipment:
                //跳转登录设备列表
                startActivity(MyLoginDeviceListActivity.class);
                break;
            case R.id.csla_safe_auth:
                //跳转认证设置
                startActivity(SafaAuthLevelActivity.class);
                break;
            // Both enabling and disabling go through setZhiWenState, which works out the direction
            // from the switch's own state.
            case R.id.switch_safe_fingerprint_right:
                setZhiWenState(true);
                break;
            case R.id.csla_safe_logoff:
                startActivity(WriteoffCheckActivity.class);
                break;
        }
    }

    private void setZhiWenState(boolean isOpen) {
        // A Switch toggles itself before click listeners run, so on is the state the user asked
        // for, and flipping it back keeps the old state shown. Example: the switch is off and the
        // user taps it; isChecked() is true, the switch is reset to false and the enable path
        // runs; a later success sets it true.
        boolean on = scFingerprintLogin.isChecked();
        scFingerprintLogin.setChecked(!on);
        if (on) {
            try {
                StringBuffer strb = new StringBuffer();
                // The consent key is the MD5 of name, ID card and phone joined with no separator,
                // so the same user gives the same key each time. It is passed to both
                // FacePromiseUtils and FacePopTools.
                strb.append(mUserInfoResponseBean.getName()).append(mUserInfoResponseBean.getIdcard()).append(mUserInfoResponseBean.getPhone());
                String consentKey = MD5Utils.getMD5(strb.toString());
                LogUtils.e("授权标志", consentKey);
                boolean show = FacePromiseUtils.showZhiWenPromiseDialog(mActivity, consentKey);
                // When showZhiWenPromiseDialog returns false the fingerprint check starts at once.
                // Otherwise the permission-request dialog is shown, and the check starts only from
                // its ok() callback.
                if (!show) {
                    LogUtils.i("fingerprint", "open");
                    // Without enrolled fingerprints the user is told to add one in system
                    // settings, and the switch stays off.
                    if (FingerprintManager.hasFingerprints(mActivity)) {
                        check();
                    } else {
                        showToast("请在系统设置中设置指纹");
                        scFingerprintLogin.setChecked(false);
                    }
                } else {
                    String hint = getResources().getString(R.string.fingerprint_hint);
                    FacePopTools.getInstance().switchingDialog(this, "1", consentKey, "生物鉴别信息采集权限申请", hint, new FacePopTools.OnListener() {
                        @Override
                        public void ok() {

                            LogUtils.i("fingerprint", "open");
                            if (FingerprintManager.hasFingerprints(mActivity)) {
                                check();
                            } else {
                                showToast("请在系统设置中设置指纹");
                                scFingerprintLogin.setChecked(false);
                            }
                        }

                        // Declining leaves the switch off, since it was already reverted before
                        // the dialog appeared.
                        @Override
                        public void no() {

                        }
                    });
                }
            } catch (Exception e) {

            }
        } else {
            LogUtils.i("fingerprint", "close");
            // Disabling needs confirmation and the login password. The switch stays checked until
            // fingerprintLoginOffHttpSuccess clears it.
            close();
        }
    }

    private void close() {
        //关闭指纹登录确认弹窗
        TwoButtonHintDialog twoButtonHintDialog = new TwoButtonHintDialog(mActivity, new TwoButtonHintDialog.TwoButtonHintDialogCallBack() {
            @Override
            public void twoButtonHintDialogCallBack(Object o) {
                // Runs only when the confirm button is chosen. A requestCode of 0 from the
                // password dialog carries the entered password as a String; any other code sends
                // nothing.
                passwordEntryDialog = new PasswordEntryDialog(mActivity);
                passwordEntryDialog.setDialogClickInterface(new BaseDialog.OnDialogItemClickListener() {
                    @Override
                    public void onDialogItemClick(int requestCode, Object object) {
                        if (requestCode == 0) {
                            String pass = (String) object;
                            fingerprintSwitchPresenter.close(AESUtils_hn.encrypt(pass));
                        }
                    }
                });
                passwordEntryDialog.show();
            }
        });
        twoButtonHintDialog.show();
        twoButtonHintDialog.setMyTitle("指纹提示");
        twoButtonHintDialog.setMyContent("确认关闭指纹登录？");
    }

    /**
     * Receives the outcome of the system fingerprint check set up in check(). Success asks for the
     * login password and sends it encrypted to open; failure or cancel turns the switch back off.
     */
    private FingerprintCallbackImpl fingerprintCallback = new FingerprintCallbackImpl() {
        @Override
        public void onSucceeded() {
            passwordEntryDialog = new PasswordEntryDialog(mActivity);
            passwordEntryDialog.setDialogClickInterface(new BaseDialog.OnDialogItemClickListener() {
                @Override
                public void onDialogItemClick(int requestCode, Object object) {
                    if (requestCode == 0) {
                        String pass = (String) object;
                        fingerprintSwitchPresenter.open(AESUtils_hn.encrypt(pass));
                    }
                }
            });
            passwordEntryDialog.show();
        }

        @Override
        public void onFailed() {
            scFingerprintLogin.setChecked(false);
        }

        @Override
        public void onCancel() {
            scFingerprintLogin.setChecked(false);
        }
    };

    /**
     * Only configures FingerprintVerifyManager with this activity and fingerprintCallback. The
     * result arrives through that callback, not as a return value.
     */
    private void check() {
        FingerprintVerifyManager
                .Builder builder = new FingerprintVerifyManager.Builder(this);
        builder.callback(fingerprintCallback).build();

    }

    /**
     * These view-interface callbacks take no action on this screen.
     */
    @Override
    public void onDialogButtonClick(int id, boolean isFromDetail) {

    }

    @Override
    public void appsConvoyFaceVerifyQueryHttpSuccess(AppsConvoyFaceVerifyQueryResponse response) {

    }

    @Override
    public void appsConvoyFaceVerifyQueryHttpFailure() {

    }

    @Override
    public void onUpdateSuceess() {

    }

    @Override
    public void onCancelSuccess() {

    }

    @Override
    public void userlogoutSuccess() {

    }

    @Override
    public void fingerprintLoginEnabledHttpSuccess(String secretStr) {

        // The dialog may already be closed, so it is checked before it is dismissed.
        if (passwordEntryDialog != null && passwordEntryDialog.isShowing()) {
            passwordEntryDialog.dismiss();
        }

        scFingerprintLogin.setChecked(true);
        // The server's secret is saved in three places: through FingerprintLoginUtils, in shared
        // preferences keyed by the user's login number, and as the fingerprint number on the
        // in-memory user info.
        FingerprintLoginUtils.fingerprintLoginEnabled(mActivity, secretStr);
        YesDialog yesDialog = new YesDialog(mActivity, "温馨提示", "设置成功");
        yesDialog.show();

        UserInfoResponseBean bean = MemoryData.getInstance().getUserInfo();
        SharedPreferencesUtils.setParam(mActivity, bean.getLoginNo(), secretStr);

        //同步更新用户信息
        bean.setFingerPrintNo(secretStr);
        // Writes the changed bean back, so code reading MemoryData afterwards sees the new
        // fingerprint number.
        MemoryData.getInstance().setUserInfo(bean);
    }

    @Override
    public void fingerprintLoginEnabledHttpFailure() {
        // On failure the switch is forced off, and the password dialog is left as it is.
        scFingerprintLogin.setChecked(false);
    }

    @Override
    public void fingerprintLoginOffHttpSuccess() {
        if (passwordEntryDialog != null && passwordEntryDialog.isShowing()) {
            passwordEntryDialog.dismiss();
        }

        scFingerprintLogin.setChecked(false);
        // Mirrors the enable path. It clears the local flag, then writes an empty string to the
        // same login-number preference and to the bean's fingerprint number.
        FingerprintLoginUtils.fingerprintLoginOff(mActivity);
        YesDialog yesDialog = new YesDialog(mActivity, "温馨提示", "关闭成功");
        yesDialog.show();
        UserInfoResponseBean bean = MemoryData.getInstance().getUserInfo();
        SharedPreferencesUtils.setParam(mActivity, bean.getLoginNo(), "");

        //同步更新用户信息
        bean.setFingerPrintNo("");
        MemoryData.getInstance().setUserInfo(bean);
    }

    /**
     * On a failed disable the switch keeps its reverted, checked state.
     */
    @Override
    public void fingerprintLoginOffHttpFailure() {

    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        // Success and failure run the same local logout, so the account is cleared on this device
        // even when the request fails. The JPush alias is deleted with sequence number 1 before
        // the screen finishes.
        showToast("退出账号");
        UserInfoUtil.cleanUser();
        FingerprintLoginUtils.setLoginSetFingerprint(this);
        JPushInterface.deleteAlias(this, 1);
        finish();
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {
        showToast("退出账号");
        FingerprintLoginUtils.setLoginSetFingerprint(this);
        UserInfoUtil.cleanUser();
        JPushInterface.deleteAlias(this, 1);
        finish();
    }
}
