/*
 * Lets a logged-in user change the login password after confirming an SMS code, then forces a
 * fresh login. A code request goes through BaseMinePresenter, and its success starts a 60-second
 * countdown that disables the code button. The submit button validates the code and three password
 * fields, encrypts both passwords with AESUtils_hn and sends them through PasswordUpdatePresenter.
 * On success fingerprint login is switched off and LogoutPresenterAy logs the user out, after
 * which local user data and the push alias are cleared, SettingActivity is finished and
 * LoginActivity opens.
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
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc01005RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc30001RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc01005ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.presenter.LogoutPresenterAy;
import com.symetor.fintech.app.commons.ga.http.presenter.PasswordUpdatePresenter;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.ga.http.viewinterface.PasswordUpdateView;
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

import java.util.HashMap;
import java.util.Map;

public class RegisterPersonUpdatePasswordActivity extends XianBaseActivity
        implements IViewInterface, View.OnClickListener,
        UserLogoutViewAy,
        PasswordUpdateView {

    private ImageView tvLayoutBack;
    private TextView tvLayoutTitle;
    private TextView tvPhone;
    private TextView tvCode;
    private EditText input_code;
    private EditText oldPassword;
    private EditText newPassword;
    private EditText newPassword2;
    private CheckBox cbOldPassword;
    private CheckBox cbNewPassword;
    private CheckBox cbNewAgainPassword;
    private TextView tvCommit;
    /**
     * Created in init(), started when the code request succeeds and cancelled in onDestroy(); its
     * onFinish() is also called directly to reset the button after a failed request.
     */
    private CountDownTimer countDownTimer;
    private LogoutPresenterAy logoutPresenterAy;
    private PasswordUpdatePresenter passwordUpdatePresenter;
    /**
     * Sends the SMS-code request, whose results arrive in baseRequestOnHttpSuccess and
     * baseRequestOnHttpFail below.
     */
    private BaseMinePresenter presenter;
    private int userType;

    @Override
    protected int getLayout() {
        return R.layout.activity_register_person_update_password;
    }

    @Override
    protected void initView() {
        iniView();
    }

    /**
     * Binds views and creates the presenters with this activity as their callback target, which is
     * how password-update and logout results reach passwordUpdateSuccess and userlogoutSuccess.
     */
    private void iniView() {
        tvLayoutBack = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tvPhone = findViewById(R.id.tv_phone);
        tvLayoutBack.setOnClickListener(this);
        tvLayoutTitle.setText("设置登录密码");
        tvCode = findViewById(R.id.tv_update_password_aged_get_code);
        tvCode.setOnClickListener(this);
        input_code = findViewById(R.id.ed_change_pass_code);

        oldPassword = findViewById(R.id.ed_change_pass_old);
        newPassword = findViewById(R.id.ed_change_pass_new);
        newPassword2 = findViewById(R.id.ed_change_pass_new_again);
        cbOldPassword = findViewById(R.id.cb_activity_change_pass_old);
        cbNewPassword = findViewById(R.id.cb_activity_change_pass_new);
        cbNewAgainPassword = findViewById(R.id.cb_activity_change_pass_new_again);
        // Runs after the three fields and checkboxes are bound, since its listeners use them.
        setEditextShow();

        tvCommit = findViewById(R.id.tv_change_pass_commit);
        tvCommit.setOnClickListener(this);

        // The user info is dereferenced without a null check, so this screen depends on a
        // logged-in user being held in MemoryData, matching needLogin() returning true.
        UserInfoResponseBean userInfo = MemoryData.getInstance().getUserInfo();
        userType = userInfo.getUser_Type();
        passwordUpdatePresenter = new PasswordUpdatePresenter(this);
        logoutPresenterAy = new LogoutPresenterAy(this);
        presenter = new BaseMinePresenter(this);
    }

    @Override
    protected void init() {
        // Reads tvPhone and, through the timer callbacks, tvCode, so it depends on initView()
        // having bound them first.
        super.init();
        tvPhone.setText(UserInfoDesensitizationUtils.mobileDesensitized(MemoryData.getInstance().getUserInfo().getPhone()));
        // Counts 60000 ms in 1000 ms ticks; at 42300 ms remaining the button reads 42秒后获取, because
        // integer division drops the fraction.
        countDownTimer = CountDownTimerUtils.getInstance().getCountDownTimer(60000, 1000, new CountDownTimerUtils.CountDownTimerCallBack() {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCode.setText(millisUntilFinished / 1000 + "秒后获取");
                // The button stays disabled for the whole countdown, so no second code request can
                // be sent until onFinish re-enables it.
                tvCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                tvCode.setText("获取验证码");
                tvCode.setEnabled(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_layout_back:
                finish();
                break;
            case R.id.tv_update_password_aged_get_code:
                getServerCode();
                break;
            case R.id.tv_change_pass_commit:
                checkInput();
                break;
            default:
                break;
        }
    }

    //获取短信验证码
    private void getServerCode() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("validateCodeType", "02");
        // The code goes to the logged-in user's phone (the request carries no login token).
        requestMap.put("userMobile", MemoryData.getInstance().getUserInfo().getPhone());
        // Request code 1 is handed back to the success and fail callbacks at the end of the class.
        presenter.gspUc00001(1, requestMap);
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: SMS code, old
     * password, new password present, new password format per RegularUtil.isPassWord, new differs
     * from old, repeat matches. For example old abc123 with new abc123 stops at the equality check
     * before the repeat field is read. Only when every check passes does commit() send the
     * request.
     */
    private void checkInput() {
        //短信验证码
        String code = input_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入短信验证码");
            return;
        }
        //原密码
        String oldPass = oldPassword.getText().toString().trim();
        if (TextUtils.isEmpty(oldPass)) {
            showToast("请输入原密码");
            return;
        }
        //新密码
        String newPass = newPassword.getText().toString().trim();
        if (TextUtils.isEmpty(newPass)) {
            showToast("请输入新密码");
            return;
        }
        if (!RegularUtil.isPassWord(newPass)) {
            showToast(getResources().getString(R.string.password_hint));
            return;
        }
        // Both sides are trimmed, so an old password with a leading space and the same text
        // without it count as equal.
        if (oldPass.equals(newPass)) {
            showToast("新密码不能和原密码一致");
            return;
        }
        //重复新密码
        String newPass2 = newPassword2.getText().toString().trim();
        // An empty repeat field gets the same mismatch message as a differing one.
        if (TextUtils.isEmpty(newPass2) || !newPass.equals(newPass2)) {
            showToast("两次密码不一致");
            return;
        }
        commit();
    }

    private void commit() {
        GspUc01005RequestBean gspUc01005RequestBean = new GspUc01005RequestBean();
        // The new password is sent trimmed, as checked in checkInput. The old password and the
        // code are sent as typed.
        gspUc01005RequestBean.setNewPassword(AESUtils_hn.encrypt(newPassword.getText().toString().trim()));
        gspUc01005RequestBean.setOldPassword(AESUtils_hn.encrypt(oldPassword.getText().toString()));
        gspUc01005RequestBean.setValidateCode(input_code.getText().toString());
        // The server result comes back through passwordUpdateSuccess.
        passwordUpdatePresenter.passwordUpdate(gspUc01005RequestBean);
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick calls from writing to tvCode after the activity is gone.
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
     * Each eye checkbox toggles only its own field: checked shows plain text via
     * HideReturnsTransformationMethod, unchecked masks it via PasswordTransformationMethod, and
     * the icon switches between open and closed eye to match.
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

    @Override
    public void passwordUpdateSuccess(GspUc01005ResponseBean responseBean) {
        // Fingerprint login is switched off first, then the server logout starts; the success
        // toast waits until logout succeeds, in userlogoutSuccess.
        FingerprintLoginUtils.fingerprintLoginOff(this);
        loginOut();
    }

    //退出登录
    private void loginOut() {
        // The login account id is read from MemoryData here, before userlogoutSuccess calls
        // UserInfoUtil.cleanUser().
        GspUc30001RequestBean bean = new GspUc30001RequestBean(MemoryData.getInstance().getUserInfo().getLoginAccountId());
        logoutPresenterAy.userLogout(bean);
    }

    @Override
    public void userlogoutSuccess() {
        showToast("修改成功");
        UserInfoUtil.cleanUser();
        // Removes the push alias; the 1 is the sequence number JPush hands back in its alias
        // callback.
        JPushInterface.deleteAlias(this, 1);
        // Closes SettingActivity through AppManager before the login screen is opened.
        AppManager.getAppManager().finishActivity(SettingActivity.class);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        //获取短信验证码成功
        showToast("发送成功");
        // Only the SMS request reports here, so any success starts the countdown without checking
        // requestCode.
        countDownTimer.start();
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String type) {
        // Calling onFinish() directly resets the button text and re-enables it without running the
        // timer.
        countDownTimer.onFinish();
    }
}
