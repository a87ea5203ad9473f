/*
 * Lets a user who has passed identity checks set a new password. The cert number and face key
 * arrive from the launching Intent in initVariables, and every view referenced in init is looked
 * up in initView, so initView must run first. Focus listeners recolour each field's underline and
 * hint. Text listeners copy the input into mPswd and mConfirmPswd so the next button is enabled
 * only when both hold text. On the next-step click the input is checked, encrypted with
 * AESUtils_hn and sent through BaseMinePresenter.gspUc10022 with flag 0. The success callback
 * closes FindPwdActivity and this screen.
 */
package com.symetor.fintech.app.productions.xybga.ui.login.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.utils.stack.AppManager;
import com.symetor.fintech.app.commons.base.widget.textview.BaseEditText;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.XiAnViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.utils.AESUtils_hn;
import com.symetor.fintech.app.productions.xybga.utils.RegularUtil;
import com.symetor.fintech.app.productions.xybga.utils.ToastUtils;
import com.symetor.fintech.app.productions.xybga.widget.XianBaseEditText;

import java.util.HashMap;
import java.util.Map;

public class FindPwdUserCardSetPwdActivity extends XianBaseActivity implements View.OnClickListener, XiAnViewInterface {
    private TextView tvPwdHint;
    private View vLineNewPassword;
    private XianBaseEditText betNewPassword;
    private View vLineConfirmNewPassword;
    private XianBaseEditText betConfirmNewPassword;
    private TextView tvPwdHintConfirm;
    private TextView tvNextStep;

    /**
     * Built with this activity as its view interface, so request results come back through
     * baseRequestOnHttpSuccess and baseRequestOnHttpFail.
     */
    private BaseMinePresenter xianMinePresenter;
    private String mName;
    /**
     * Filled from the "Intent_certno" extra and sent as loginNo; if it is empty, the next-step
     * click stops with a failure toast.
     */
    private String mCertNo;

    /**
     * Filled from the "Intent_face_key" extra and sent as faceKey; like mCertNo, it must be
     * non-empty before any request is sent.
     */
    private String mFacekey;
    private String mLoginAccountId;
    /**
     * 手机号
     */
    private String mPhone;
    /**
     * 账号
     */
    private String mLoginNO;
    /**
     * 密码
     */
    private String mPswd;
    /**
     * 二次密码
     */
    private String mConfirmPswd;

    /**
     * 脸的token
     */
    private String mFaceToken;
    @Override
    protected void initVariables() {
        super.initVariables();

        mCertNo = getIntent().getStringExtra("Intent_certno");
        mFacekey = getIntent().getStringExtra("Intent_face_key");

    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_find_pswd_user_two;
    }

    @Override
    protected void initView() {
        xianMinePresenter = new BaseMinePresenter(this);
        findViewById(R.id.tv_layout_back).setOnClickListener(this);
        betNewPassword = findViewById(R.id.bet_new_password);
        betConfirmNewPassword = findViewById(R.id.bet_confirm_new_password);

        vLineNewPassword = findViewById(R.id.v_line_new_password);
        vLineConfirmNewPassword = findViewById(R.id.v_line_confirm_new_password);

        tvPwdHint = findViewById(R.id.tv_register_set_pwd_hint);
        tvPwdHintConfirm = findViewById(R.id.tv_register_set_pwd_hint_confirm);

        tvNextStep = findViewById(R.id.tv_find_pwd_next_step);
        tvNextStep.setOnClickListener(this);
    }

    @Override
    protected void init() {
        super.init();

        // Gaining focus highlights the underline and hides the hint. Losing focus marks the field
        // red and shows the hint only when it holds text that fails RegularUtil.isPassWord; empty
        // or passing text gets the grey underline.
        betNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    vLineNewPassword.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    tvPwdHint.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(betNewPassword.getText())) {
                        if (!RegularUtil.isPassWord(betNewPassword.getText())) {
                            vLineNewPassword.setBackgroundColor(Color.parseColor("#FFFF6A6A"));
                            tvPwdHint.setVisibility(View.VISIBLE);
                        } else {
                            vLineNewPassword.setBackgroundColor(Color.parseColor("#e1e1e1"));
                        }
                    } else {
                        vLineNewPassword.setBackgroundColor(Color.parseColor("#e1e1e1"));
                    }
                }
            }
        });

        // Unlike the first field, the hint here is never hidden; only its text colour changes.
        // This check uses isPassWord alone, because equality with the first field is checked on
        // click.
        betConfirmNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    vLineConfirmNewPassword.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    tvPwdHintConfirm.setTextColor(Color.parseColor("#FF333333"));
                } else {
                    if (!TextUtils.isEmpty(betConfirmNewPassword.getText())) {
                        if (!RegularUtil.isPassWord(betConfirmNewPassword.getText())) {
                            vLineConfirmNewPassword.setBackgroundColor(Color.parseColor("#FFFF6A6A"));
                            tvPwdHintConfirm.setTextColor(Color.parseColor("#FFFF6A6A"));
                        } else {
                            vLineConfirmNewPassword.setBackgroundColor(Color.parseColor("#e1e1e1"));
                        }
                    } else {
                        vLineConfirmNewPassword.setBackgroundColor(Color.parseColor("#e1e1e1"));
                    }
                }
            }
        });

        // Empty text is stored as "" rather than left stale, so setCbtRegistertEnabled disables
        // the button as soon as the field is cleared.
        betNewPassword.setOnEditTextChangeListener(new BaseEditText.OnEditTextChangeListener() {
            @Override
            public void onEditTextChange(String newText) {
                if (newText.length() > 0) {
                    mPswd = betNewPassword.getText();
                } else {
                    mPswd = "";
                }
                setCbtRegistertEnabled();
            }
        });

        betConfirmNewPassword.setOnEditTextChangeListener(new BaseEditText.OnEditTextChangeListener() {
            @Override
            public void onEditTextChange(String newText) {
                if (newText.length() > 0) {
                    mConfirmPswd = betConfirmNewPassword.getText();
                } else {
                    mConfirmPswd = "";
                }
                setCbtRegistertEnabled();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_layout_back:
                finish();
                break;

            case R.id.tv_find_pwd_next_step:
                // Both values from the previous screen are checked before any input, so a screen
                // opened without them can never send a request.
                if (TextUtils.isEmpty(mCertNo) || TextUtils.isEmpty(mFacekey)) {
                    showToast("重置密码失败");
                    return;
                }

                // Checks run in a fixed order and only the first failure is shown. For example, an
                // empty new password reports "请输入密码" before the confirm field is looked at, and a
                // valid password with a different confirmation reports "两次输入密码不一致".
                String newPassword = betNewPassword.getText();
                if (newPassword.isEmpty()) {
                    showToast("请输入密码");
                } else if (!RegularUtil.isPassWord(newPassword)) {
                    showToast(getResources().getString(R.string.password_hint));
                } else {
                    String confirmNewPassword = betConfirmNewPassword.getText();
                    if (confirmNewPassword.isEmpty()) {
                        showToast("请确认密码");
                    } else if (!newPassword.equals(confirmNewPassword)) {
                        showToast("两次输入密码不一致");
                    } else {
                        // pswd starts as an empty string and keeps that value if encrypt throws;
                        // the stack trace is printed and the map is still built and sent.
                        String pswd = "";
                        try {
                            pswd = AESUtils_hn.encrypt(newPassword);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Besides the fixed values, the map carries the encrypted password, the
                        // cert number as loginNo and the face key. The 0 passed with it comes back
                        // as flag in the callbacks.
                        Map<String, Object> requestMap = new HashMap<>();
                        requestMap.put("acctType","10");
                        requestMap.put("newPassword", pswd);
                        requestMap.put("forgetWay", "1");
                        requestMap.put("loginNo", mCertNo);
                        requestMap.put("faceKey", mFacekey);
                        requestMap.put("faceAuthThirdParty", "gk");
                        xianMinePresenter.gspUc10022(0, requestMap);
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Both mirrored fields must be non-empty. For example, text in the new-password field alone
     * leaves the button disabled until the confirm field gets a character.
     */
    private void setCbtRegistertEnabled() {
        if (!TextUtils.isEmpty(mPswd) && !TextUtils.isEmpty(mConfirmPswd)) {
            tvNextStep.setEnabled(true);
        } else {
            tvNextStep.setEnabled(false);
        }
    }

    /**
     * Runs the same way for every flag and response object: it shows a toast, removes
     * FindPwdActivity from the AppManager stack, then finishes this screen.
     */
    @Override
    public void baseRequestOnHttpSuccess(int flag, Object object) {
        ToastUtils.showToast("操作成功");
        AppManager.getAppManager().finishActivity(FindPwdActivity.class);
        finish();
    }

    /**
     * A failed request changes nothing here, and the screen stays open with its input.
     */
    @Override
    public void baseRequestOnHttpFail(int flag, String respCode) {

    }
}
