/*
 * Second registration step: reads the mobile number and verification code from intent extras, lets
 * the user enter and confirm a password, and then opens RegisterUserSetInfoActivity. Focus
 * listeners colour each field's underline and flag a non-empty password that fails
 * RegularUtil.isPassWord when the field is left. The confirm field's text decides whether the next
 * button is enabled. On next, the checks run in order and the password is encrypted with
 * AESUtils_hn. The encrypted password, mobile and code are then passed on as one JSON "data" extra
 * before this screen finishes.
 */
package com.symetor.fintech.app.productions.xybga.ui.user.register.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.base.widget.textview.BaseEditText;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.request.XianGspUc10041RequestBean;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseActivity;
import com.symetor.fintech.app.productions.xybga.utils.AESUtils_hn;
import com.symetor.fintech.app.productions.xybga.utils.RegularUtil;
import com.symetor.fintech.app.productions.xybga.widget.XianBaseEditText;

/**
 * 注册 --设置密码
 */
public class RegisterUserSetPaswdActivity extends GrounpBaseActivity implements View.OnClickListener {

    private XianBaseEditText betNewPassword, betConfirmNewPassword;

    private TextView tvNextStep;

    private View vLineNewPassword, vLineConfirmNewPassword;

    /**
     * Filled from the "Intent_phone" and "Intent_code" extras in initVariables and copied into the
     * request bean unchanged.
     */
    private String mPhone,phoneCode;

    TextView tvPwdHint;
    TextView tvPwdHintConfirm;


    TextView tvLayoutTitle;
    ImageView tv_layout_back;

    @Override
    protected void initVariables() {
        super.initVariables();
        mPhone = getIntent().getStringExtra("Intent_phone");
        phoneCode = getIntent().getStringExtra("Intent_code");
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register_user_set_pswd;
    }

    @Override
    protected void initView() {
        betNewPassword = findViewById(R.id.bet_new_password);
        betConfirmNewPassword = findViewById(R.id.bet_confirm_new_password);
        vLineNewPassword = findViewById(R.id.v_line_new_password);
        vLineConfirmNewPassword = findViewById(R.id.v_line_confirm_new_password);
        tvPwdHint = findViewById(R.id.tv_register_set_pwd_hint);
        tvPwdHintConfirm = findViewById(R.id.tv_register_set_pwd_hint_confirm);
        tvNextStep = findViewById(R.id.tv_register_next_step);
        tvNextStep.setOnClickListener(this);

        tv_layout_back = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tv_layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void init() {
        super.init();
        betNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    vLineNewPassword.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    tvPwdHint.setVisibility(View.GONE);
                } else {
                    // Empty input is not flagged on blur. Only a non-empty password that breaks
                    // the rule turns the line red and shows the hint.
                    if(!TextUtils.isEmpty(betNewPassword.getText()) && !RegularUtil.isPassWord(betNewPassword.getText())){
                        vLineNewPassword.setBackgroundColor(Color.parseColor("#FFFF6A6A"));
                        tvPwdHint.setVisibility(View.VISIBLE);
                    } else {
                        vLineNewPassword.setBackgroundColor(Color.parseColor("#e1e1e1"));
                    }
                }
            }
        });
        betConfirmNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    vLineConfirmNewPassword.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    tvPwdHintConfirm.setTextColor(Color.parseColor("#FF333333"));
                } else {
                    // The confirm field is checked against the same password rule, not against the
                    // first field. A mismatch is only found when next is clicked.
                    if(!TextUtils.isEmpty(betConfirmNewPassword.getText()) && !RegularUtil.isPassWord(betConfirmNewPassword.getText())){
                        vLineConfirmNewPassword.setBackgroundColor(Color.parseColor("#FFFF6A6A"));
                        tvPwdHintConfirm.setTextColor(Color.parseColor("#FFFF6A6A"));
                    } else {
                        vLineConfirmNewPassword.setBackgroundColor(Color.parseColor("#e1e1e1"));
                    }
                }
            }
        });
        // Enabling next depends only on the confirm field having text. The first field's content
        // is checked on click.
        betConfirmNewPassword.setOnEditTextChangeListener(new BaseEditText.OnEditTextChangeListener() {
            @Override
            public void onEditTextChange(String s) {
                if(s.length() > 0 ){
                    tvNextStep.setEnabled(true);
                } else {
                    tvNextStep.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_register_next_step:
                // The checks run in a fixed order: password present, password rule, confirmation
                // present, and then both equal. The first failure shows its toast and returns
                // without leaving the screen.
                String newPassword = betNewPassword.getText();
                if(newPassword.isEmpty()){
                    showToast("请输入密码");
                    return;
                }
                if(!RegularUtil.isPassWord(newPassword)){
                    showToast(getResources().getString(R.string.password_hint));
                    return;
                }
                String confirmNewPassword = betConfirmNewPassword.getText();
                if(confirmNewPassword.isEmpty()){
                    showToast("请确认密码");
                    return;
                }
                if(!newPassword.equals(confirmNewPassword)){
                    showToast("两次输入密码不一致");
                    return;

                }
                String loginPassword = "";
                try {
                    // The password is AES-encrypted as the login and the other registration pages
                    // send it. Only the resulting text is placed in the JSON extra passed to the
                    // next screen.
                    loginPassword = AESUtils_hn.encrypt(newPassword);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // RegisterUserSetInfoActivity parses this bean back from JSON and sends its
                // password, mobile and code with the name and ID number.
                XianGspUc10041RequestBean bean =new XianGspUc10041RequestBean();
                bean.setLoginPassword(loginPassword);
                bean.setUserMobile(mPhone);
                bean.setValidateCode(phoneCode);
                startActivity(new Intent(mActivity, RegisterUserSetInfoActivity.class).putExtra("data", JSON.toJSONString(bean)));
                // Finishing here means the info screen's back button skips this screen. The info
                // screen also asks AppManager to close this class after a successful registration.
                finish();
                break;
            default:break;
        }
    }
}
