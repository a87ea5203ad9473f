/*
 * Signs a user in with name and password on one of two forms, personal or legal-person, and then
 * hands over to the token screen. A click on a form's login button opens a block verification
 * dialog. The dialog's result is stored in strTxyzm and starts login or loginPerSon, which read
 * the form, encrypt the password, check the input and call the matching presenter. The presenter
 * reports back through personalLoginPasswordHttpSuccess or legalPersonalLoginPasswordHttpSuccess,
 * and both go through toLoginSucceed. That method records the login, stores the user data, updates
 * the safety-monitor count and opens LoginGetTokenSecondActivity. Every call to finish first
 * refreshes the profile page to the logged-out state.
 */
package com.symetor.fintech.app.productions.xybga.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesHelper;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Gspuc10002ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.LegalPersonalLoginPresenter;
import com.symetor.fintech.app.productions.xybga.http.presenter.PersonalLoginPresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.ILegalPersonalLoginView;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IPersonalLoginView;
import com.symetor.fintech.app.productions.xybga.ui.base.GABaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.register.RegisterActivity;
import com.symetor.fintech.app.productions.xybga.utils.AESUtils_hn;
import com.symetor.fintech.app.productions.xybga.utils.MaiDianUtils;
import com.symetor.fintech.app.productions.xybga.utils.SafetyMonitorUtils;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;
import com.symetor.fintech.app.productions.xybga.utils.UserInfoShowUtils;
import com.symetor.fintech.app.productions.xybga.widget.XianBaseEditText;
import com.symetor.fintech.app.productions.xybga.widget.huakuai.BlockVerificationDialog;

import essclib.pingan.ai.request.biap.net.LogUtils;

/**
 * @ClassName LoginGetTokenActivity
 * @Description 登录后进入获取token页面的Activity
 */
public class LoginGetTokenActivity extends GABaseActivity implements IPersonalLoginView, ILegalPersonalLoginView {

    private ImageView tv_layout_back;

    private XianBaseEditText betName;

    private XianBaseEditText betPassword;

    private TextView tvloginuser;

    private TextView tv_token;

    private TextView tvloginPerson;
    private XianBaseEditText betNamePerson;
    private XianBaseEditText betPasswordPerson;

    private String userName;
    private String userPwd;
    private String userPwdPerson;

    private TextView tvLayoutTitle;
    private PersonalLoginPresenter mPersonalLoginPresenter;
    private String strRandomNumber;
    private String strTxyzm;
    private String userNamePerson;

    //法人登录
    LegalPersonalLoginPresenter mLegalPersonalLoginPresenter;


    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_login_get_token;
    }

    @Override
    protected void initVariables() {
        // Both presenters take this activity as their view, so their results arrive in the
        // callback methods further down.
        super.initVariables();
        // 个人登录 presenter
        mPersonalLoginPresenter = new PersonalLoginPresenter(this);
        // 法人登录  presenter
        mLegalPersonalLoginPresenter = new LegalPersonalLoginPresenter(this);
    }

    @Override
    protected void initView() {
        betNamePerson = findViewById(R.id.bet_name_person);
        betPasswordPerson = findViewById(R.id.bet_password_person);
        tvloginPerson = findViewById(R.id.tv_login_person_login);

        betName = findViewById(R.id.bet_name);
        betPassword = findViewById(R.id.bet_password);
        tvloginuser = findViewById(R.id.tv_login_user_login);
        tv_token = findViewById(R.id.tv_token);
        tvloginuser.setOnClickListener(this);
        tvloginPerson.setOnClickListener(this);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tv_layout_back = findViewById(R.id.tv_layout_back);
        tvLayoutTitle.setText("个人登录");

        tv_layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Go by the code, not the id: this button drives the legal-person form and presenter,
            // while tv_login_user_login drives the personal one.
            case R.id.tv_login_person_login:
                // 法人登录
                checkTXYZMPerson();
                break;
            case R.id.tv_login_user_login:
                // 个人登录
                checkTXYZM();
                break;
            case R.id.tv_login_user_register:
                // 跳转注册页面
                startActivity(new Intent(LoginGetTokenActivity.this, RegisterActivity.class));
                break;
            default:
                break;
        }
    }

    //图形验证方法
    private void checkTXYZM() {
        // A new dialog is built on each click. Login starts from the dialog's result callback, not
        // from the click itself, and each result replaces strTxyzm with the returned token.
        BlockVerificationDialog blockVerificationDialog = new BlockVerificationDialog(this);
        blockVerificationDialog.setOnResultsListener(new BlockVerificationDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String randomNumber, String token) {
                strTxyzm = token;
                login();
            }
        });
        blockVerificationDialog.show();
    }

    //法人用户图形验证方法
    private void checkTXYZMPerson() {
        // Same flow as checkTXYZM but ends in loginPerSon. Both flows share strTxyzm, so whichever
        // form was verified last sets it.
        BlockVerificationDialog blockVerificationDialog = new BlockVerificationDialog(this);
        blockVerificationDialog.setOnResultsListener(new BlockVerificationDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String randomNumber, String token) {
                strTxyzm = token;
                // 调用法人登录接口
                loginPerSon();
            }
        });
        blockVerificationDialog.show();
    }


    /**
     * 登录接口   ，针对个人
     */
    private void login() {
        userName = betName.getText();
        userPwd = betPassword.getText();
        // The password is encrypted before the input is checked. If encryption throws, the attempt
        // ends after a log entry and the user sees no toast.
        String passwordString;
        try {
            passwordString = AESUtils_hn.encrypt(userPwd);
        } catch (Exception e) {
            LogUtils.e("Login", "RSA加密密码出错：" + e.getMessage());
            return;
        }
        // A non-empty verification token is also required; a filled form with an empty token only
        // shows a toast.
        if (checkInput(userName, userPwd)) {
            if (TextUtils.isEmpty(strTxyzm)) {
                showToast("请输入图形验证码");
            } else {
                mPersonalLoginPresenter.passwordLogin(userName, passwordString, strRandomNumber, strTxyzm);
            }
        }
    }

    private void loginPerSon() {
        userNamePerson = betNamePerson.getText();
        userPwdPerson = betPasswordPerson.getText();
        String passwordString;
        try {
            passwordString = AESUtils_hn.encrypt(userPwdPerson);
        } catch (Exception e) {
            LogUtils.e("Login", "RSA加密密码出错：" + e.getMessage());
            return;
        }
        if (checkInput(userNamePerson, userPwdPerson)) {
            // The legal-person presenter takes the verification token before strRandomNumber, the
            // reverse of the personal call in login, so keep each argument order as it is.
            if (TextUtils.isEmpty(strTxyzm)) {
                showToast("请输入图形验证码");
            } else {
                // 调用法人登录接口
                mLegalPersonalLoginPresenter.passwordLoginAK(userNamePerson, passwordString, strTxyzm, strRandomNumber);
            }
        }
    }


    /**
     * The name is checked before the password, so only the first missing field is reported. Both
     * values must be non-null, because isEmpty is called on them directly.
     */
    private boolean checkInput(String name, String pwd) {
        if (name.isEmpty()) {
            showToast("请输入用户名/手机号");
            return false;
        }
        if (pwd.isEmpty()) {
            showToast("请输入登录密码");
            return false;
        }
        return true;
    }

    @Override
    public void personalLoginPasswordHttpSuccess(Gspuc10002ResponseBean data) {
        toLoginSucceed(data.getToken(), data.getUserInfo(), data.getAccessToken(), data.getUniqueId(), false);
    }

    /**
     * Runs for both kinds of login. isLegalPersona is true only from the legal-person callback and
     * decides whether UserInfoUtil.saveUser also stores the token together with the user info.
     */
    private void toLoginSucceed(String token, UserInfoResponseBean userInfoResponseBean, String accessToken, String uuid, boolean isLegalPersona) {
        //记录 登录操作  埋点
        MaiDianUtils.submitFsxMD(LoginGetTokenActivity.this, "login");

        //登录成功 保存登录用户名
        if (betName != null && !TextUtils.isEmpty(betName.getText())) {
            // The saved login name always comes from the personal form's betName, even after a
            // legal-person login, and only when that field has text.
            SharedPreferencesHelper.setParam(LoginGetTokenActivity.this, "loginname", betName.getText());
        }
        //保存用户信息到内存
        MemoryData.getInstance().setUserInfo(userInfoResponseBean);

        //上报 当前用户信息到安全监测系统
        int amount = (int) SharedPreferencesUtils.getParam(LoginGetTokenActivity.this, SafetyMonitorUtils.getInstance().getShareKey(), 0);
        // The login count stored under the safety-monitor key is read with a default of 0,
        // incremented and written back before it is reported. The first login reports 1 and the
        // next reports 2.
        amount++;
        //存储当前用户次数到 sp
        SharedPreferencesUtils.setParam(LoginGetTokenActivity.this, SafetyMonitorUtils.getInstance().getShareKey(), amount);
        // The new count is sent together with the phone and ID-card fields of the signed-in user.
        SafetyMonitorUtils.getInstance().transferUserData(amount, userInfoResponseBean.getPhone(), userInfoResponseBean.getIdcard());

        if (isLegalPersona) {
            //法人登录 保存用户信息
            UserInfoUtil.saveUser(token, userInfoResponseBean);
        }

        // This screen is not finished here, so returning from the token screen lands back on the
        // login forms.
        startActivity(LoginGetTokenSecondActivity.class);

    }

    @Override
    public void personalLoginPasswordHttpFail(int requestCode, String type) {

    }

    @Override
    public void legalPersonalLoginPasswordHttpSuccess(Gspuc10002ResponseBean data) {
        toLoginSucceed(data.getToken(), data.getUserInfo(), data.getAccessToken(), data.getUniqueId(), true);
    }

    @Override
    public void legalPersonalLoginPasswordHttpFailure(String type) {

    }

    @Override
    public void finish() {
        // 退出之前 更新个人信息页面中未登录信息
        UserInfoShowUtils.userLogoutUpdateMine(LoginGetTokenActivity.this);
        // Because finish is overridden, the profile page is reset to the logged-out state on every
        // exit through finish, including the title-bar back arrow, even after a successful login.
        super.finish();
    }

}
