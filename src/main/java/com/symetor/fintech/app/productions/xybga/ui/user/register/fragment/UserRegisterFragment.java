/*
 * Drives a phone-number registration screen that collects a mobile number and an SMS code, then
 * hands both to the password-setting screen. Tapping the countdown text validates the number and
 * opens a slider check. The slider token is sent with the SMS request, and the 120-second
 * countdown starts once that request succeeds. Tapping register validates the code with the
 * server, which either reports that the account exists or leads on to password setup. The text
 * watchers keep the space-free mobile and code fields current, and those fields, with the policy
 * flag, decide whether the register button is enabled.
 */
package com.symetor.fintech.app.productions.xybga.ui.user.register.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.commons.base.widget.button.common.CommonButton;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc90001RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc11002ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.constant.RegularStrings;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.presenter.TripartiteLoginPresenter;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.ga.http.viewinterface.ITripartiteLoginView;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.request.XianGspUc00006RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.XianGspUc00001ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.XianGspUc00006ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.presenter.Gspuc00001Presenter;
import com.symetor.fintech.app.productions.xybga.http.presenter.Gspuc00006Presenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspuc00001View;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspuc00006View;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.MainActivity;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseFragment;
import com.symetor.fintech.app.productions.xybga.ui.dialog.OneBtnDialog;
import com.symetor.fintech.app.productions.xybga.ui.user.register.activity.RegisterUserSetPaswdActivity;
import com.symetor.fintech.app.productions.xybga.utils.SafetyMonitorUtils;
import com.symetor.fintech.app.productions.xybga.utils.SetFingerprintLoginUtils;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;
import com.symetor.fintech.app.productions.xybga.utils.TimeCountNewUtils;
import com.symetor.fintech.app.productions.xybga.widget.PhoneNumberEditText;
import com.symetor.fintech.app.productions.xybga.widget.huakuai.BlockVerificationDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenters are built with this fragment as their view, so every server reply comes back through
 * the gspuc00001, gspuc00006, tripartite login and base request callbacks below.
 */
public class UserRegisterFragment extends GrounpBaseFragment implements IGspuc00001View, IGspuc00006View,
        ITripartiteLoginView, IViewInterface {

    //请求Presenter
    private Gspuc00001Presenter gspuc00001Presenter;
    private Gspuc00006Presenter gspuc00006Presenter;
    private TripartiteLoginPresenter tripartiteLoginPresenter;
    private BaseMinePresenter xianMinePresenter;

    //控件
    private PhoneNumberEditText edName;
    private PhoneNumberEditText edCode;
    private CommonButton btn_next;
    private TextView tvCodeCountDown;
    private ImageView ivMobileClear;
    private ImageView ivCodeClear;
    private View lineMobile;
    private View lineCode;

    //参数
    private String mobile;
    /**
     * Starts false, so the register button stays disabled until setPolicyState(true) is called,
     * even when both inputs are filled.
     */
    private boolean isAgreePolicy = false;

    /**
     * Built in init with this fragment's countdown text view; gspuc00001HttpSuccess starts it.
     */
    private TimeCountNewUtils timeUtils;

    /**
     * Token reported by the slider dialog; it stays null until that dialog calls back, and getCode
     * refuses to send while it is empty.
     */
    private String strTxyzm;
    /**
     * Millisecond timestamp string set only in getTxyzm; getCode sends it as vcodeId.
     */
    private String strRandomNumber;
    /**
     * SMS code with spaces removed, kept in step with edCode by its text watcher.
     */
    private String code;

    /**
     * Returns false, so the screen is declared as not needing a logged-in session.
     */
    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.user_register;
    }


    private void initPresent() {
        gspuc00001Presenter = new Gspuc00001Presenter(this);
        gspuc00006Presenter = new Gspuc00006Presenter(this);
        tripartiteLoginPresenter = new TripartiteLoginPresenter(this);
    }

    @Override
    protected void initView(View view) {
        // Built here rather than in initPresent; its replies arrive through
        // baseRequestOnHttpSuccess and baseRequestOnHttpFail.
        xianMinePresenter = new BaseMinePresenter(this);
        edName = view.findViewById(R.id.user_register_mobile);
        edCode = view.findViewById(R.id.user_register_verify_code);
        tvCodeCountDown = view.findViewById(R.id.tv_code_count_down);
        btn_next = view.findViewById(R.id.user_register);
        ivMobileClear = view.findViewById(R.id.user_register_mobile_clear);
        ivCodeClear = view.findViewById(R.id.iv_verify_code_clear);
        lineMobile = view.findViewById(R.id.user_register_mobile_line);
        lineCode = view.findViewById(R.id.verify_code_line);
        // All four clickable views share one listener and are told apart by id in onClick.
        ivMobileClear.setOnClickListener(this);
        ivCodeClear.setOnClickListener(this);
        tvCodeCountDown.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        edName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The underline turns the primary colour while its field has focus and grey
                    // otherwise; the code field below does the same.
                    lineMobile.setBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimary));
                } else {
                    lineMobile.setBackgroundResource(R.color.color_e9e9e9);
                }
            }
        });
        edCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lineCode.setBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimary));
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
                // The stored number has its spaces removed, so "138 0000 0000" is kept as
                // "13800000000" and sent that way to the server.
                mobile = numberFormat(s.toString().trim());
                // Button state is recomputed on every keystroke, so clearing either field disables
                // it at once.
                setCbtRegistertEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The font grows to 16dp once text is present and drops back to 14dp when empty,
                // and the clear icon is shown only for non-blank text.
                setSelectType(edName, s.toString());
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivMobileClear.setVisibility(View.VISIBLE);
                } else {
                    ivMobileClear.setVisibility(View.GONE);
                }
            }
        });
        edCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                code = numberFormat(s.toString().trim());
                setCbtRegistertEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {
                setSelectType(edCode, s.toString());
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivCodeClear.setVisibility(View.VISIBLE);
                } else {
                    ivCodeClear.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    protected void init() {
        initPresent();
        // The countdown runs 2 * 60 * 1000 = 120000 ms in 1000 ms ticks, which is 120 ticks.
        timeUtils = new TimeCountNewUtils(2 * 60 * 1000,
                1000, tvCodeCountDown, getContext(), 0, new TimeCountNewUtils.OnFinishListener() {
            @Override
            public void onFinishCallBack() {
                // The finish callback can fire after the fragment has been removed, so it stops
                // before touching resources of a detached fragment.
                if (null == tvCodeCountDown || !isAdded()) {
                    return;
                }
                // Once the countdown ends, the text becomes clickable again and shows a resend
                // label in the primary colour.
                tvCodeCountDown.setClickable(true);
                tvCodeCountDown.setText("重新发送");
                tvCodeCountDown.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        });
    }


    private void getCode(String mobile, String codeType) {
        // Only reached from the slider callback; a blank token stops the request with a toast, and
        // no countdown starts.
        if (TextUtils.isEmpty(strTxyzm)) {
            showToast("图形验证码不能为空");
            return;
        }
        Map<String, String> requestMap = new HashMap<String, String>();
        // The slider token is sent both as vcode and as sliderToken.
        requestMap.put("vcode", strTxyzm);
        requestMap.put("vcodeId", strRandomNumber);
        requestMap.put("userMobile", mobile);
        requestMap.put("validateCodeType", codeType);
        requestMap.put("sliderToken", strTxyzm);
        gspuc00001Presenter.getVerificationCode(requestMap);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_verify_code_clear:
                edCode.setText("");
                break;
            case R.id.tv_code_count_down:
                // An empty number gets the hint message; a malformed one gets the correct-number
                // message.
                if (TextUtils.isEmpty(mobile)) {
                    showToast(getString(R.string.phone_hint));
                    return;
                }

                if (!RegularStrings.checkPhoneNumber(mobile)) {
                    showToast(getString(R.string.please_input_correct_mobile_number));
                    return;
                }
                // No SMS request is sent here; it goes out only once the slider dialog reports a
                // result.
                checkTXYZM();

                break;

            case R.id.user_register: //立即注册
                // Only the number's format is checked here; empty fields cannot reach this point
                // while setCbtRegistertEnabled keeps the button disabled.
                if (!RegularStrings.checkPhoneNumber(mobile)) {
                    showToast(getString(R.string.please_input_correct_mobile_number));
                    return;
                }
                isCodeRight(code, mobile, "33");
                break;
            case R.id.user_register_mobile_clear:
                edName.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * 校验校验码是否正确。
     */
    private void isCodeRight(String code, String mobile, String type) {
        // Only type "33" sends a validation request; any other type returns without doing
        // anything.
        if ("33".equals(type)) {
            XianGspUc00006RequestBean bean = new XianGspUc00006RequestBean(code, mobile, type, "");
            gspuc00006Presenter.captchaValidation(bean);
        }
    }

    private String numberFormat(String mobile) {
        // Null or empty input gives "", so callers never hold null after an edit.
        return !TextUtils.isEmpty(mobile) ? mobile.replaceAll(" ", "") : "";
    }

    @Override
    public void gspuc00001HttpSuccess(XianGspUc00001ResponseBean data) {
        // The countdown starts only after the server accepts the SMS request; on failure nothing
        // changes and the user can tap again.
        timeUtils.start();
    }

    @Override
    public void gspuc00001HttpFailure(String type) {
    }

    @Override
    public void gspuc00006HttpSuccess(XianGspUc00006ResponseBean data) {
        // An isFirstLogin of "1" shows the account-exists dialog; any other value, including null,
        // opens password setup.
        if ("1".equals(data.getIsFirstLogin())) {
            showHintDialog();
        } else {
            Intent intent = new Intent(mActivity, RegisterUserSetPaswdActivity.class);
            // The phone and code go to the next screen under these exact extra keys, holding the
            // space-free values.
            intent.putExtra("Intent_phone", mobile);
            intent.putExtra("Intent_code", code);
            startActivity(intent);
        }
    }

    /*
        * 本账号已存在，请直接登录 弹框提示
        * */
    private void showHintDialog() {
        // The content text is set after show() is called on the dialog.
        OneBtnDialog oneBtnDialog = new OneBtnDialog(getActivity());
        oneBtnDialog.show();
        oneBtnDialog.setMyContent("本账号已存在，请直接登录");
    }

    @Override
    public void gspuc00006HttpFailure(String type) {
    }

    @Override
    public void tripartiteLoginSuccess(GspUc11002ResponseBean gspUc11002ResponseBean) {
        // The user info is stored both in memory and through UserInfoUtil with the returned token.
        UserInfoResponseBean userInfoBean = gspUc11002ResponseBean.getUserInfo();

        //save user info
        MemoryData.getInstance().setUserInfo(userInfoBean);
        UserInfoUtil.saveUser(gspUc11002ResponseBean.getToken(), userInfoBean);

        //安全监测
        int times = (int) SharedPreferencesUtils.getParam(mActivity, SafetyMonitorUtils.getInstance().getShareKey(), 0);
        // The login counter is read with a default of 0 and stored back incremented, so a stored 2
        // becomes 3, and 3 is passed on with the phone and ID card.
        times += 1;
        SharedPreferencesUtils.setParam(mActivity, SafetyMonitorUtils.getInstance().getShareKey(), times);
        SafetyMonitorUtils.getInstance().transferUserData(times,userInfoBean.getPhone(),userInfoBean.getIdcard());


        //设置指纹先密码登录
        SetFingerprintLoginUtils.getInstance().setFingerprint(getActivity(),
                new SetFingerprintLoginUtils.SetFingerprintLoginUtilsCallBack() {
                    @Override
                    public void setFingerprintLoginUtilsCallBack(int type, Object object) {
                        // MainActivity is started whatever type and object the fingerprint setup
                        // reports.
                        startActivity(MainActivity.class);
                    }
                });
    }

    private void setCbtRegistertEnabled() {
        // The button is enabled only when the mobile is non-empty, the code is non-empty and the
        // policy is agreed; a failure of any one of these disables it.
        if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(code) &&
                isAgreePolicy) {
            btn_next.setEnabled(true);
        } else {
            btn_next.setEnabled(false);
        }
    }


    /**
     * Lets the caller report the agreement checkbox state; the button is re-evaluated at once, so
     * toggling it off disables registration.
     */
    public void setPolicyState(boolean isChecked) {
        isAgreePolicy = isChecked;
        setCbtRegistertEnabled();
    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {

    }


    @Override
    public void baseRequestOnHttpFail(int requestCode, String msg) {

    }

    private void getTxyzm() {
        // The current time in milliseconds, as a string, serves as the id for this image-code
        // request and is the vcodeId that getCode later sends.
        strRandomNumber = "" + System.currentTimeMillis();
        GspUc90001RequestBean gspUc90001RequestBean =
                new GspUc90001RequestBean(strRandomNumber);
        // The request is tagged with code 207 so its reply can be told apart in the base request
        // callbacks.
        xianMinePresenter.GSP_UC90001(207, gspUc90001RequestBean);
    }

    private void setSelectType(EditText editText, String content) {
        try {
            if (!TextUtils.isEmpty(content)) {
                // The dp size is converted to pixels and truncated; at a density of 3.0, 16dp
                // gives 48px and 14dp gives 42px.
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics())));
            } else {
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics())));
            }
        } catch (Exception e) {
            // Any exception while resizing leaves the current text size unchanged.
            return;
        }
    }

    /**
     * 用户图形校验
     */
    private void checkTXYZM() {
        // A new slider dialog is created on every tap, so each SMS request uses the token from its
        // own fresh check.
        BlockVerificationDialog blockVerificationDialog = new BlockVerificationDialog(getActivity());
        blockVerificationDialog.setOnResultsListener(new BlockVerificationDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String status, String token) {
                // The returned token is stored before getCode runs, because getCode reads it from
                // the field and rejects an empty one; status is not checked.
                strTxyzm = token;
                getCode(mobile, "33");
            }
        });
        blockVerificationDialog.show();
    }
}
