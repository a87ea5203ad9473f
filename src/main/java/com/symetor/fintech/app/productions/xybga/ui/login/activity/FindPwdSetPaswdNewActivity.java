/*
 * Final step of password recovery: the user enters a new password twice, it is checked and
 * encrypted, and a reset request is sent. initVariables reads the validation code and face token
 * that the previous screen passed in intent extras. init wires focus listeners that recolor the
 * underline views and hints, plus text listeners that cache both entries in mPswd and mConfirmPswd
 * and toggle the next button. A click on next validates the cached values, builds the request map
 * and calls gspUc10022 on the presenter with request code 0. A successful reply closes this screen
 * and FindPwdActivity.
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
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseActivity;
import com.symetor.fintech.app.productions.xybga.utils.AESUtils_hn;
import com.symetor.fintech.app.productions.xybga.utils.RegularUtil;
import com.symetor.fintech.app.productions.xybga.utils.ToastUtils;
import com.symetor.fintech.app.productions.xybga.widget.XianBaseEditText;

import java.util.HashMap;
import java.util.Map;

public class FindPwdSetPaswdNewActivity extends GrounpBaseActivity implements View.OnClickListener, IViewInterface {

    private BaseMinePresenter xianMinePresenter;
    private XianBaseEditText betNewPassword;
    private XianBaseEditText betConfirmNewPassword;
    private View vLineNewPassword;
    private View vLineConfirmNewPassword;
    private TextView tvPwdHint;
    private TextView tvPwdHintConfirm;
    private TextView tvNextStep;

    /**
     * Cached copies of the two password fields, updated by the text listeners in init; clearing a
     * field sets its copy to an empty string.
     */
    private String mPswd;
    private String mConfirmPswd;
    /**
     * Filled from intent extras in initVariables; the code and face token are later put into the
     * reset request.
     */
    private String findpwdMobile;
    private String findpwdCode;
    private String facetoken;

    @Override
    protected int getLayout() {
        return R.layout.activity_find_pwd_set_paswd_new;
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_layout_back).setOnClickListener(this);
        betNewPassword = findViewById(R.id.bet_new_password);
        betConfirmNewPassword = findViewById(R.id.bet_confirm_new_password);
        vLineNewPassword = findViewById(R.id.v_line_new_password);
        vLineConfirmNewPassword = findViewById(R.id.v_line_confirm_new_password);
        tvPwdHint = findViewById(R.id.tv_register_set_pwd_hint);
        tvPwdHintConfirm = findViewById(R.id.tv_register_set_pwd_hint_confirm);
        tvNextStep = findViewById(R.id.tv_find_pwd_next_step);
        tvNextStep.setOnClickListener(this);

        xianMinePresenter = new BaseMinePresenter(this);

    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Keys must match those used by the launching screen; getStringExtra returns null for a
        // missing key.
        findpwdMobile = getIntent().getStringExtra("Intent_phone");
        findpwdCode = getIntent().getStringExtra("Intent_code");
        facetoken = getIntent().getStringExtra("Intent_face_token");
    }

    @Override
    protected void init() {
        super.init();
        // 焦点改变事件
        betNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                // Gaining focus gives the underline the primary color and hides the hint. Losing
                // focus with an empty or pattern-matching entry gives the neutral underline; any
                // other entry gets the error color and shows the hint again. For example, leaving
                // the field empty never shows the hint.
                if (b) {
                    vLineNewPassword.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    tvPwdHint.setVisibility(View.GONE);
                } else {
                    String password = betNewPassword.getText();
                    if (TextUtils.isEmpty(password) || RegularUtil.isPassWord(betNewPassword.getText())) {
                        vLineNewPassword.setBackgroundColor(Color.parseColor("#e1e1e1"));
                    } else {
                        vLineNewPassword.setBackgroundColor(Color.parseColor("#FFFF6A6A"));
                        tvPwdHint.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        betConfirmNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same scheme for the confirm field, except the hint's visibility is not touched
                // here: only its text color switches between the normal and the error color.
                if (hasFocus) {
                    vLineConfirmNewPassword.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    tvPwdHintConfirm.setTextColor(Color.parseColor("#FF333333"));
                } else {
                    String password = betConfirmNewPassword.getText();
                    if (TextUtils.isEmpty(password) || RegularUtil.isPassWord(betConfirmNewPassword.getText())) {
                        vLineConfirmNewPassword.setBackgroundColor(Color.parseColor("#e1e1e1"));
                    } else {
                        vLineConfirmNewPassword.setBackgroundColor(Color.parseColor("#FFFF6A6A"));
                        tvPwdHintConfirm.setTextColor(Color.parseColor("#FFFF6A6A"));
                    }
                }
            }
        });
        betNewPassword.setOnEditTextChangeListener(new BaseEditText.OnEditTextChangeListener() {
            @Override
            public void onEditTextChange(String text) {
                // Stores the field's own getText value rather than the callback argument, or an
                // empty string once the field is cleared, then re-evaluates whether next is
                // enabled.
                if (text.length() > 0) {
                    mPswd = betNewPassword.getText();
                } else {
                    mPswd = "";
                }
                setCbtRegistertEnabled();
            }
        });
        betConfirmNewPassword.setOnEditTextChangeListener(new BaseEditText.OnEditTextChangeListener() {
            @Override
            public void onEditTextChange(String text) {
                if (text.length() > 0) {
                    mConfirmPswd = betConfirmNewPassword.getText();
                } else {
                    mConfirmPswd = "";
                }
                setCbtRegistertEnabled();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_layout_back:
                finish();
                break;
            case R.id.tv_find_pwd_next_step:
                // Checks run in this order, and the first failure shows a toast and stops: empty
                // password, empty confirmation, mismatch, then the RegularUtil.isPassWord format
                // rule. For example, entries "abc" and "abd" fail on the mismatch before any
                // format check.
                if (mPswd.isEmpty()) {
                    showToast("请输入密码");
                    return;
                }
                if (mConfirmPswd.isEmpty()) {
                    showToast("请确认密码");
                    return;
                }
                if (!TextUtils.equals(mPswd, mConfirmPswd)) {
                    showToast(getString(R.string.twice_pwd_not_same));
                    return;
                }
                if (!RegularUtil.isPassWord(mPswd)) {
                    showToast(getResources().getString(R.string.password_hint));
                    return;
                }
                // The map receives the result of AESUtils_hn.encrypt, not the plain mPswd; an
                // exception from encrypt is only printed.
                String loginPassword = "";
                try {
                    // 加密
                    loginPassword = AESUtils_hn.encrypt(mPswd);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Request fields are fixed strings plus the handed-over validation code and face
                // token; request code 0 comes back as requestCode in the success callback.
                Map map = new HashMap<>();
                map.put("acctType","10");
                map.put("newPassword",loginPassword);
                map.put("forgetWay","0");
                map.put("validateCode",findpwdCode);
                map.put("faceToken",facetoken);
                xianMinePresenter.gspUc10022(0, map);
                break;
        }
    }

    /**
     * Enables next only when both cached values are non-empty; the match and format checks are
     * left to the click handler.
     */
    private void setCbtRegistertEnabled() {
        if (TextUtils.isEmpty(mPswd) || TextUtils.isEmpty(mConfirmPswd)) {
            tvNextStep.setEnabled(false);
        } else {
            tvNextStep.setEnabled(true);
        }
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object responseBean) {
        // After a toast, AppManager is asked to finish FindPwdActivity and this screen finishes
        // too, so back does not lead into the recovery steps again.
        ToastUtils.showToast("操作成功");
        AppManager.getAppManager().finishActivity(FindPwdActivity.class);
        finish();
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String errCode) {

    }
}
