/*
 * Verifies a mobile number by SMS code as a step of password recovery. Tapping the countdown text
 * checks the number and opens a slider dialog; the slider's ticket is then sent with the number
 * through getVerificationUc100023Code to request a code. Tapping next sends the number and code
 * through getVerificationUc10027Code with request code 3. gspuc00001HttpSuccess routes the result
 * by request code: 3 with non-null result data opens FindPwdSetPaswdNewActivity, and any other
 * code starts a two-minute countdown. Text watchers keep mMobile and mCode free of spaces and
 * drive the next button's enabled state.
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

public class FindPwdVerifyPhoneActivity extends GrounpBaseActivity implements View.OnClickListener, IGspuc10027View {
    private PhoneNumberEditText edName;
    private PhoneNumberEditText edCode;

    private TextView tvCodeCountDown;
    private TextView tvNextStep;

    private ImageView ivMobileClear;
    private ImageView ivCodeClear;

    private View lineMobile;
    private View lineCode;

    /**
     * A space-free copy of the mobile field, refreshed on every text change. It is the value that
     * is validated and sent, not the displayed text.
     */
    private String mMobile;
    private String mCode;
    /**
     * Ticket returned by the slider dialog; getCode sends it as sliderToken and refuses to send
     * when it is empty.
     */
    private String strTxyzm;
    private Gspuc100027Presenter gspuc00001Presenter;

    private int ComprehensiveClassification_LOGIN = 0x2;
    private int ComprehensiveClassification_NOLOGIN = 0x1;
    /**
     * Request code passed with the next-step verification. gspuc00001HttpSuccess compares against
     * it to tell that reply apart from the SMS-code reply.
     */
    private int ComprehensiveClassification_sensitiveword = 0x3;
    /**
     * 倒计时工具
     */
    private TimeCountNewUtils timeUtils;

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_find_pwd_verify_phone;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // The presenter is created here with this activity as its IGspuc10027View, so it exists
        // before any click handler can call it.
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

        // Counts down 2 * 60 * 1000 = 120000 ms in 1000 ms ticks on tvCodeCountDown. It is only
        // created here and is started by the success callback of the SMS request. When it
        // finishes, the text becomes clickable again and reads "重新发送".
        timeUtils = new TimeCountNewUtils(2 * 60 * 1000, 1000, tvCodeCountDown, this, 0, new TimeCountNewUtils.OnFinishListener() {
            @Override
            public void onFinishCallBack() {
                if (tvCodeCountDown != null) {
                    tvCodeCountDown.setClickable(true);
                    tvCodeCountDown.setText("重新发送");
                    tvCodeCountDown.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        });

        // Both focus listeners only swap the underline colour: primary while focused, color_e9e9e9
        // otherwise.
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

        // onTextChanged runs before afterTextChanged, so mMobile already holds the new value when
        // setCbtRegistertEnabled reads it. For example, "138 0013 8000" is stored as
        // "13800138000".
        edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mMobile = numberFormat(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivMobileClear.setVisibility(View.VISIBLE);
                } else {
                    ivMobileClear.setVisibility(View.GONE);
                }
                setCbtRegistertEnabled();
            }
        });

        // Same pattern as the mobile watcher: mCode is refreshed first, then the clear icon and
        // the button state follow.
        edCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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

            // The slider only opens for a non-empty number that passes
            // RegularStrings.checkPhoneNumber; otherwise a toast names the problem.
            case R.id.tv_code_count_down:
                if (TextUtils.isEmpty(mMobile)) {
                    showToast(getString(R.string.phone_hint));
                } else if (!RegularStrings.checkPhoneNumber(mMobile)) {
                    showToast(getString(R.string.please_input_correct_mobile_number));
                } else {
                    checkTXYZM();
                }
                break;

            // Only the number is validated here. An empty code is blocked solely by the button
            // being disabled while mCode is empty.
            case R.id.tv_find_pwd_next_step:
                if (TextUtils.isEmpty(mMobile)) {
                    showToast(getString(R.string.phone_hint));
                } else if (!RegularStrings.checkPhoneNumber(mMobile)) {
                    showToast(getString(R.string.please_input_correct_mobile_number));
                } else {
                    Map<String, Object> requestMap = new HashMap<String, Object>();
                    requestMap.put("userMobile", mMobile);
                    requestMap.put("validateCodeType", "14");
                    requestMap.put("validateCode", mCode);
                    requestMap.put("acctType", 10);
                    gspuc00001Presenter.getVerificationUc10027Code(ComprehensiveClassification_sensitiveword, requestMap);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Removes every space and maps null or empty input to "". For example, "12 34" becomes "1234",
     * so callers never have to handle null.
     */
    private String numberFormat(String str) {
        if (!TextUtils.isEmpty(str)) {
            str = str.replaceAll(" ", "");
        } else {
            str = "";
        }
        return str;
    }

    /**
     * The button needs both a mobile number and a code. It is recomputed after every edit of
     * either field.
     */
    private void setCbtRegistertEnabled() {
        if (!TextUtils.isEmpty(mMobile) && !TextUtils.isEmpty(mCode)) {
            tvNextStep.setEnabled(true);
        } else {
            tvNextStep.setEnabled(false);
        }
    }

    /**
     * A new dialog is made on each tap. Its result stores the ticket and immediately requests the
     * SMS code, passing empty strings to getCode.
     */
    private void checkTXYZM() {
        BlockVerificationDialog mButlerUnionCodeDialog = new BlockVerificationDialog(this);
        mButlerUnionCodeDialog.setOnResultsListener(new BlockVerificationDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String randstr, String ticket) {
                strTxyzm = ticket;
                getCode("", "");
            }
        });
        mButlerUnionCodeDialog.show();
    }

    /**
     * 滑块验证通过后获取短信验证码
     */
    private void getCode(String str, String str2) {
        // The SMS request carries the mobile, the fixed type "14" and the slider ticket, but no
        // request code. Its success therefore falls to the else branch of gspuc00001HttpSuccess.
        if (TextUtils.isEmpty(strTxyzm)) {
            showToast("图形验证码不能为空");
        } else {
            Map<String, Object> request = new HashMap();
            request.put("userMobile", mMobile);
            request.put("validateCodeType", "14");
            request.put("sliderToken", strTxyzm);
            gspuc00001Presenter.getVerificationUc100023Code(request);
        }
    }

    @Override
    public void gspuc00001HttpSuccess(int requestCode, String response) {
        if (requestCode == ComprehensiveClassification_sensitiveword) {
            // The response is parsed with fastjson. The flow moves on only when both the bean and
            // its resultData are non-null; otherwise the user stays here with no message.
            if (null != response) {
                GspUc06027ResponseBean reponse = JSONObject.parseObject(response, GspUc06027ResponseBean.class);
                if(reponse != null && reponse.getResultData() != null){
                    // The phone, the code and the returned resultData (as "Intent_face_token") go
                    // to the next screen. This screen then finishes, so Back from there does not
                    // return to it.
                    Intent intent = new Intent(this, FindPwdSetPaswdNewActivity.class);
                    intent.putExtra("Intent_phone", mMobile);
                    intent.putExtra("Intent_code", mCode);
                    intent.putExtra("Intent_face_token", reponse.getResultData());
                    startActivity(intent);
                    finish();
                }

            }
        } else {
            // The SMS-code request is the only other request this class sends, so its success is
            // what starts the 120-second countdown.
            timeUtils.start();
        }
    }

    /**
     * A failed request leaves the screen unchanged and shows nothing.
     */
    @Override
    public void gspuc00001HttpFailure(String str) {

    }
}
