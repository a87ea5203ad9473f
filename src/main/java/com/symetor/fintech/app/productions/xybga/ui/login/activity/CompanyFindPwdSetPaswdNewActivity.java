/*
 * Final step of a company account's forgotten-password reset. It collects a new password twice,
 * checks it, and submits it together with the phone, SMS code and face token that
 * CompanyFindPwdVerifyPhoneActivity passed in the Intent. initView finds the views and creates the
 * presenter, and initVariables reads the three Intent extras. init attaches focus listeners that
 * colour the underlines and hints, plus text listeners that mirror each field into mPswd or
 * mConfirmPswd and refresh the button state. The next-step click validates the input, encrypts the
 * password with AESUtils_hn and calls gspUc10022; a success callback shows a toast and closes the
 * page.
 */
package com.symetor.fintech.app.productions.xybga.ui.login.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.widget.textview.BaseEditText;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseActivity;
import com.symetor.fintech.app.productions.xybga.utils.AESUtils_hn;
import com.symetor.fintech.app.productions.xybga.utils.RegularUtil;
import com.symetor.fintech.app.productions.xybga.utils.ToastUtils;
import com.symetor.fintech.app.productions.xybga.widget.XianBaseEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * 企业忘记登录密码重置密码页
 */

public class CompanyFindPwdSetPaswdNewActivity extends GrounpBaseActivity implements View.OnClickListener, IViewInterface {

    private TextView tvPwdHint;
    private TextView tvPwdHintConfirm;
    private View vLineNewPassword;
    private View vLineConfirmNewPassword;
    private XianBaseEditText betNewPassword,betConfirmNewPassword;
    private TextView tvNextStep;
    /**
     * Copied from the Intent extras in initVariables and sent unchanged in the reset request;
     * getStringExtra leaves them null if the starting Intent lacks a key.
     */
    private String findpwdMobile,findpwdCode,facetoken;
    /**
     * Mirrors of the two fields, kept by the text listeners in init; they are null until the first
     * edit and "" after a field is emptied.
     */
    private String mPswd,mConfirmPswd;
    /**
     * Created in initView with this page as its IViewInterface, so replies arrive through
     * baseRequestOnHttpSuccess and baseRequestOnHttpFail.
     */
    private BaseMinePresenter xianMinePresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_company_find_pwd_set_paswd_new;
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_layout_back).setOnClickListener(this);
        betNewPassword=findViewById(R.id.bet_new_password);
        betConfirmNewPassword=findViewById(R.id.bet_confirm_new_password);

        vLineNewPassword=findViewById(R.id.v_line_new_password);
        vLineConfirmNewPassword=findViewById(R.id.v_line_confirm_new_password);

        tvPwdHint=findViewById(R.id.tv_register_set_pwd_hint);
        tvPwdHintConfirm=findViewById(R.id.tv_register_set_pwd_hint_confirm);

        tvNextStep=findViewById(R.id.tv_find_pwd_next_step);
        tvNextStep.setOnClickListener(this);

        xianMinePresenter=new BaseMinePresenter(this);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // These keys match the putExtra calls CompanyFindPwdVerifyPhoneActivity makes after its
        // verify request succeeds.
        findpwdMobile=getIntent().getStringExtra("Intent_phone");
        findpwdCode=getIntent().getStringExtra("Intent_code");
        facetoken=getIntent().getStringExtra("Intent_face_token");
    }

    @Override
    protected void init() {
        super.init();
        // On blur an empty field stays grey rather than flagged, so only non-empty text that fails
        // RegularUtil.isPassWord turns the underline red and shows the hint. Focusing again
        // restores the primary colour and hides the hint.
        betNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    vLineNewPassword.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    tvPwdHint.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(betNewPassword.getText()) && !RegularUtil.isPassWord(betNewPassword.getText())) {
                        vLineNewPassword.setBackgroundColor(Color.parseColor("#FFFF6A6A"));
                        tvPwdHint.setVisibility(View.VISIBLE);
                    } else {
                        vLineNewPassword.setBackgroundColor(Color.parseColor("#e1e1e1"));
                    }
                }
            }
        });

        // The confirm hint's visibility is never changed here, only its text colour: dark on focus
        // and red after an invalid blur. A valid blur resets the underline but leaves the hint
        // colour as focus set it.
        betConfirmNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    vLineConfirmNewPassword.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    tvPwdHintConfirm.setTextColor(Color.parseColor("#FF333333"));
                } else {
                    if (!TextUtils.isEmpty(betConfirmNewPassword.getText()) && !RegularUtil.isPassWord(betConfirmNewPassword.getText())) {
                        vLineConfirmNewPassword.setBackgroundColor(Color.parseColor("#FFFF6A6A"));
                        tvPwdHintConfirm.setTextColor(Color.parseColor("#FFFF6A6A"));
                    } else {
                        vLineConfirmNewPassword.setBackgroundColor(Color.parseColor("#e1e1e1"));
                    }
                }
            }
        });


        // Each edit stores the field's text, or "" when the field empties, and then re-evaluates
        // the next-step button.
        betNewPassword.setOnEditTextChangeListener(new BaseEditText.OnEditTextChangeListener() {
            @Override
            public void onEditTextChange(String s) {
                if (s.length() > 0) {
                    mPswd = betNewPassword.getText();
                } else {
                    mPswd = "";
                }
                setCbtRegistertEnabled();
            }
        });

        betConfirmNewPassword.setOnEditTextChangeListener(new BaseEditText.OnEditTextChangeListener() {
            @Override
            public void onEditTextChange(String s) {
                if (s.length() > 0) {
                    mConfirmPswd = betConfirmNewPassword.getText();
                } else {
                    mConfirmPswd="";
                }
                setCbtRegistertEnabled();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_find_pwd_next_step:
                // Checks stop at the first failure, in this order. For example, "abc123" against
                // "abc124" passes both emptiness checks and stops at the mismatch toast. Only
                // mPswd is tested with RegularUtil.isPassWord, which is enough because the step
                // before has already made both strings equal.
                if (mPswd.isEmpty()) {
                    showToast("请输入密码");
                } else if (mConfirmPswd.isEmpty()) {
                    showToast("请确认密码");
                } else if (!TextUtils.equals(mPswd, mConfirmPswd)) {
                    showToast(getString(R.string.twice_pwd_not_same));
                } else if (!RegularUtil.isPassWord(mPswd)) {
                    showToast(getResources().getString(R.string.password_hint));
                } else {
                    String encryptMessagePswd = "";
                    try {
                        // Encrypted as the legal login and registration encrypt it.
                        encryptMessagePswd = AESUtils_hn.encrypt(mPswd);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // acctType and forgetWay go as strings here, whereas the verify page sends
                    // acctType as the integer 20. The request goes out with request code 0, and
                    // baseRequestOnHttpSuccess does not check that code.
                    Map requestMap = new HashMap<String, Object>();
                    // The company's account: the phone verified on the previous page.
                    requestMap.put("loginNo", findpwdMobile);
                    requestMap.put("acctType", "20");
                    requestMap.put("newPassword", encryptMessagePswd);
                    requestMap.put("forgetWay","0");
                    requestMap.put("validateCode",findpwdCode);
                    requestMap.put("faceToken", facetoken);
                    //uc10022-找回密码
                    xianMinePresenter.gspUc10022(0,requestMap);
                }

                break;
            case R.id.tv_layout_back:
                finish();
                break;
        }
    }

    /**
     * A failure is shown by the presenter's toast and keeps this page open.
     */
    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        // Any success ends the flow. The verify page finished itself when it opened this one, so
        // closing here leaves neither reset page open.
        ToastUtils.showToast("操作成功");
        finish();
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String fail) {

    }

    /**
     * Enables the next-step button only when both mirrors hold text; it does not compare them, so
     * a mismatch is caught only on click.
     */
    private void setCbtRegistertEnabled() {
        if ((!TextUtils.isEmpty(mPswd)) && (!TextUtils.isEmpty(mConfirmPswd))) {
            tvNextStep.setEnabled(true);
        } else {
            tvNextStep.setEnabled(false);
        }
    }
}
