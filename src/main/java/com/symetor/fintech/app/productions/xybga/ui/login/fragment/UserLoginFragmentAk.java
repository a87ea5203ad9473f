package com.symetor.fintech.app.productions.xybga.ui.login.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.base.utils.stack.AppManager;
import com.symetor.fintech.app.commons.base.widget.textview.BaseEditText;
import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.commons.ga.http.bean.request.AppsConvoyFaceAuthFieldsRequest;
import com.symetor.fintech.app.commons.ga.http.bean.response.AppsConvoyFaceAuthFieldsResponse;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.constant.Hosts;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesHelper;
import com.symetor.fintech.app.commons.storage.sqlite.data.UserData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.FaceAuthResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc44002ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc44003ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc44004ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Gspuc10002ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.presenter.PersonalLoginPresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IPersonalLoginView;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.MainActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseFragment;
import com.symetor.fintech.app.productions.xybga.ui.login.LoginActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.activity.FindPwdActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.activity.VerificationCodeActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.register.RegisterActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.register.activity.PrivacyAgreementWebActivity;
import com.symetor.fintech.app.productions.xybga.utils.AESUtils_hn;
import com.symetor.fintech.app.productions.xybga.utils.AuthUtils;
import com.symetor.fintech.app.productions.xybga.utils.MaiDianUtils;
import com.symetor.fintech.app.productions.xybga.utils.RegularString;
import com.symetor.fintech.app.productions.xybga.utils.SafetyMonitorUtils;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;
import com.symetor.fintech.app.productions.xybga.utils.ToastUtils;
import com.symetor.fintech.app.productions.xybga.utils.UserInfoShowUtils;
import com.symetor.fintech.app.productions.xybga.utils.fingerprint.FingerprintLoginActivity;
import com.symetor.fintech.app.productions.xybga.utils.fingerprint.FingerprintLoginUtils;
import com.symetor.fintech.app.productions.xybga.widget.XianBaseEditText;
import com.symetor.fintech.app.productions.xybga.widget.huakuai.BlockVerificationDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人用户 登录：账号密码登录（默认）、短信验证码登录、人脸登录、指纹登录
 */
public class UserLoginFragmentAk extends GrounpBaseFragment implements IPersonalLoginView, IViewInterface, View.OnClickListener {

    /**
     * Request code for the fingerprint screen; onActivityResult checks it.
     */
    private static final int FINGERPRINT_LOGIN = 10087;

    private LoginActivity mLoginActivity;
    private PersonalLoginPresenter mPersonalLoginPresenter;
    private BaseMinePresenter xianMinePresenter;

    private View llLoginPwd;
    private View llLoginMobile;
    private XianBaseEditText betName;
    private XianBaseEditText betPassword;
    private XianBaseEditText betPhone;
    private View lineName;
    private View linePwd;
    private TextView tvLogin;
    private TextView tvLoginSms;
    private TextView tvLoginPwd;

    /**
     * Values read when the login button is tapped, before the slider dialog opens.
     */
    private String userName;
    private String userPwd;

    /**
     * Saved from response 201 and read by the face-auth and uc44002 steps.
     */
    private GspUc44003ResponseBean.UserInfoBean userInfoBeanTemp;
    /**
     * Token from the uc44003 query, later sent as loginPassword.
     */
    private String faceLoginToken;
    /**
     * Face key from the uc44004 response, required by faceLoginThree.
     */
    private String faceLoginKey;

    @Override
    protected int getLayout() {
        return R.layout.fragment_login_user_new;
    }

    @Override
    protected void initView(View view) {
        mLoginActivity = (LoginActivity) mActivity;

        llLoginPwd = view.findViewById(R.id.ll_login_pwd);
        llLoginMobile = view.findViewById(R.id.ll_login_mobile);
        betName = view.findViewById(R.id.bet_name);
        betPassword = view.findViewById(R.id.bet_password);
        betPhone = view.findViewById(R.id.bet_phone);
        lineName = view.findViewById(R.id.user_login_name_line);
        linePwd = view.findViewById(R.id.user_login_pwd_line);
        tvLogin = view.findViewById(R.id.tv_login_user_login);
        tvLoginSms = view.findViewById(R.id.tv_login_sms);
        tvLoginPwd = view.findViewById(R.id.tv_login_pwd);

        tvLogin.setOnClickListener(this);
        tvLoginSms.setOnClickListener(this);
        tvLoginPwd.setOnClickListener(this);
        view.findViewById(R.id.tv_get_code).setOnClickListener(this);
        view.findViewById(R.id.tv_forget_pwd).setOnClickListener(this);
        view.findViewById(R.id.tv_login_user_register).setOnClickListener(this);
        view.findViewById(R.id.user_facelogin).setOnClickListener(this);
        view.findViewById(R.id.tv_fingerprint_login).setOnClickListener(this);
        view.findViewById(R.id.tv_login_yhxy).setOnClickListener(this);
        view.findViewById(R.id.tv_login_yszc).setOnClickListener(this);
    }

    @Override
    protected void init() {
        mPersonalLoginPresenter = new PersonalLoginPresenter(this);
        xianMinePresenter = new BaseMinePresenter(this);

        // Fills the account field with the name saved at the last successful login.
        String loginName = (String) SharedPreferencesHelper.getParam(getActivity(), "loginname", "");
        if (!TextUtils.isEmpty(loginName)) {
            betName.setText(loginName);
        }
        //绑带焦点移走事件，改变下划线颜色
        betName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                lineName.setBackgroundColor(hasFocus ? getResources().getColor(R.color.colorPrimary) : Color.parseColor("#e1e1e1"));
            }
        });
        betPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        betPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                linePwd.setBackgroundColor(hasFocus ? getResources().getColor(R.color.colorPrimary) : Color.parseColor("#e1e1e1"));
            }
        });
        // The login button is enabled only while the password field holds text.
        tvLogin.setEnabled(false);
        betPassword.setOnEditTextChangeListener(new BaseEditText.OnEditTextChangeListener() {
            @Override
            public void onEditTextChange(String text) {
                tvLogin.setEnabled(text.length() > 0);
            }
        });
        betPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        hideMobileAndShowPWDLayout();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login_user_login: //登录
                userName = betName.getText();
                userPwd = betPassword.getText();
                if (checkInput(userName, userPwd)) {
                    MaiDianUtils.submitLoginInfo(mActivity);
                    checkTXYZM();
                }
                break;
            case R.id.tv_login_sms: //验证码登录
                hidePWDLayoutAndShowMobileLayout();
                break;
            case R.id.tv_login_pwd: //密码登录
                hideMobileAndShowPWDLayout();
                break;
            case R.id.tv_get_code: //获取验证码
                getVerificationCode();
                break;
            case R.id.tv_forget_pwd: //忘记密码
                startActivity(FindPwdActivity.class);
                break;
            case R.id.tv_login_user_register: //注册：只显示个人注册
                Intent register = new Intent(mActivity, RegisterActivity.class);
                register.putExtra("from", "login");
                startActivity(register);
                break;
            case R.id.user_facelogin: //人脸登录
                faceLogin();
                break;
            case R.id.tv_fingerprint_login: //指纹登录
                fingerprintLogin();
                break;
            case R.id.tv_login_yhxy: //用户协议
                openAgreement("用户协议", "h5web/user.html");
                break;
            case R.id.tv_login_yszc: //隐私政策
                openAgreement("隐私政策", "h5web/rules.html");
                break;
            default:
                break;
        }
    }

    private void openAgreement(String title, String path) {
        Intent intent = new Intent(mActivity, PrivacyAgreementWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", Hosts.getInstance().getBaseUrl() + path);
        bundle.putBoolean("Intent_show_web_title_bar", true);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 显示短信验证码登录
     */
    public void hidePWDLayoutAndShowMobileLayout() {
        llLoginPwd.setVisibility(View.GONE);
        tvLoginSms.setVisibility(View.GONE);
        llLoginMobile.setVisibility(View.VISIBLE);
        tvLoginPwd.setVisibility(View.VISIBLE);
    }

    /**
     * 显示账号密码登录
     */
    public void hideMobileAndShowPWDLayout() {
        llLoginMobile.setVisibility(View.GONE);
        tvLoginPwd.setVisibility(View.GONE);
        llLoginPwd.setVisibility(View.VISIBLE);
        tvLoginSms.setVisibility(View.VISIBLE);
    }

    private boolean checkInput(String account, String password) {
        if (TextUtils.isEmpty(account)) {
            showToast("请输入用户名/手机号");
            return false;
        } else if (TextUtils.isEmpty(password)) {
            showToast("请输入登录密码");
            return false;
        }
        return true;
    }

    /**
     * 滑块验证通过后用密码登录（密码经 AESUtils_hn 加密后发送）
     */
    private void checkTXYZM() {
        BlockVerificationDialog blockVerificationDialog = new BlockVerificationDialog(getActivity());
        blockVerificationDialog.setOnResultsListener(new BlockVerificationDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String code, String token) {
                if (TextUtils.isEmpty(token)) {
                    showToast("请输入图形验证码");
                    return;
                }
                String pswd;
                try {
                    pswd = AESUtils_hn.encrypt(userPwd);
                } catch (Exception e) {
                    LogUtils.e("Login", "密码加密出错：" + e.getMessage());
                    return;
                }
                mPersonalLoginPresenter.passwordLogin(userName, pswd, code, token);
            }
        });
        blockVerificationDialog.show();
    }

    /**
     * 滑块验证通过后进入验证码页，由它发送并校验短信验证码
     */
    private void getVerificationCode() {
        final String phone = betPhone.getText();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (!RegularString.isMobileNO(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        BlockVerificationDialog blockVerificationDialog = new BlockVerificationDialog(getActivity());
        blockVerificationDialog.setOnResultsListener(new BlockVerificationDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String code, String token) {
                Intent intent = new Intent(mActivity, VerificationCodeActivity.class);
                intent.putExtra("kind", 0);
                intent.putExtra("phone", phone);
                intent.putExtra("Intent_vcode", token);
                intent.putExtra("Intent_vcodeId", code);
                startActivity(intent);
            }
        });
        blockVerificationDialog.show();
    }

    @Override
    public void personalLoginPasswordHttpSuccess(Gspuc10002ResponseBean response) {
        UserInfoUtil.saveUser(response.getToken(), response.getUserInfo(), response.getAccessToken(), response.getUniqueId());
        loginSuccess(response.getToken(), response.getUserInfo());
    }

    @Override
    public void personalLoginPasswordHttpFail(int type, String tag) {
    }

    private void loginSuccess(String token, UserInfoResponseBean userInfoBean) {
        //运维统计代码
        MaiDianUtils.submitFsxMD(getActivity(), "login");
        UserData userData = new UserData(userInfoBean.getLoginNo(), userInfoBean.getPicPath(), userInfoBean.getPhone(), userInfoBean.getIdcard(),
                userInfoBean.getUser_Type() + "", token, userInfoBean.getNickname(), userInfoBean.getUserName());
        //持久化及登录处理
        mLoginActivity.saveUserToDatabase(userData);
        // Per-login counter under the SafetyMonitorUtils share key.
        int shareData = (Integer) SharedPreferencesUtils.getParam(getContext(), SafetyMonitorUtils.getInstance().getShareKey(), 0);
        shareData++;
        SharedPreferencesUtils.setParam(getContext(), SafetyMonitorUtils.getInstance().getShareKey(), shareData);
        SafetyMonitorUtils.getInstance().transferUserData(shareData, userInfoBean.getPhone(), userInfoBean.getIdcard());
        MemoryData.getInstance().setUserInfo(userInfoBean);
        // The saved name fills the account field in init the next time the screen opens.
        if (!TextUtils.isEmpty(betName.getText())) {
            SharedPreferencesHelper.setParam(getActivity(), "loginname", betName.getText());
        }
        // Type 0 is a normal login: back to the previous screen, or MainActivity when the login
        // screen is the only one. Type 1 binds the account, closes every activity and starts
        // MainActivity fresh.
        switch (mLoginActivity.getType()) {
            case 0:
                mLoginActivity.isJumpMainActivity();
                break;
            case 1:
                mLoginActivity.accountBinding(userData.getAccount(), userData.getType());
                AppManager.getAppManager().finishAllActivity();
                startActivity(MainActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 指纹登录：本机开启过指纹登录时进入指纹验证页
     */
    private void fingerprintLogin() {
        MaiDianUtils.submitLoginInfo(mActivity);
        if (!FingerprintLoginUtils.getFingerprintLoginOn(mActivity)) {
            showToast("指纹登录未开启，请先登录并设置指纹");
            return;
        }
        Intent intent = new Intent(mActivity, FingerprintLoginActivity.class);
        intent.putExtra("Intent_Data", FingerprintLoginUtils.getFingerprintLoginPhone(mActivity));
        startActivityForResult(intent, FINGERPRINT_LOGIN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fingerprint screen has already saved the user; RESULT_OK finishes the login.
        if (requestCode == FINGERPRINT_LOGIN && resultCode == Activity.RESULT_OK) {
            mLoginActivity.isJumpMainActivity();
        }
    }

    /**
     * 人脸登录：先申请相机和存储权限
     */
    public void faceLogin() {
        userName = betName.getText();
        if (TextUtils.isEmpty(userName)) {
            showToast("用户名不能为空");
            return;
        }
        // Request code 1 must match the case in authorizationSuccessful.
        accessPermissionsApply("", 1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, "0", "权限申请说明", "实现刷脸登录功能");
    }

    @Override
    protected void authorizationSuccessful(int permissionsrequestCode) {
        super.authorizationSuccessful(permissionsrequestCode);
        if (permissionsrequestCode == 1) {
            MaiDianUtils.submitLoginInfo(mActivity);
            Map<String, Object> map = new HashMap<>();
            // Asks the server to issue a token with the user info; the 201 branch keeps it.
            map.put("isCreateToken", "1");
            map.put("loginNo", userName);
            map.put("acctType", "10");
            xianMinePresenter.netWorkRequest("gsp/uc44003", 201, map);
        }
    }

    /**
     * Request codes: 201 uc44003 user query, 200 face-auth fields, 203 uc44004 face key, 202
     * uc44002 face login. 201, 202 and 203 arrive as JSON text; 200 arrives typed.
     */
    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object response) {
        if (requestCode == 201) {
            GspUc44003ResponseBean bean = JSON.parseObject((String) response, GspUc44003ResponseBean.class);
            userInfoBeanTemp = bean.getUserInfo();
            // Face login is allowed only for real-name levels RC03, RC04 and RC05.
            String level = userInfoBeanTemp == null ? null : userInfoBeanTemp.getUserRealLvl();
            if ("RC03".equals(level) || "RC04".equals(level) || "RC05".equals(level)) {
                faceLoginToken = bean.getToken();
                xianMinePresenter.appsConvoyFaceAuthFields(200, new AppsConvoyFaceAuthFieldsRequest("01"));
            } else {
                showToast("请先完成实人认证");
            }
        } else if (requestCode == 200) {
            AppsConvoyFaceAuthFieldsResponse bean = (AppsConvoyFaceAuthFieldsResponse) response;
            authentication(userInfoBeanTemp.getUserName(), userInfoBeanTemp.getCertNo(), userInfoBeanTemp.getUserMobile(), bean.getUuid());
        } else if (requestCode == 203) {
            GspUc44004ResponseBean bean = JSON.parseObject((String) response, GspUc44004ResponseBean.class);
            faceLoginKey = bean.getFaceKey();
            faceLoginThree();
        } else if (requestCode == 202) {
            GspUc44002ResponseBean bean = JSON.parseObject((String) response, GspUc44002ResponseBean.class);
            UserInfoShowUtils.saveUser(bean.getToken(), bean.getUserInfo(), bean.getAccessToken(), bean.getUniqueId());
            loginSuccess(bean.getToken(), bean.getUserInfo());
        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String msg) {
    }

    private void authentication(final String name, final String certNo, String mobile, String uuid) {
        AuthUtils.authByFace(getActivity(), uuid, name, certNo, mobile, new AuthUtils.AuthFaceCallBack() {
            @Override
            public void AuthFaceSucceedCallBack(String code, String result) {
                try {
                    FaceAuthResponseBean bean = JSON.parseObject(result, FaceAuthResponseBean.class);
                    Map<String, Object> map = new HashMap<>();
                    map.put("uuid", bean.getComm_Auth_Fields());
                    map.put("aplAplyTrcNo", bean.getSYS_EVT_TRACE_ID());
                    map.put("userName", name);
                    map.put("certNo", certNo);
                    xianMinePresenter.gspUc44004(map, 203);
                } catch (Exception e) {
                    LogUtils.e("AuthUtils:" + e);
                    ToastUtils.showToast("认证失败");
                }
            }

            @Override
            public void AuthFaceFailCallBack(String code, String result) {
                ToastUtils.showToast(result);
            }
        });
    }

    /**
     * 刷脸登录 AU03：密码位置带 uc44003 发的令牌，另带 uc44004 的人脸 key
     */
    private void faceLoginThree() {
        if (TextUtils.isEmpty(faceLoginKey) || TextUtils.isEmpty(faceLoginToken) || userInfoBeanTemp == null) {
            ToastUtils.showToast("登陆失败");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("loginNo", betName.getText());
        map.put("loginPassword", faceLoginToken);
        map.put("loginType", "AU03");
        map.put("acctType", "10");
        map.put("deviceId", MemoryData.getInstance().getDeviceId());
        map.put("faceAuthThirdParty", "gk");
        map.put("faceKey", faceLoginKey);
        xianMinePresenter.netWorkRequest("gsp/uc44002", 202, map);
    }
}
