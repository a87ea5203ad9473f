/*
 * First step of a company account's password reset: the user enters a mobile number and an SMS
 * code, and a successful check opens CompanyFindPwdSetPaswdNewActivity. Text watchers keep
 * space-free copies of both fields in mMobile and mCode and enable the next-step button once both
 * hold text. Tapping the countdown label validates the number, shows a slider puzzle and requests
 * the SMS code with the slider signature. Tapping next step sends the number and code for
 * verification under verifyRequestCode. Both calls report back through gspuc00001HttpSuccess,
 * which either starts the countdown for the SMS request or forwards the phone, code and returned
 * face token.
 */
package com.symetor.fintech.app.productions.xybga.ui.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.symetor.fintech.app.commons.ga.http.constant.RegularStrings;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc06027ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.Gspuc100027Presenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspuc10027View;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseActivity;
import com.symetor.fintech.app.productions.xybga.utils.TimeCountNewUtils;
import com.symetor.fintech.app.productions.xybga.widget.PhoneNumberEditText;
import com.symetor.fintech.app.productions.xybga.widget.huakuai.BlockVerificationDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 企业找回密码验证手机号页
 */
public class CompanyFindPwdVerifyPhoneActivity extends GrounpBaseActivity implements View.OnClickListener, IGspuc10027View {
    private ImageView ivMobileClear, ivCodeClear;

    private TextView tvCodeCountDown, tvNextStep;

    private PhoneNumberEditText edName, edCode;

    private View lineMobile, lineCode;

    /**
     * Space-free copies of the two fields, set in onTextChanged; they are null before the first
     * edit.
     */
    private String mMobile, mCode;
    private Gspuc100027Presenter gspuc00001Presenter;

    /**
     * Holds the signature from BlockVerificationDialog; getCode refuses to send while it is empty.
     */
    private String strTxyzm; // 图形验证码


    private TimeCountNewUtils timeUtils;

    /**
     * Tags the verify call so gspuc00001HttpSuccess can tell it apart; a success with any other
     * request code is treated as the SMS send.
     */
    private int verifyRequestCode = 3;

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_company_find_pwd_verify_phone;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        gspuc00001Presenter = new Gspuc100027Presenter(this);
    }

    @Override
    protected void initView() {

        findViewById(R.id.tv_layout_back).setOnClickListener(this);
        edName = findViewById(R.id.user_register_mobile);
        edCode = findViewById(R.id.user_register_verify_code);
        ivMobileClear = findViewById(R.id.user_register_mobile_clear);
        ivCodeClear = findViewById(R.id.iv_verify_code_clear);
        lineMobile = findViewById(R.id.user_register_mobile_line);
        lineCode = findViewById(R.id.verify_code_line);
        tvNextStep = findViewById(R.id.tv_find_pwd_next_step);
        tvNextStep.setOnClickListener(this);
        tvCodeCountDown = findViewById(R.id.tv_code_count_down);
        tvCodeCountDown.setOnClickListener(this);
    }

    @Override
    protected void init() {
        super.init();
        // 120000 ms in total, ticking every 1000 ms, so the wait lasts 120 seconds. When it ends,
        // the label is made clickable again and shows the resend text in the primary colour,
        // guarded against a null label.
        timeUtils = new TimeCountNewUtils(120000L, 1000L,
                tvCodeCountDown, this, 0, new TimeCountNewUtils.OnFinishListener() {
            @Override
            public void onFinishCallBack() {
                if (tvCodeCountDown != null) {
                    tvCodeCountDown.setClickable(true);
                    tvCodeCountDown.setText("重新发送");
                    tvCodeCountDown.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        });
        edName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lineMobile.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    lineMobile.setBackgroundResource(R.color.color_e9e9e9);
                }
            }
        });

        edCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lineCode.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    lineCode.setBackgroundResource(R.color.color_e9e9e9);
                }
            }
        });

        edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged runs before afterTextChanged, so mMobile is already updated when
                // setCbtRegistertEnabled reads it below.
                mMobile = numberFormat(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows the trimmed raw text, while the button follows mMobile.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivMobileClear.setVisibility(View.VISIBLE);
                } else {
                    ivMobileClear.setVisibility(View.GONE);
                }
                setCbtRegistertEnabled();
            }
        });

        edCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same stripping as the phone field: "12 34" is stored as "1234".
                mCode = numberFormat(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivCodeClear.setVisibility(View.VISIBLE);
                } else {
                    ivCodeClear.setVisibility(View.GONE);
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
                // mCode is not checked here; setCbtRegistertEnabled disables the button whenever
                // mCode is empty.
                if (TextUtils.isEmpty(mMobile)) {
                    showToast(getString(R.string.phone_hint));
                } else if (!RegularStrings.checkPhoneNumber(mMobile)) {
                    showToast(getString(R.string.please_input_correct_mobile_number));
                } else {
                    // acctType goes as the integer 20 here, while the set-password page later
                    // sends "20" as a string. Passing verifyRequestCode routes the reply to the
                    // branch that opens the next page.
                    Map requestMap = new HashMap<String, Object>();
                    requestMap.put("userMobile", mMobile);
                    requestMap.put("validateCodeType", "15");
                    requestMap.put("validateCode", mCode);
                    requestMap.put("acctType", 20);
                    gspuc00001Presenter.getVerificationUc10027Code(verifyRequestCode, requestMap);
                }
                break;
            case R.id.tv_code_count_down:
                // The same phone checks guard the SMS request, so the slider appears only for a
                // number that passes RegularStrings.checkPhoneNumber.
                if (TextUtils.isEmpty(mMobile)) {
                    showToast(getString(R.string.phone_hint));
                } else if (!RegularStrings.checkPhoneNumber(mMobile)) {
                    showToast(getString(R.string.please_input_correct_mobile_number));
                } else {
                    checkTXYZM();
                }
                break;
        }
    }

    /**
     * Removes every space and turns null or empty input into "": for example, "138 0013 8000"
     * gives "13800138000".
     */
    private String numberFormat(String number) {
        String data = "";
        if (!TextUtils.isEmpty(number)) {
            data = number.replaceAll(" ", "");
        }
        return data;
    }

    private void setCbtRegistertEnabled() {
        if ((!TextUtils.isEmpty(mMobile)) && (!TextUtils.isEmpty(mCode))) {
            tvNextStep.setEnabled(true);
        } else {
            tvNextStep.setEnabled(false);
        }
    }

    /**
     * The SMS request is sent only from the slider's result callback, after the signature has been
     * stored in strTxyzm; sessionId is not used.
     */
    private void checkTXYZM() {
        BlockVerificationDialog blockVerificationDialog = new BlockVerificationDialog(this);
        blockVerificationDialog.setOnResultsListener(new BlockVerificationDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String sessionId, String sig) {
                strTxyzm = sig;
                getCode("","");
            }
        });
        blockVerificationDialog.show();
    }

    /**
     * The signature is taken from strTxyzm and sent as both vcode and sliderToken. The presenter
     * call carries no request code from this page, so its success reaches the countdown branch as
     * long as the code it reports differs from verifyRequestCode.
     */
    private void getCode(String token,String txysign1){
        if (!TextUtils.isEmpty(strTxyzm)) {
            Map requestMap = new HashMap<String,Object>();
            requestMap.put("vcode", strTxyzm);
            requestMap.put("userMobile", mMobile);
            requestMap.put("validateCodeType", "15");
            requestMap.put("sliderToken", strTxyzm);
            gspuc00001Presenter.getVerificationCode(requestMap);
        }else{
            showToast("图形验证码不能为空");
        }

    }

    @Override
    public void gspuc00001HttpSuccess(int requestCode, String reponse) {
        // The countdown starts only after the SMS request succeeds, not when the label is tapped.
        if (requestCode!=verifyRequestCode){
            timeUtils.start();
        }else {
            if (reponse!=null){
                // The reply is parsed with fastjson, and resultData becomes the face token the
                // next page sends with the new password. A null reply, null bean or null
                // resultData leaves the user here with no message. finish() removes this page, so
                // going back from the next page does not return to it.
                GspUc06027ResponseBean responseBean=JSONObject.parseObject(reponse,GspUc06027ResponseBean.class);
                if (responseBean!=null && responseBean.getResultData()!=null){
                    Intent intent=new Intent (this, CompanyFindPwdSetPaswdNewActivity.class);
                    intent.putExtra("Intent_phone",mMobile);
                    intent.putExtra("Intent_code",mCode);
                    intent.putExtra("Intent_face_token",responseBean.getResultData());
                    startActivity(intent);
                    finish();
                }

            }

        }
    }

    @Override
    public void gspuc00001HttpFailure(String fail) {
    }
}
