/*
 * Registers a company account on one screen, where the user enters a mobile number, an SMS code, a
 * password and its confirmation, and ticks the agreement box. Company and legal-person details
 * come in as intent extras in initVariables and are sent along with the form. Requesting the SMS
 * code first passes a slider check in checkTXYZM, whose token getCode submits through
 * Gspuc00001Presenter, and a successful request starts a 120-second countdown. The next-step
 * handler validates the fields in a fixed order, encrypts the password with AESUtils_hn and
 * submits everything through BaseMinePresenter. Its success callback closes the register flow and
 * opens login.
 */
package com.symetor.fintech.app.productions.xybga.ui.user.register.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.utils.stack.AppManager;
import com.symetor.fintech.app.commons.base.widget.textview.BaseEditText;
import com.symetor.fintech.app.commons.ga.http.constant.RegularStrings;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.XianGspUc00001ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.presenter.Gspuc00001Presenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspuc00001View;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.login.LoginActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.register.RegisterActivity;
import com.symetor.fintech.app.productions.xybga.utils.AESUtils_hn;
import com.symetor.fintech.app.productions.xybga.utils.MaiDianUtils;
import com.symetor.fintech.app.productions.xybga.utils.RegularUtil;
import com.symetor.fintech.app.productions.xybga.utils.ToastUtils;
import com.symetor.fintech.app.productions.xybga.utils.TimeCountNewUtils;
import com.symetor.fintech.app.productions.xybga.widget.PhoneNumberEditText;
import com.symetor.fintech.app.productions.xybga.widget.XianBaseEditText;
import com.symetor.fintech.app.productions.xybga.widget.huakuai.BlockVerificationDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册设置密码页
 *
 */
public class RegisterCompanySetPaswdNewActivity extends GrounpBaseActivity implements View.OnClickListener, IGspuc00001View, IViewInterface {

    /**
     * Mobile number input. Its watcher keeps mMobile as the trimmed text with spaces removed.
     */
    private PhoneNumberEditText edName;

    /**
     * SMS code input, mirrored into mCode the same way.
     */
    private PhoneNumberEditText edCode;

    /**
     * Tapped to request an SMS code. timeUtils drives it during the countdown, and the finish
     * callback makes it clickable again with the text "重新发送".
     */
    private TextView tvCodeCountDown;

    private XianBaseEditText betNewPassword, betConfirmNewPassword;

    private ImageView ivMobileClear, ivCodeClear;

    private View lineMobile, lineCode;

    /**
     * Values cached by the input listeners and read by setCbtRegistertEnabled. The submit handler
     * reads the views directly, while the SMS request uses mMobile.
     */
    private String mMobile, mCode, mPswd, mConfirmPswd;

    private TextView tvNextStep;

    private CheckBox checkBoxYhxy;

    private View vLineNewPassword;

    private View vLineConfirmNewPassword;

    private TextView tvLayoutTitle;

    /**
     * Token returned by the slider dialog. getCode refuses to send a request while it is empty,
     * and sends it as both vcode and sliderToken.
     */
    private String strTxyzm;
    /**
     * 企业名称
     */
    private String registerName;
    /**
     * 法人姓名
     */
    private String registerPersonName;
    private TextView tvPwdHint;
    private TextView tvPwdHintConfirm;

    private ImageView tv_layout_back;
    private Gspuc00001Presenter gspuc00001Presenter;
    private BaseMinePresenter baseMinePresenter;
    /**
     * certificateSno, betIDCode and the four registerCard* fields are read from the intent in
     * initVariables and passed unchanged into the registration map.
     */
    private String certificateSno;
    private String betIDCode;
    /**
     * Created in init with 120000 ms in total and a 1000 ms tick, which makes 120 ticks. It is
     * started only when the code request succeeds.
     */
    private TimeCountNewUtils timeUtils;
    private String registerCardNumber;
    private String registerCardType;
    private String registerCardStarTime;
    private String registerCardEndTime;
    @Override
    protected void initVariables() {
        super.initVariables();
        gspuc00001Presenter = new Gspuc00001Presenter(this);
        baseMinePresenter = new BaseMinePresenter(this);
        // Any extra missing from the intent stays null and goes into the request map as a null
        // value, which HashMap accepts.
        registerName = getIntent().getStringExtra("Intent_register_name");
        registerPersonName = getIntent().getStringExtra("Intent_company_person_name");
        certificateSno =getIntent().getStringExtra("Intent_company_certificateSno");
        betIDCode =getIntent().getStringExtra("Intent_betIDCode");

        registerCardNumber =getIntent().getStringExtra("Intent_register_card_number");
        registerCardType =getIntent().getStringExtra("Intent_register_card_type");
        registerCardStarTime =getIntent().getStringExtra("Intent_register_card_star_time");
        registerCardEndTime =getIntent().getStringExtra("Intent_register_card_end_time");

    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register_company_set_new_pswd;
    }

    @Override
    protected void initView() {
        edName = findViewById(R.id.user_register_mobile);
        edCode = findViewById(R.id.user_register_verify_code);
        ivMobileClear = findViewById(R.id.user_register_mobile_clear);
        ivCodeClear = findViewById(R.id.iv_verify_code_clear);
        //下划线
        lineMobile = findViewById(R.id.user_register_mobile_line);
        lineCode = findViewById(R.id.verify_code_line);
        //验证码
        tvCodeCountDown = findViewById(R.id.tv_code_count_down);

        ivMobileClear.setOnClickListener(this);
        ivCodeClear.setOnClickListener(this);
        tvCodeCountDown.setOnClickListener(this);
        //同意注册协议和隐私协议
        checkBoxYhxy = findViewById(R.id.cb_register_policy);
        // Any change to the agreement box re-evaluates the next-step button, so unchecking it
        // disables the button even when all fields are filled.
        checkBoxYhxy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setCbtRegistertEnabled();
            }
        });

        betNewPassword = findViewById(R.id.bet_new_password);
        betConfirmNewPassword=findViewById(R.id.bet_confirm_new_password);
        vLineNewPassword=findViewById(R.id.v_line_new_password);
        vLineConfirmNewPassword=findViewById(R.id.v_line_confirm_new_password);
        tvPwdHint=findViewById(R.id.tv_register_set_pwd_hint);
        tvPwdHintConfirm=findViewById(R.id.tv_register_set_pwd_hint_confirm);

        tvNextStep = findViewById(R.id.tv_register_next_step);
        tvNextStep.setOnClickListener(this);

        tv_layout_back = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tv_layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterCompanySetPaswdNewActivity.this.finish();

            }
        });
    }

    @Override
    protected void init() {
        super.init();
        // The finish callback checks for a null view before it restores the label and its primary
        // color.
        timeUtils = new TimeCountNewUtils( 120000, 1000, tvCodeCountDown ,this ,0,new TimeCountNewUtils.OnFinishListener() {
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
        //输入手机号
        edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes spaces after trimming, so the input "123 4567" becomes "1234567" in
                // mMobile.
                mMobile = numberFormat(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivMobileClear.setVisibility(View.VISIBLE);
                } else {
                    ivMobileClear.setVisibility(View.GONE);
                }
                // Runs after every edit, so clearing the field disables the next-step button.
                setCbtRegistertEnabled();

            }
        });
        //验证码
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
        betNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    vLineNewPassword.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    tvPwdHint.setVisibility(View.GONE);
                }else if(!TextUtils.isEmpty(betNewPassword.getText())&&!RegularUtil.isPassWord(betNewPassword.getText())){
                    vLineNewPassword.setBackgroundColor(Color.parseColor("#FFFF6A6A"));
                    tvPwdHint.setVisibility(View.VISIBLE);
                }else {
                    vLineNewPassword.setBackgroundColor(Color.parseColor("#e1e1e1"));
                }
            }
        });
        betConfirmNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    vLineConfirmNewPassword.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    tvPwdHintConfirm.setTextColor(Color.parseColor("#FF333333"));
                }else if(!TextUtils.isEmpty(betConfirmNewPassword.getText())&&!RegularUtil.isPassWord(betConfirmNewPassword.getText())){
                    vLineConfirmNewPassword.setBackgroundColor(Color.parseColor("#FFFF6A6A"));
                    tvPwdHintConfirm.setTextColor(Color.parseColor("#FFFF6A6A"));
                }else {
                    vLineConfirmNewPassword.setBackgroundColor(Color.parseColor("#e1e1e1"));
                }
            }
        });
        //密码
        betNewPassword.setOnEditTextChangeListener(new BaseEditText.OnEditTextChangeListener() {
            @Override
            public void onEditTextChange(String s) {
                // A non-empty edit copies the field's full text. An empty one stores "", which
                // setCbtRegistertEnabled treats as missing.
                if (s.length() > 0) {
                    mPswd =betNewPassword.getText();
                } else {
                    mPswd = "";
                }
                setCbtRegistertEnabled();

            }
        });
        //确认密码
        betConfirmNewPassword.setOnEditTextChangeListener(new BaseEditText.OnEditTextChangeListener() {
            @Override
            public void onEditTextChange(String s) {
                if (s.length() > 0) {
                    mConfirmPswd =betConfirmNewPassword.getText();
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
            case R.id.user_register_mobile_clear://清除输入手机号
                // Setting "" fires the watcher, which hides the clear icon and disables the
                // next-step button.
                edName.setText("");
                break;
            case R.id.iv_verify_code_clear://清除输入验证码
                edCode.setText("");

                break;
            case R.id.tv_code_count_down://发送验证码

                // The number must be non-empty and pass RegularStrings.checkPhoneNumber before the
                // slider dialog opens.
                if (TextUtils.isEmpty(mMobile)) {
                    showToast(getString(R.string.phone_hint));
                } else if (!RegularStrings.checkPhoneNumber(mMobile)) {
                    showToast(getString(R.string.please_input_correct_mobile_number));
                } else {
                    checkTXYZM();
                }
                break;
            case R.id.tv_register_next_step://下一步

                //获取账号
                String phone = edName.getText().toString();
                // The checks run in this order: phone, code, password empty, password rule,
                // confirm empty, then match. The first failure shows a toast and returns from
                // onClick without submitting.
                boolean isEmpty = phone.isEmpty();
             if(isEmpty){
                 showToast("请输入手机号");
                 return;
             }

                String code = edCode.getText().toString();

                boolean isCodeEmpty = code.isEmpty();
                if(isCodeEmpty){
                    showToast("请输入验证码");
                    return;
                }
                String newPassword = betNewPassword.getText();

                boolean isPasswordEmpty = newPassword.isEmpty();
                if(isPasswordEmpty){
                    showToast("请输入密码");
                    return;

                }
                // True means the new password passes RegularUtil.isPassWord. The confirm field is
                // compared only for equality below.
                boolean isNewPasswordValid = RegularUtil.isPassWord(newPassword);
                if(!isNewPasswordValid){
                    showToast(getResources().getString(R.string.password_hint));
                    return;
                }
                String confirmNewPassword = betConfirmNewPassword.getText();
                boolean isConfirmNewPPasswordEmpty =confirmNewPassword.isEmpty();
                if(isConfirmNewPPasswordEmpty){
                    showToast("请确认密码");
                    return;
                }
                // Compares the two passwords exactly, so a confirmation that differs only in case
                // or spacing is rejected.
                boolean passwordsDiffer = !newPassword.equals(confirmNewPassword);
                if(passwordsDiffer){
                    showToast("两次输入密码不一致");
                    return;
                }
                //加密密码
                String encryptPassword;
                // If encryption throws, the stack trace is printed and the method returns without
                // submitting or showing any message.
                try {
                   encryptPassword = AESUtils_hn.encrypt(newPassword);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // Runs once for each submit attempt that passes validation and encryption, before
                // the request is sent.
                MaiDianUtils.submitRegistInfo(mActivity);
                Map map=new HashMap();
                map.put("corpName",registerName);//企业名称
                map.put("loginPassword",encryptPassword);//  登录密码
                map.put("cropType",betIDCode);//     标识
                map.put("certificateSno",certificateSno);//     单位证件号码
                map.put("legalName",registerPersonName);//     企业法人
                map.put("legalCertType","111");//     法人证件类型
                map.put("legalcertNo",registerCardNumber);// 法人证件号码
                // The phone number is taken again from edName with spaces removed, not from
                // mMobile.
                map.put("contactMobile",numberFormat(phone));//     手机号码
                map.put("validateCode",code);//     验证码code
                map.put("certeffDate",registerCardStarTime);//     证件有效期开始时间
                map.put("certexpDate",registerCardEndTime);//     证件有效期结束时间
                map.put("isLogin","1");
                map.put("deviceId", MemoryData.getInstance().getDeviceId());
                map.put("clientId","H061");
                // Sent with request code 0. baseRequestOnHttpSuccess does not check reqCode, so
                // any success callback is treated as a completed registration.
                baseMinePresenter.gspuc10017(0,map);
                break;
        }
    }
private void checkTXYZM() {
        // A new dialog is created on each tap. Only the token from its result is kept, and the
        // code argument is not used.
        BlockVerificationDialog blockVerificationDialog = new BlockVerificationDialog(this);
        blockVerificationDialog.setOnResultsListener(new BlockVerificationDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String code, String token) {
                strTxyzm = token;
                // getCode does not read its arguments. It uses mMobile and strTxyzm.
                getCode("","");
            }
        });
        blockVerificationDialog.show();
    }
    /**
     * 发送注册短信验证码，使用当前输入的手机号
     */
    private void getCode(String userMobile, String validateCodeType) {
        // Guards the request when the slider returned an empty or null token.
        if (TextUtils.isEmpty(strTxyzm)) {
            showToast("图形验证码不能为空");
            return;
        }
        Map map = new HashMap();
        map.put("vcode", strTxyzm);//图片验证码
        map.put("userMobile",mMobile);//    手机号码
        map.put("validateCodeType","02");//     验证码类型：注册
        map.put("sliderToken",strTxyzm);
        gspuc00001Presenter.getVerificationCode(map);

    }
    /**
     * 去除手机号码中的空格
     */
    private String numberFormat(String s) {
        // Returns "" for null or empty input, so callers never get null back.
        if (!TextUtils.isEmpty(s)) {
            return s.replaceAll(" ", "");
        } else {
            return "";
        }
    }
    private void setCbtRegistertEnabled() {
        // The next-step button is enabled only when all four fields are non-empty and the
        // agreement checkbox is checked. The checkbox is read only here, when one of the fields
        // or the checkbox changes.
        if ((!TextUtils.isEmpty(mMobile) && !TextUtils.isEmpty(mCode) && !TextUtils.isEmpty(mPswd) && !TextUtils.isEmpty(mConfirmPswd)) && checkBoxYhxy.isChecked()) {
            tvNextStep.setEnabled(true);
        } else {
            tvNextStep.setEnabled(false);
        }
    }
    @Override
    public void gspuc00001HttpSuccess(XianGspUc00001ResponseBean data) {
        // The countdown starts only after the server accepts the code request. A failed request
        // leaves it unstarted.
        timeUtils.start();
    }

    @Override
    public void gspuc00001HttpFailure(String code) {

    }

    @Override
    public void baseRequestOnHttpSuccess(int reqCode, Object bean) {
        // 注册成功：关闭注册页，转到登录
        ToastUtils.showToast("注册成功");
        // Removes RegisterActivity through AppManager, then opens LoginActivity and finishes this
        // screen.
        AppManager.getAppManager().finishActivity(RegisterActivity.class);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * Does nothing on failure. The form stays filled in, so the user can submit again.
     */
    @Override
    public void baseRequestOnHttpFail(int reqCode, String code) {

    }
}
