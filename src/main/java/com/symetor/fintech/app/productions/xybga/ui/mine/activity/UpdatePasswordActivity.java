/*
 * Lets a logged-in user change a password, with the change confirmed by an SMS code. Tapping the
 * code button opens a slider check dialog, and its token is sent with gspUc00002. A success
 * reported under request code 1 starts a 60-second countdown that keeps the button disabled.
 * Submitting runs checkInput, then commit sends the AES-encrypted passwords with gspUc10021 under
 * request code 1000. That success turns off fingerprint login and starts a logout, whose callback
 * clears the stored user, closes SettingActivity and opens LoginActivity.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.symetor.fintech.app.commons.base.utils.stack.AppManager;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc00002RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc30001RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.presenter.LogoutPresenterAy;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.ga.http.viewinterface.UserLogoutViewAy;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.LoginActivity;
import com.symetor.fintech.app.productions.xybga.utils.AESUtils_hn;
import com.symetor.fintech.app.productions.xybga.utils.CountDownTimerUtils;
import com.symetor.fintech.app.productions.xybga.utils.RegularUtil;
import com.symetor.fintech.app.productions.xybga.utils.UserInfoDesensitizationUtils;
import com.symetor.fintech.app.productions.xybga.utils.fingerprint.FingerprintLoginUtils;
import com.symetor.fintech.app.productions.xybga.widget.huakuai.BlockVerificationDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 修改密码页面
 */
public class UpdatePasswordActivity extends XianBaseActivity implements IViewInterface, View.OnClickListener, UserLogoutViewAy {

    private TextView tvCommit;

    private TextView tvCode;
    private EditText oldPassword;
    private EditText newPassword;
    private EditText newPassword2;


    private ImageView tvLayoutBack;
    private TextView tvLayoutTitle;


    /**
     * Serves both the code request and the password change. Replies arrive in
     * baseRequestOnHttpSuccess and baseRequestOnHttpFail, told apart by request code.
     */
    private BaseMinePresenter presenter;
    private EditText input_code;
    private String code;
    private TextView tvPhone;
    private CheckBox cbOldPassword;
    private CheckBox cbNewPassword;
    private CheckBox cbNewAgainPassword;
    private int userType;
    /**
     * Built in init and started only after a code is sent. It is cancelled in onDestroy so it
     * stops calling back into this screen's views.
     */
    private CountDownTimer countDownTimer;
    private LogoutPresenterAy logoutPresenterAy;


    @Override
    protected int getLayout() {
        return R.layout.activity_update_password1;
    }

    @Override
    protected void initView() {
        iniView();
    }

    /**
     * Looks up every view and wires the listeners. init later reads tvPhone and tvCode, so it
     * depends on these lookups having run first.
     */
    private void iniView() {
        tvLayoutBack = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tvPhone = findViewById(R.id.tv_phone);

        tvLayoutBack.setOnClickListener(this);
        tvLayoutTitle.setText("修改密码");


        tvCode = findViewById(R.id.tv_update_password_aged_get_code);
        tvCode.setOnClickListener(this);
        input_code = findViewById(R.id.ed_change_pass_code);

        oldPassword = findViewById(R.id.ed_change_pass_old);
        newPassword = findViewById(R.id.ed_change_pass_new);
        newPassword2 = findViewById(R.id.ed_change_pass_new_again);
        cbOldPassword = findViewById(R.id.cb_activity_change_pass_old);
        cbNewPassword = findViewById(R.id.cb_activity_change_pass_new);
        cbNewAgainPassword = findViewById(R.id.cb_activity_change_pass_new_again);
        setEditextShow();

        tvCommit = findViewById(R.id.tv_change_pass_commit);
        tvCommit.setOnClickListener(this);
        // This screen expects a user already stored in MemoryData; needLogin returns true below.
        UserInfoResponseBean userInfo = MemoryData.getInstance().getUserInfo();
        userType = userInfo.getUser_Type();
        logoutPresenterAy = new LogoutPresenterAy(this);
        presenter = new BaseMinePresenter(this);
    }

    @Override
    protected void init() {
        super.init();
        // The stored phone number is shown in masked form via mobileDesensitized.
        tvPhone.setText(UserInfoDesensitizationUtils.mobileDesensitized(MemoryData.getInstance().getUserInfo().getPhone()));
        // Runs 60000 ms in total, with a tick every 1000 ms.
        countDownTimer = CountDownTimerUtils.getInstance().getCountDownTimer(60000L, 1000L, new CountDownTimerUtils.CountDownTimerCallBack() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so 59,400 ms left shows "59秒后获取".
                tvCode.setText(millisUntilFinished / 1000L + "秒后获取");
                tvCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // Restores the label and re-enables the button so another code can be requested.
                tvCode.setText("获取验证码");
                tvCode.setEnabled(true);
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_change_pass_commit:
                checkInput();
                break;
            case R.id.tv_layout_back:
                finish();
                break;
            case R.id.tv_update_password_aged_get_code:
                getServerCode();
                break;
        }
    }

    private void getServerCode() {
        // The code request is sent only after the slider dialog reports a result, and its token
        // goes into the request.
        BlockVerificationDialog blockVerificationDialog = new BlockVerificationDialog(this);
        blockVerificationDialog.setOnResultsListener((code, token) -> {
                    GspUc00002RequestBean gspUc00002RequestBean = new GspUc00002RequestBean();
                    gspUc00002RequestBean.setSlidertoken(token);
                    // The validation code type is "05" when the user type is 0 and "06" for any
                    // other value.
                    gspUc00002RequestBean.setValidateCodeType(MemoryData.getInstance().getUserInfo().getUser_Type() == 0 ? "05" : "06");
                    presenter.gspUc00002(gspUc00002RequestBean);
                }
        );
        blockVerificationDialog.show();

    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so only one message
     * shows at a time. commit runs only when every check passes.
     */
    private void checkInput() {
        String code = input_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入短信验证码");
            return;
        }
        String oldPass = oldPassword.getText().toString().trim();
        if (TextUtils.isEmpty(oldPass)) {
            showToast("请输入原密码");
            return;
        }

        String newPass = newPassword.getText().toString().trim();
        if (TextUtils.isEmpty(newPass)) {
            showToast("请输入新密码");
            return;
        }
        // The format rule lives in RegularUtil.isPassWord; the toast text comes from
        // R.string.password_hint.
        if (!RegularUtil.isPassWord(newPass)) {
            showToast(getResources().getString(R.string.password_hint));
            return;
        }
        // Both values are compared after trimming, so "abc123 " and "abc123" count as the same
        // password.
        if (oldPass.equals(newPass)) {
            showToast("新密码不能和原密码一致");
            return;
        }
        String newPass2 = newPassword2.getText().toString().trim();
        // An empty confirmation is reported with the same mismatch message as a differing one.
        if (TextUtils.isEmpty(newPass2) || !newPass.equals(newPass2)) {
            showToast("两次密码不一致");
            return;
        }
        commit();
    }

    /**
     * Reads the fields again. The new password is sent trimmed, as checked; the old one as typed.
     */
    private void commit() {
        Map<String, String> map = new HashMap<>();
        map.put("oldPassword", AESUtils_hn.encrypt(oldPassword.getText().toString()));
        map.put("newPassword", AESUtils_hn.encrypt(newPassword.getText().toString().trim()));
        // User type 0 maps to "10", and any other value maps to "20".
        map.put("userType", MemoryData.getInstance().getUserInfo().getUser_Type() == 0 ? "10" : "20");
        map.put("validateCode", input_code.getText().toString());
        // Request code 1000 routes the success to the fingerprint-off and logout branch.
        presenter.gspUc10021(1000, map);
    }


    @Override
    protected void onDestroy() {
        // Guarded because the timer is assigned only in init.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean needLogin() {
        return true;
    }

    /**
     * Each checkbox controls only its own field. Checked shows the text plainly, unchecked masks
     * it, and the icon switches between the open and closed eye.
     */
    private void setEditextShow() {
        cbOldPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    oldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    oldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                cbOldPassword.setButtonDrawable(isChecked ? R.mipmap.icon_xa_eye_open : R.mipmap.icon_xa_eye_close);
            }
        });
        cbNewPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                cbNewPassword.setButtonDrawable(isChecked ? R.mipmap.icon_xa_eye_open : R.mipmap.icon_xa_eye_close);
            }
        });
        cbNewAgainPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    newPassword2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    newPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                cbNewAgainPassword.setButtonDrawable(isChecked ? R.mipmap.icon_xa_eye_open : R.mipmap.icon_xa_eye_close);
            }
        });

    }

    /**
     * 登出
     */
    private void loginOut() {
        // Logs out by the stored login account id; the result returns in userlogoutSuccess.
        GspUc30001RequestBean bean = new GspUc30001RequestBean(MemoryData.getInstance().getUserInfo().getLoginAccountId());
        logoutPresenterAy.userLogout(bean);
    }

    @Override
    public void userlogoutSuccess() {
        // Reached only after both the password change and the logout have succeeded.
        showToast("修改成功");
        //清除登录信息
        UserInfoUtil.cleanUser();
        //删除极光推送别名
        JPushInterface.deleteAlias(this, 1);
        //关闭设置页面
        AppManager.getAppManager().finishActivity(SettingActivity.class);
        // LoginActivity is started before finish so the user lands on the sign-in screen.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        switch (requestCode) {
            // Request code 1 is the code-sent reply, and it starts the countdown.
            case 1:
                showToast("发送成功");
                countDownTimer.start();
                break;
            case 1000:
                // Fingerprint login is switched off first, then the logout request is sent.
                FingerprintLoginUtils.fingerprintLoginOff(this);
                loginOut();
                break;
        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {
        // Any failed request, whatever its code, resets the code button to its idle label and
        // enables it.
        countDownTimer.onFinish();
    }


}
