/*
 * Collects a mobile number, an SMS verification code and a password entered twice, then sends a
 * personal registration request that also carries identity details handed over in the launching
 * Intent. Requesting a code first opens a slider verification dialog, and the ticket it returns
 * goes into the code request; a successful code response starts a countdown on the send button.
 * Text listeners keep mMobile, mCode, mPswd and mConfirmPswd in step with the fields, and every
 * change re-runs setCbtRegistertEnabled, which gates the Next step button. On success the earlier
 * register screens are closed and the login screen is opened.
 */
package com.symetor.fintech.app.productions.xybga.ui.user.register.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.utils.stack.AppManager;
import com.symetor.fintech.app.commons.base.widget.textview.BaseEditText;
import com.symetor.fintech.app.commons.ga.http.bean.response.AppsLoginNpResponseBean;
import com.symetor.fintech.app.commons.ga.http.constant.RegularStrings;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.XianGspUc00001ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.Gspuc00001Presenter;
import com.symetor.fintech.app.productions.xybga.http.presenter.Gspuc10016Presenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspuc00001View;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspuc10041View;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.LoginActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.register.RegisterActivity;
import com.symetor.fintech.app.productions.xybga.utils.AESUtils_hn;
import com.symetor.fintech.app.productions.xybga.utils.MaiDianUtils;
import com.symetor.fintech.app.productions.xybga.utils.RegularUtil;
import com.symetor.fintech.app.productions.xybga.utils.TimeCountNewUtils;
import com.symetor.fintech.app.productions.xybga.widget.PhoneNumberEditText;
import com.symetor.fintech.app.productions.xybga.widget.XianBaseEditText;
import com.symetor.fintech.app.productions.xybga.widget.huakuai.BlockVerificationDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the click listener for the two clear icons, the code countdown button and Next step, and
 * as the view for both presenters' HTTP result callbacks.
 */
public class RegisterUserSetPaswdNewActivity extends GrounpBaseActivity implements View.OnClickListener, IGspuc00001View, IGspuc10041View {

    private TextView tvLayoutTitle;
    private ImageView tv_layout_back;
    private TextView tvCodeCountDown;
    private PhoneNumberEditText edName;
    private PhoneNumberEditText edCode;
    private ImageView ivMobileClear;
    private ImageView ivCodeClear;
    private View lineMobile;
    private View lineCode;
    private TimeCountNewUtils timeUtils;
    private Gspuc00001Presenter gspuc00001Presenter;
    /**
     * Ticket returned by the slider dialog; getCode refuses to send a code request while it is
     * empty, so a code cannot be requested without passing the slider first.
     */
    private String strTxyzm;
    private Gspuc10016Presenter gspuc10016Presenter;
    /**
     * These five identity values are read from Intent extras once and copied unchanged into the
     * registration map; any missing extra stays null.
     */
    private String registerName;
    private String registerCardNumber;
    private String registerCardType;
    private String registerCardStarTime;
    private String registerCardEndTime;
    private CheckBox checkBoxYhxy;

    /**
     * Cached field values: mMobile and mCode have spaces stripped by numberFormat, and mMobile is
     * the number used for the code request.
     */
    private String mMobile;
    private String mCode;
    private String mPswd;
    private String mConfirmPswd;

    private XianBaseEditText betNewPassword;
    private XianBaseEditText betConfirmNewPassword;
    private View vLineNewPassword;
    private View vLineConfirmNewPassword;
    private TextView tvPwdHint;
    private TextView tvPwdHintConfirm;
    private TextView tvNextStep;

    @Override
    protected void initVariables() {
        super.initVariables();
        // Both presenters receive this activity, so their results come back through the
        // IGspuc00001View and IGspuc10041View methods at the end of the class.
        gspuc00001Presenter = new Gspuc00001Presenter(this);
        gspuc10016Presenter = new Gspuc10016Presenter(this);
        // The previous screen must put these exact extra keys, otherwise the registration request
        // is sent with null identity fields.
        registerName = getIntent().getStringExtra("Intent_register_name");
        registerCardNumber = getIntent().getStringExtra("Intent_register_card_number");
        registerCardType = getIntent().getStringExtra("Intent_register_card_type");
        registerCardStarTime = getIntent().getStringExtra("Intent_register_card_star_time");
        registerCardEndTime = getIntent().getStringExtra("Intent_register_card_end_time");
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register_user_set_new_pswd;
    }

    @Override
    protected void initView() {
        edName = findViewById(R.id.user_register_mobile);
        edCode = findViewById(R.id.user_register_verify_code);
        ivMobileClear = findViewById(R.id.user_register_mobile_clear);
        ivCodeClear = findViewById(R.id.iv_verify_code_clear);
        lineMobile = findViewById(R.id.user_register_mobile_line);
        lineCode = findViewById(R.id.verify_code_line);
        tvCodeCountDown = findViewById(R.id.tv_code_count_down);
        // These clicks all go to onClick below, which dispatches on the view id.
        ivMobileClear.setOnClickListener(this);
        ivCodeClear.setOnClickListener(this);
        tvCodeCountDown.setOnClickListener(this);
        checkBoxYhxy = findViewById(R.id.cb_register_policy);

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
        // Back only finishes this screen; nothing entered here is kept.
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
        // Counts down 120 * 1000 ms in 1000 ms steps, so 120 ticks; the finish callback makes the
        // button clickable again and restores its resend text and primary color. init dereferences
        // views bound in initView, so it has to run after initView.
        timeUtils = new TimeCountNewUtils(120 * 1000, 1000,
                tvCodeCountDown, this,
                0,
                new TimeCountNewUtils.OnFinishListener() {
                    @Override
                    public void onFinishCallBack() {
                        // Guards against the timer finishing after the view reference has been
                        // cleared.
                        if (tvCodeCountDown != null) {
                            tvCodeCountDown.setClickable(true);
                            tvCodeCountDown.setText("重新发送");
                            tvCodeCountDown.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                    }
                });
        // Checking or unchecking the policy box re-evaluates the Next step gate just as the text
        // fields do.
        checkBoxYhxy.setOnCheckedChangeListener((buttonView, isChecked) -> setCbtRegistertEnabled());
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
                // Stores the trimmed text with every space removed, e.g. "138 0000 0000" becomes
                // "13800000000", so formatting spaces in the field never reach the checks or
                // requests.
                mMobile = numberFormat(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged, so mMobile is already updated when the gate is
                // recomputed; the clear icon shows only while the trimmed text is non-empty.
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
                // The code field uses the same space stripping, so mCode counts as empty for a
                // field holding only spaces.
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

        // Gaining focus highlights the line and hides the rule hint; losing focus with non-empty
        // text that fails RegularUtil.isPassWord shows the hint and the error line color; an empty
        // or valid field gets the neutral line.
        betNewPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                vLineNewPassword.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                tvPwdHint.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(betNewPassword.getText()) && !RegularUtil.isPassWord(betNewPassword.getText())) {
                vLineNewPassword.setBackgroundColor(Color.parseColor("#FFFF6A6A"));
                tvPwdHint.setVisibility(View.VISIBLE);
            } else {
                vLineNewPassword.setBackgroundColor(Color.parseColor("#e1e1e1"));
            }
        });

        // The confirm field is checked only against the same password rule, not against the first
        // password; a mismatch is reported only when Next step is tapped. Its hint changes text
        // color instead of visibility.
        betConfirmNewPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                vLineConfirmNewPassword.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                tvPwdHintConfirm.setTextColor(Color.parseColor("#FF333333"));
            } else if (!TextUtils.isEmpty(betConfirmNewPassword.getText()) && !RegularUtil.isPassWord(betConfirmNewPassword.getText())) {
                vLineConfirmNewPassword.setBackgroundColor(Color.parseColor("#FFFF6A6A"));
                tvPwdHintConfirm.setTextColor(Color.parseColor("#FFFF6A6A"));
            } else {
                vLineConfirmNewPassword.setBackgroundColor(Color.parseColor("#e1e1e1"));
            }
        });

        betNewPassword.setOnEditTextChangeListener(new BaseEditText.OnEditTextChangeListener() {
            @Override
            public void onEditTextChange(String s) {
                // An empty change sets the cached value to "" rather than null; either way the
                // gate treats it as empty.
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
                    mConfirmPswd = "";
                }
                setCbtRegistertEnabled();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Each case ends with break, so only one action runs per click.
        switch (v.getId()) {
            case R.id.user_register_mobile_clear: {
                edName.setText("");
                break;
            }
            case R.id.iv_verify_code_clear: {
                edCode.setText("");
                break;
            }
            case R.id.tv_code_count_down: {
                // Order of checks: empty number, then format via RegularStrings.checkPhoneNumber,
                // and only a valid number opens the slider dialog.
                if (TextUtils.isEmpty(mMobile)) {
                    showToast(getString(R.string.phone_hint));
                } else {
                    if (!RegularStrings.checkPhoneNumber(mMobile)) {
                        showToast(getString(R.string.please_input_correct_mobile_number));
                    } else {
                        checkTXYZM();
                    }
                }
                break;
            }
            case R.id.tv_register_next_step: {
                // Validation re-reads the widgets directly, in this order: phone, code, password
                // present, password rule, confirmation present, equality; the first failure shows
                // a toast and breaks out without sending anything.
                String phone = edName.getText().toString();
                if (phone.isEmpty()) {
                    showToast("请输入手机号");
                    break;
                }
                String code = edCode.getText().toString();
                if (code.isEmpty()) {
                    showToast("请输入验证码");
                    break;
                }
                String newPassword = betNewPassword.getText();
                if (newPassword.isEmpty()) {
                    showToast("请输入密码");
                    break;
                }
                if (!RegularUtil.isPassWord(newPassword)) {
                    showToast(getResources().getString(R.string.password_hint));
                    break;
                }
                String confirmNewPassword = betConfirmNewPassword.getText();
                if (confirmNewPassword.isEmpty()) {
                    showToast("请确认密码");
                    break;
                }
                if (!newPassword.equals(confirmNewPassword)) {
                    showToast("两次输入密码不一致");
                    break;
                }
                String aesPassword;
                // If encryption throws, the stack trace is printed and the click ends with no
                // toast and no request.
                try {
                    aesPassword = AESUtils_hn.encrypt(newPassword);
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }

                // Reached only after every check and the encryption have succeeded, so it runs
                // once per submitted attempt.
                MaiDianUtils.submitRegistInfo(mActivity);

                // The card number fills both loginNo and certNo; the phone has its spaces stripped
                // while the code is sent as typed, and authType, isLogin and clientId are fixed
                // values.
                Map requestList = new HashMap<>();
                requestList.put("loginNo", registerCardNumber);
                requestList.put("loginPassword", aesPassword);
                requestList.put("contactMobile", numberFormat(phone));
                requestList.put("validateCode", code);
                requestList.put("authType", "07");

                requestList.put("userName", registerName);
                requestList.put("certNo", registerCardNumber);
                requestList.put("certType", registerCardType);
                requestList.put("certeffDate", registerCardStarTime);
                requestList.put("certexpDate", registerCardEndTime);
                requestList.put("isLogin", "1");
                requestList.put("deviceId", MemoryData.getInstance().getDeviceId());
                requestList.put("clientId", "H061");
                gspuc10016Presenter.personalRegister(requestList);

                break;
            }
            default:
                break;
        }
    }

    /**
     * 滑块验证码校验
     */
    private void checkTXYZM() {
        // A new dialog is built on every send tap; its listener keeps only the ticket and
        // immediately requests the SMS code.
        BlockVerificationDialog blockVerificationDialog = new BlockVerificationDialog(this);
        blockVerificationDialog.setOnResultsListener(new BlockVerificationDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String code, String ticket) {
                strTxyzm = ticket;
                getCode("", "");

            }

        });
        blockVerificationDialog.show();
    }

    /**
     * 获取验证码
     */
    private void getCode(String mobile, String codeType) {
        // The request takes the number from mMobile, and the slider ticket goes under both vcode
        // and sliderToken.
        if (TextUtils.isEmpty(strTxyzm)) {
            showToast("图形验证码不能为空");
            return;
        }
        Map requestMap = new HashMap<>();
        requestMap.put("vcode", strTxyzm);
        requestMap.put("userMobile", mMobile);
        requestMap.put("validateCodeType", "01");
        requestMap.put("sliderToken", strTxyzm);
        gspuc00001Presenter.getVerificationCode(requestMap);
    }

    /**
     * 去空格
     */
    private String numberFormat(String mData) {
        // Null or empty input returns "", so callers never get null; otherwise only literal space
        // characters are removed, e.g. " 12 34" becomes "1234".
        if (!TextUtils.isEmpty(mData)) {
            mData = mData.replaceAll(" ", "");
        } else {
            mData = "";
        }
        return mData;
    }

    /**
     * Next is enabled only when all four values are non-empty and the policy box is checked. It is
     * re-evaluated from the text listeners and the policy box listener above.
     */
    private void setCbtRegistertEnabled() {
        // TextUtils.isEmpty treats null as empty, so fields never typed into keep the button
        // disabled; both branches set the state explicitly, so it can also switch back off.
        if (!TextUtils.isEmpty(mMobile)
                && !TextUtils.isEmpty(mCode)
                && !TextUtils.isEmpty(mPswd)
                && !TextUtils.isEmpty(mConfirmPswd)
                && checkBoxYhxy.isChecked()
        ) {
            tvNextStep.setEnabled(true);
        } else {
            tvNextStep.setEnabled(false);
        }
    }

    @Override
    public void gspuc00001HttpSuccess(XianGspUc00001ResponseBean data) {
        // The countdown starts only after the server accepts the code request; a failure response
        // changes nothing on this screen.
        timeUtils.start();

    }

    @Override
    public void gspuc00001HttpFailure(String msg) {

    }

    @Override
    public void gspuc10041HttpSuccess(AppsLoginNpResponseBean data) {
        // Closes the two earlier register screens through the AppManager stack, opens login, then
        // finishes itself so Back cannot return into the finished registration flow.
        AppManager.getAppManager().finishActivity(RegisterActivity.class);
        AppManager.getAppManager().finishActivity(RegisterUserSetInfoActivity.class);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void gspuc10041HttpFailure(int failNum, String msg) {

    }

}
