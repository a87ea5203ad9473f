/*
 * Runs the company-account login screen with three routes: password, face and fingerprint.
 * Password login first shows a slider check, then AES-encrypts the password and sends it through
 * LegalPersonalLoginPresenter, whose success callback leads to loginSuccess. Face login is a chain
 * of BaseMinePresenter requests that baseRequestOnHttpSuccess tells apart by request code: user
 * query 201, auth fields 200, face result 203 and final login 202. Each step stores values in
 * fields (userInfoBeanTemp, faceLoginToken, faceLoginKey) that a later step reads. Fingerprint
 * login reuses the 201 query and compares the account with the one that enabled fingerprint login
 * on this device. loginSuccess saves the user, increments a counter and then routes according to
 * the host activity's type.
 */
package com.symetor.fintech.app.productions.xybga.ui.login.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.base.utils.stack.AppManager;
import com.symetor.fintech.app.commons.base.widget.textview.BaseEditText;
import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.commons.ga.http.bean.request.AppsBrushFaceLoginNpResquestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.AppsConvoyFaceAuthFieldsRequest;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc90001RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.AppsBrushFaceLoginNpResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.AppsConvoyFaceAuthFieldsResponse;
import com.symetor.fintech.app.commons.ga.http.bean.response.AppsConvoyFaceVerifyQueryResponse;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc11002ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc30003ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc60005ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc60006ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.constant.Hosts;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.presenter.AppsConvoyFaceVerifyQueryPresenter;
import com.symetor.fintech.app.commons.ga.http.presenter.FaceLoginPresenter;
import com.symetor.fintech.app.commons.ga.http.presenter.FaceLoginQueryUserInfoPresenter;
import com.symetor.fintech.app.commons.ga.http.presenter.LoginPresenter;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IAppsConvoyFaceVerifyQueryView;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IAuthQueryUserInfoView;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IFaceLoginView;
import com.symetor.fintech.app.commons.ga.http.viewinterface.ILoginViewHb;
import com.symetor.fintech.app.commons.router.core.CCBRouter;
import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesHelper;
import com.symetor.fintech.app.commons.storage.sqlite.data.UserData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.FaceAuthResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc44002ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc44003ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc44004ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc90009ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Gspuc10002ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.presenter.LegalPersonalLoginPresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.ILegalPersonalLoginView;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.MainActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseFragment;
import com.symetor.fintech.app.productions.xybga.ui.login.LoginActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.activity.CompanyFindPwdVerifyPhoneActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.register.RegisterActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.register.activity.PrivacyAgreementWebActivity;
import com.symetor.fintech.app.productions.xybga.utils.AESUtils_hn;
import com.symetor.fintech.app.productions.xybga.utils.AuthUtils;
import com.symetor.fintech.app.productions.xybga.utils.MaiDianUtils;
import com.symetor.fintech.app.productions.xybga.utils.SafetyMonitorUtils;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;
import com.symetor.fintech.app.productions.xybga.utils.ToastUtils;
import com.symetor.fintech.app.productions.xybga.utils.UserInfoShowUtils;
import com.symetor.fintech.app.productions.xybga.utils.fingerprint.FingerprintLoginActivity;
import com.symetor.fintech.app.productions.xybga.utils.fingerprint.FingerprintLoginUtils;
import com.symetor.fintech.app.productions.xybga.widget.XianBaseEditText;
import com.symetor.fintech.app.productions.xybga.widget.huakuai.BlockVerificationDialog;
import com.symetor.framework.signcontract.model.SignContractSJPX03Model;

import java.util.HashMap;
import java.util.Map;

/**
 * 企业用户 登录
 */
public class CompanyLoginFragment extends GrounpBaseFragment implements IViewInterface, IAuthQueryUserInfoView,
        IFaceLoginView, ILoginViewHb, IAppsConvoyFaceVerifyQueryView, ILegalPersonalLoginView , View.OnClickListener {
    /**
     * Face token passed to faceLogin(String) once appsConvoyFaceVerifyQueryHttpSuccess sees code
     * "0".
     */
    private String token1;
    private View view;
    private CheckBox checkBoxXieYi;
    private TextView tvLogin;
    private LoginActivity mLoginActivity;
    /**
     * Request code for FingerprintLoginActivity; onActivityResult closes the host activity only
     * when this code comes back with RESULT_OK.
     */
    private static final int FINGERPRINT_LOGIN = 10086;
    /**
     * 0 for face login and 1 for fingerprint login; queryUserInfo sets it, and the 201 response
     * reads it to choose how to parse the reply.
     */
    private int mLoginType;
    private LoginPresenter loginPresenter;

    private FaceLoginPresenter faceLoginPresenter;

    AppsConvoyFaceVerifyQueryPresenter mAppsConvoyFaceVerifyQueryPresenter;

    /**
     * 人脸信息
     */
    private SignContractSJPX03Model signContractSJPX03Model = new SignContractSJPX03Model();

    /**
     * Token from the latest password or face login response; kept with mUserInfoBean so that
     * onMyActivityResult can finish a login whose authType was "00".
     */
    private String mToken;

    /**
     * User from the same response as mToken, read again by onMyActivityResult for request code
     * 10001.
     */
    private UserInfoResponseBean mUserInfoBean;

    LegalPersonalLoginPresenter mLegalPersonalLoginPresenter;
    private FaceLoginQueryUserInfoPresenter authQueryUserInfoPresenter;
    //产生一个随机码，每次请求都不一样，每次登录使用其
    private String strRandomNumber;

    //滑块验证返回的校验令牌，登录时使用
    private String strTxyzm;

    /**
     * Captured from the widgets when the login button is clicked, because the slider callback
     * calls login with these fields later.
     */
    private String userName;
    private String userPwd;
    private XianBaseEditText betName;
    private XianBaseEditText betPassword;
    private View lineName;
    private View linePwd;
    private TextView tvForgetPwd;

    private boolean isHide = true;

    private TextView txt_face;

    private BaseMinePresenter xianMinePresenter;

    /**
     * Set from the uc44003 response. The 200 branch reads it for name, certificate number and
     * mobile, and faceLoginThree refuses to send when it is null.
     */
    private GspUc44003ResponseBean.UserInfoBean userInfoBeanTemp;
    /**
     * Token from the uc44003 response; faceLoginThree sends it as loginPassword in the uc44002
     * face login.
     */
    private String faceLoginToken;
    /**
     * faceKey from the uc44004 response; faceLoginThree sends it and needs it to be non-empty.
     */
    private String faceLoginKey;

    @Override
    protected int getLayout() {
        return R.layout.fragment_login_company_new;
    }

    @Override
    protected void initView(View view) {
        // The cast assumes the fragment is hosted by LoginActivity; any other host throws
        // ClassCastException here.
        mLoginActivity = ((LoginActivity) mActivity);

            lineName = view.findViewById(R.id.company_login_name_line);
            linePwd = view.findViewById(R.id.company_login_pwd_line);
        mAppsConvoyFaceVerifyQueryPresenter = new AppsConvoyFaceVerifyQueryPresenter(this);

        betName = view.findViewById(R.id.bet_name);
        betPassword = view.findViewById(R.id.bet_password);
        tvForgetPwd = view.findViewById(R.id.tv_forget_pwd);
        tvForgetPwd.setOnClickListener(this);

        xianMinePresenter = new BaseMinePresenter(this);

        checkBoxXieYi = view.findViewById(R.id.cb_register_policy);
        tvLogin = view.findViewById(R.id.tv_login_user_login);
        tvLogin.setOnClickListener(this);

        view.findViewById(R.id.tv_login_user_register).setOnClickListener(this);
        view.findViewById(R.id.company_facelogin).setOnClickListener(this);
        view.findViewById(R.id.tv_fingerprint_login).setOnClickListener(this);

        view.findViewById(R.id.tv_forget_pwd).setOnClickListener(this);

        view.findViewById(R.id.tv_login_yhxy).setOnClickListener(this);
        view.findViewById(R.id.tv_login_yszc).setOnClickListener(this);
    }

    @Override
    protected void init() {
        // Pre-fills the account with the name stored under "legalname", which loginSuccess and
        // loginHttpSeccess write after each login.
        String legalname = (String) SharedPreferencesHelper.getParam(getActivity(), "legalname", "");
        if (!TextUtils.isEmpty(legalname)) {
            betName.setText(legalname);
        }
        //绑带焦点移走事件，改变下划线颜色
        betName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lineName.setBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimary));
                } else {
                    lineName.setBackgroundColor(Color.parseColor("#e1e1e1"));
                }
            }
        });

        // Masks the typed characters as a password.
        betPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        //绑带焦点移走事件，改变下划线颜色
        betPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    linePwd.setBackgroundColor(getActivity().getResources().getColor(R.color.app_blue));
                } else {
                    linePwd.setBackgroundColor(Color.parseColor("#e1e1e1"));
                }
            }
        });

        // The login button is enabled only while the password field holds text; for example,
        // deleting its last character disables the button. The account field does not affect it.
        betPassword.setOnEditTextChangeListener(new BaseEditText.OnEditTextChangeListener() {
            @Override
            public void onEditTextChange(String text) {
                if (text.length() > 0) {
                    tvLogin.setEnabled(true);
                } else {
                    tvLogin.setEnabled(false);
                }
            }
        });


        // These three presenters are created here in init rather than in initView, so their
        // callbacks need init to have run first.
        mLegalPersonalLoginPresenter = new LegalPersonalLoginPresenter(this);

        authQueryUserInfoPresenter = new FaceLoginQueryUserInfoPresenter(this);
        faceLoginPresenter = new FaceLoginPresenter(this);
    }

    /**
     * Checks the account before the password, so with both empty only the account message shows; a
     * false result stops login before anything is encrypted or sent.
     */
    private boolean checkInput(String account, String password) {
        if (account.isEmpty()) {
            showToast("请输入用户名/手机号");
            return false;
        } else if (password.isEmpty()) {
            showToast("请输入登录密码");
            return false;
        }
        return true;
    }

    /**
     * Runs from the slider callback. Without a slider token it stops with a toast. Otherwise
     * AESUtils_hn encrypts the password, which is sent with the account, the slider token and
     * strRandomNumber. Any exception, from encryption or from the call, is printed, and no further
     * step happens.
     */
    private void login(String account, String password) {
        if (checkInput(account, password)) {

            try {
                //表单校验
                if (TextUtils.isEmpty(strTxyzm)){
                    showToast("请输入图形验证码");
                    return;
                }
                String pswd = AESUtils_hn.encrypt(password);

                mLegalPersonalLoginPresenter.passwordLoginAK(account, pswd, strTxyzm, strRandomNumber);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Dispatches on view id; clicks on ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.company_facelogin: //人脸登陆
                faceLogin();
                break;
            case R.id.tv_fingerprint_login: //指纹登录
                fingerprintLogin();
                break;

            case R.id.tv_forget_pwd: //忘记密码
                startActivity(CompanyFindPwdVerifyPhoneActivity.class);
                break;
            case R.id.tv_login_user_register: //注册：个人与法人两个标签
                startActivity(RegisterActivity.class);
                break;
            case R.id.tv_login_user_login://登录

                // The field values are read now, because checkTXYZM's callback uses these fields
                // rather than the widgets.
                userName = betName.getText().toString();
                userPwd = betPassword.getText().toString();
                // Login does not start here: checkTXYZM shows the slider, and its result calls
                // login.
                checkTXYZM();
                break;

            case R.id.tv_login_yhxy://用户协议
                Intent intent1 = new Intent(mActivity, PrivacyAgreementWebActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "用户协议");
                // Both agreement pages are the configured base URL plus a fixed h5web path, opened
                // in PrivacyAgreementWebActivity with its title bar shown.
                bundle1.putString("url", Hosts.getInstance().getBaseUrl() + "h5web/user.html");
                bundle1.putBoolean("Intent_show_web_title_bar", true);
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;

            case R.id.tv_login_yszc://隐私协议
                Intent intent = new Intent(mActivity, PrivacyAgreementWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", Hosts.getInstance().getBaseUrl() + "h5web/rules.html");
                bundle.putString("title", "隐私政策");
                bundle.putBoolean("Intent_show_web_title_bar", true);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful fingerprint login closes the whole login activity; any other result leaves
        // the screen open.
        if (requestCode == FINGERPRINT_LOGIN && resultCode == Activity.RESULT_OK) {
            mActivity.finish();
        }
    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {
        super.onMyActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 10001 finishes a login that was held back because authType was "00", using the token
            // and user stored by the success callback.
            case 10001:
                loginSuccess(mToken, mUserInfoBean);
                break;
        }
    }

    /**
     * Face login needs a non-empty account, then asks for storage and camera permission with
     * request code 1; authorizationSuccessful continues with queryUserInfo(0) once permission is
     * granted.
     */
    public void faceLogin() {
        userName = betName.getText();
        if (TextUtils.isEmpty(userName)) {
            showToast("用户名不能为空");
            return;
        }

        accessPermissionsApply("", 1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, "0", "权限申请说明", "实现刷脸登录功能");
    }

    @Override
    protected void authorizationSuccessful(int permissionsrequestCode) {
        super.authorizationSuccessful(permissionsrequestCode);
        switch (permissionsrequestCode) {
            case 1:
                queryUserInfo(0);
            break;
            default:
            break;
        }
    }

    /**
     * Records the login event, then queries the account as type 1 so the 201 response is checked
     * against the fingerprint-enabled account.
     */
    private void fingerprintLogin() {
        MaiDianUtils.submitLoginInfo(mActivity);
        queryUserInfo(1);
    }

    /**
     * 查询用户信息
     */
    private void queryUserInfo(int LoginType) {
        // The 201 response is parsed according to this value, so it must be set before the request
        // goes out.
        mLoginType = LoginType;

        Map<String, Object> params = new HashMap<>();
        params.put("isCreateToken", "1");
        params.put("loginNo", betName.getText());
        params.put("acctType", "20");
        // The response to this uc44003 query returns to baseRequestOnHttpSuccess with code 201.
        xianMinePresenter.netWorkRequest("gsp/uc44003", 201, params);
    }

    /**
     * Acts only on a non-null user. For type 0, real-name levels RC03, RC04 and RC05 request face
     * auth fields and any other level gets a toast. For type 1, the account id must equal the one
     * FingerprintLoginUtils stored; for example, matching ids open FingerprintLoginActivity.
     */
    @Override
    public void onQuerySuceess(GspUc30003ResponseBean bean) {
        GspUc30003ResponseBean.UserInfo userInfo = bean.getUserInfo();
        if (userInfo != null) {
            switch (mLoginType) {
                case 0:
                    switch (userInfo.getUserRealLvl()) {
                        case "RC03":
                        case "RC04":
                        case "RC05":
                            xianMinePresenter.appsConvoyFaceAuthFields(200, new AppsConvoyFaceAuthFieldsRequest("01"));
                            break;
                        default:
                            showToast("请先完成实人认证");
                            break;
                    }
                    break;
                case 1:
                    if (userInfo.getLoginAccountId().equals(FingerprintLoginUtils.getFingerprintLoginAccountId(mLoginActivity))) {
                        startActivityForResult(FingerprintLoginActivity.class, FINGERPRINT_LOGIN);
                    } else {
                        showToast("指纹登录未开启，请先登录并设置指纹");
                    }
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onQueryFail(String msg) {
    }

    /**
     * Stores the fingerprint number under the login number as key; a null number writes nothing.
     */
    private void saveFingerprintInfo(UserInfoResponseBean mUserInfoBean) {
        String fingerprintNo = mUserInfoBean.getFingerPrintNo();
        if (fingerprintNo != null) {
            SharedPreferencesUtils.setParam(mActivity, mUserInfoBean.getLoginNo(), fingerprintNo);
        }
    }

    @Override
    public void loginHttpSeccess(UserInfoResponseBean mUserInfoBean) {
        // Here the token comes through the router path "/GASPD/getToken", not from the response.
        // The user is then saved the same way as in loginSuccess, but this method always hands the
        // next step to isJumpMainActivity.
        String token = (String) CCBRouter.getInstance().build("/GASPD/getToken").value();
        UserData userData = new UserData(mUserInfoBean.getLoginNo(), mUserInfoBean.getPicPath(), mUserInfoBean.getPhone(), mUserInfoBean.getIdcard(), mUserInfoBean.getUser_Type() + "", token, mUserInfoBean.getNickname(),mUserInfoBean.getUserName());
        // 持久化数据
        mLoginActivity.saveUserToDatabase(userData);
        // Login counter kept under the SafetyMonitorUtils share key; for example, a stored 3
        // becomes 4, is written back and is passed with phone and ID number.
        int share_data = (Integer) SharedPreferencesUtils.getParam(getContext(), SafetyMonitorUtils.getInstance().getShareKey(), 0);
        share_data++;
        SharedPreferencesUtils.setParam(getContext(), SafetyMonitorUtils.getInstance().getShareKey(), share_data);
        SafetyMonitorUtils.getInstance().transferUserData(share_data, mUserInfoBean.getPhone(), mUserInfoBean.getIdcard());
        //全局数据
        MemoryData.getInstance().setUserInfo(mUserInfoBean);
        SharedPreferencesHelper.setParam(getActivity(), "legalname", betName.getText().toString());
        mLoginActivity.isJumpMainActivity();
    }

    @Override
    public void byTencentLoginSuccess(GspUc11002ResponseBean gspUc11002ResponseBean) {

    }

    @Override
    public void fail() {

    }

    @Override
    public void alpaly(GspUc60005ResponseBean bean, GspUc60006ResponseBean gspUc60006ResponseBean) {

    }

    /**
     * Starts face verification through AuthUtils with the uuid from the 200 response. On success,
     * the result JSON gives the auth fields and the trace id, which are sent with name and
     * certificate number as uc44004 under code 203. On failure, the result text is shown as a
     * toast.
     */
    private void authentication(String userName, String certNo, String mobile, String uuid) {
        AuthUtils.authByFace(getActivity(), uuid, userName, certNo, mobile, new AuthUtils.AuthFaceCallBack() {
            @Override
            public void AuthFaceSucceedCallBack(String resCode, String result) {
                try {
                    // A parse failure is logged and shown: no uc44004 request is sent.
                    FaceAuthResponseBean bean = JSON.parseObject(result, FaceAuthResponseBean.class);
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    stringObjectMap.put("uuid", bean.getComm_Auth_Fields());
                    stringObjectMap.put("aplAplyTrcNo", bean.getSYS_EVT_TRACE_ID());
                    stringObjectMap.put("userName", userName);
                    stringObjectMap.put("certNo", certNo);

                    xianMinePresenter.gspUc44004(stringObjectMap, 203);

                } catch (Exception e) {
                    LogUtils.e("AuthUtils:" + e);
                    ToastUtils.showToast("认证失败");
                }
            }

            @Override
            public void AuthFaceFailCallBack(String resCode, String result) {
                ToastUtils.showToast("" + result);
            }
        });
    }

    /**
     * Logs in through FaceLoginPresenter with the account, the face token, "AU03", "20" and the
     * device id; success arrives in faceLoginHttpSeccess.
     */
    private void faceLogin(String faceToken) {
        //运维统计代码
        MaiDianUtils.submitLoginInfo(mActivity);
        AppsBrushFaceLoginNpResquestBean bean = new AppsBrushFaceLoginNpResquestBean(betName.getText(), faceToken, "AU03", "20");
        bean.setDeviceId( MemoryData.getInstance().getDeviceId());
        faceLoginPresenter.faceLogin(bean);
    }

    @Override
    public void appsConvoyFaceVerifyQueryHttpSuccess(AppsConvoyFaceVerifyQueryResponse authQueryResponseBean) {
        signContractSJPX03Model.getCmp_Rslt_Ind();
        // Only a non-null response with code "0" counts as verified; any other response, like the
        // failure callback, tells the user to log in with account and password.
        if (authQueryResponseBean != null && "0".equals(authQueryResponseBean.getCode())) {
            // 人脸认证成功
            faceLogin(token1);
        } else {
            showToast("人脸认证失败，请使用账号密码登录");
        }
    }

    @Override
    public void appsConvoyFaceVerifyQueryHttpFailure() {
        showToast("人脸认证失败，请使用账号密码登录");
    }

    @Override
    public void legalPersonalLoginPasswordHttpSuccess(Gspuc10002ResponseBean loginResponseBean) {
        // Saves the session first, then calls loginSuccess unless authType is "00"; in that case
        // mToken and mUserInfoBean wait for onMyActivityResult with 10001.
        UserInfoUtil.saveUser(loginResponseBean.getToken(), loginResponseBean.getUserInfo(), loginResponseBean.getAccessToken(), loginResponseBean.getUniqueId());
        mUserInfoBean = loginResponseBean.getUserInfo();
        mToken = loginResponseBean.getToken();
        if (!"00".equals(mUserInfoBean.getAuthType())) {
            loginSuccess(mToken, mUserInfoBean);
        }
    }

    @Override
    public void legalPersonalLoginPasswordHttpFailure(String msg) {

    }

    @Override
    public void faceLoginHttpSeccess(AppsBrushFaceLoginNpResponseBean loginResponseBean) {
        // Same handling as the password response: save the session, then finish the login unless
        // authType is "00".
        UserInfoUtil.saveUser(loginResponseBean.getToken(), loginResponseBean.getUserInfo(), loginResponseBean.getAccessToken(), loginResponseBean.getUniqueId());
        mUserInfoBean = loginResponseBean.getUserInfo();
        mToken = loginResponseBean.getToken();
        if (!"00".equals(mUserInfoBean.getAuthType())) {
            loginSuccess(mToken, mUserInfoBean);
        }
    }

    /**
     * Final step shared by every route except loginHttpSeccess. It records the event, saves the
     * user to the database, increments the counter and publishes the user in MemoryData. It
     * remembers the account, then routes on the host's type: 0 lets the activity decide the jump,
     * 1 binds the account, closes every activity and opens MainActivity, and any other type stops
     * after saving.
     */
    private void loginSuccess(String token, UserInfoResponseBean mUserInfoBean) {
        //运维统计代码
        MaiDianUtils.submitFsxMD(getActivity(), "login");
        UserData userData = new UserData(mUserInfoBean.getLoginNo(), mUserInfoBean.getPicPath(), mUserInfoBean.getPhone(), mUserInfoBean.getIdcard(), mUserInfoBean.getUser_Type() + "", token, mUserInfoBean.getNickname(),mUserInfoBean.getUserName());
        //持久化及登录处理
        mLoginActivity.saveUserToDatabase(userData);
        // Same counter as in loginHttpSeccess; for example, an absent value reads as 0 and is
        // stored as 1.
        int share_data = (Integer) SharedPreferencesUtils.getParam(getContext(), SafetyMonitorUtils.getInstance().getShareKey(), 0);
        share_data++;
        SharedPreferencesUtils.setParam(getContext(), SafetyMonitorUtils.getInstance().getShareKey(), share_data);
        SafetyMonitorUtils.getInstance().transferUserData(share_data, mUserInfoBean.getPhone(), mUserInfoBean.getIdcard());
        MemoryData.getInstance().setUserInfo(mUserInfoBean);
        SharedPreferencesHelper.setParam(getActivity(), "legalname", betName.getText());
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
     * 申请获取图形验证码
     */
    private void getTxyzm(){
        // The random number is the current time in milliseconds as decimal text, for example 1234
        // becomes "1234". It is sent with uc90001 under code 207, and login later sends the same
        // value.
        long currentTime = System.currentTimeMillis();
        strRandomNumber = currentTime + "";
        GspUc90001RequestBean gspUc90001RequestBean = new GspUc90001RequestBean(strRandomNumber);
        xianMinePresenter.GSP_UC90001(207,gspUc90001RequestBean);
    }

    /**
     * 检查图形验证码是否校验通过
     */
    private void checkTXYZM(){
        //运维统计代码
        MaiDianUtils.submitLoginInfo(mActivity);
        // Each click builds a new dialog. Its result stores rndstrl as the slider token and runs
        // login with the captured fields, so no login request goes out until the dialog reports.
        BlockVerificationDialog blockVerificationDialog = new BlockVerificationDialog(getActivity());
        blockVerificationDialog.setOnResultsListener(new BlockVerificationDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String bindmark, String rndstrl) {
                strTxyzm = rndstrl;
                login(userName, userPwd);
            }
        });
        blockVerificationDialog.show();
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object response) {
        // Routes replies by request code: 201, 203, 202 and 207 carry JSON strings, while 200
        // carries a response bean that is cast directly.
        if (requestCode == 207) {
            String s = (String) response;
            GspUc90009ResponseBean bean = JSON.parseObject(s, GspUc90009ResponseBean.class);
            // Decodes the Base64 data field of the uc90009 reply into bytes.
            byte[] decode = Base64.decode(bean.getData(), Base64.DEFAULT);
        } else if (requestCode == 201) {
            String s = (String) response;

            // The fingerprint path parses the same reply as GspUc30003 and returns before any face
            // handling.
            if (mLoginType == 1) {
                // 指纹登录：查到的账户与本机开启指纹登录的账户比对
                onQuerySuceess(JSON.parseObject(s, GspUc30003ResponseBean.class));
                return;
            }
            GspUc44003ResponseBean bean = JSON.parseObject(s, GspUc44003ResponseBean.class);
            userInfoBeanTemp = bean.getUserInfo();

            // Same level check as onQuerySuceess; only RC03 to RC05 keep the token and move on to
            // the auth-fields request.
            switch (userInfoBeanTemp.getUserRealLvl()) {
                case "RC03":
                case "RC04":
                case "RC05":
                    faceLoginToken = bean.getToken();
                    xianMinePresenter.appsConvoyFaceAuthFields(200, new AppsConvoyFaceAuthFieldsRequest("01"));
                    break;
                default:
                    showToast("请先完成实人认证");
                    break;
            }

        } else if (requestCode == 200) {
            AppsConvoyFaceAuthFieldsResponse bean = (AppsConvoyFaceAuthFieldsResponse) response;

            // Identity comes from userInfoBeanTemp, so this branch relies on the 201 step having
            // stored it.
            authentication(userInfoBeanTemp.getUserName(), userInfoBeanTemp.getCertNo(), userInfoBeanTemp.getUserMobile(), bean.getUuid());
        } else if (requestCode == 203) {
            String s = (String) response;
            GspUc44004ResponseBean bean = JSON.parseObject(s, GspUc44004ResponseBean.class);
            // The face key from uc44004 is stored, then the final face login request is sent.
            faceLoginKey = bean.getFaceKey();
            faceLoginThree();
        } else if (requestCode == 202) {
            String s = (String) response;
            GspUc44002ResponseBean bean = JSON.parseObject(s, GspUc44002ResponseBean.class);
            UserInfoResponseBean userInfo = bean.getUserInfo();
            // Finishes face login through toLoginSucceed with the token, user, access token and
            // unique id from uc44002.
            toLoginSucceed(bean.getToken(), bean.getUserInfo(), bean.getAccessToken(), bean.getUniqueId());
        }
    }

    /**
     * Failures are ignored here, so the face chain stops at whichever step failed.
     */
    @Override
    public void baseRequestOnHttpFail(int requestCode, String msg) {

    }


    /**
     * 刷脸3 AU03
     */
    private void faceLoginThree() {
        // Needs the key, the token and the user from earlier steps; if any is missing, the login
        // ends with a toast.
        if (TextUtils.isEmpty(faceLoginKey) || TextUtils.isEmpty(faceLoginToken) || userInfoBeanTemp == null) {
            ToastUtils.showToast("登陆失败");
            return;
        }
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("loginNo", betName.getText());
        // loginPassword carries the uc44003 token, not a typed password; it is sent with loginType
        // AU03, faceAuthThirdParty "gk" and the face key under code 202.
        stringObjectMap.put("loginPassword", faceLoginToken);
        stringObjectMap.put("loginType", "AU03");
        stringObjectMap.put("acctType", "20");
        stringObjectMap.put("deviceId", MemoryData.getInstance().getDeviceId());

        stringObjectMap.put("faceAuthThirdParty", "gk");
        stringObjectMap.put("faceKey", faceLoginKey);

        xianMinePresenter.netWorkRequest("gsp/uc44002", 202, stringObjectMap);
    }

    /**
     * Saves the session through UserInfoShowUtils, then runs the same loginSuccess as the other
     * routes.
     */
    private void toLoginSucceed(String token, UserInfoResponseBean mUserInfoBean, String accessToken, String uniqueId) {
        UserInfoShowUtils.saveUser(token, mUserInfoBean, accessToken, uniqueId);
        loginSuccess(token, mUserInfoBean);
    }
}
