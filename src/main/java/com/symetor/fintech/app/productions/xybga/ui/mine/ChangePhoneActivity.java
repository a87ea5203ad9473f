/*
 * Changes the account's bound mobile number using an SMS code. The current number is read from the
 * in-memory user info. Tapping the countdown label checks the new number and opens a slider check,
 * and the token it returns is sent with the new number to request the SMS (request code 100). The
 * confirm button sends the new number, the old number and the typed code as a binding request
 * (request code 101). The success callback uses the request code either to close the screen or to
 * start the 120-second resend countdown.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc10101RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.constant.RegularStrings;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.GABaseActivity;
import com.symetor.fintech.app.productions.xybga.utils.TimeCountNewUtils;
import com.symetor.fintech.app.productions.xybga.utils.ToastUtils;
import com.symetor.fintech.app.productions.xybga.widget.PhoneNumberEditText;
import com.symetor.fintech.app.productions.xybga.widget.huakuai.BlockVerificationDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改手机号
 */

public class ChangePhoneActivity extends GABaseActivity implements IViewInterface {
    /**
     * The presenter reports back through the IViewInterface callbacks, passing back the request
     * code each call was made with.
     */
    private BaseMinePresenter baseMinePresenter;

    private PhoneNumberEditText user_register_mobile; // 新手机号码
    private ImageView tv_layout_back;
    private TextView tvLayoutTitle;
    private View tv_dialog_hint_sure;

    private PhoneNumberEditText ed_editText;//验证码
    private TimeCountNewUtils timeUtils;
    private TextView tv_code_count_down;
    /**
     * This is set only by the slider dialog callback, and getCode refuses to send while it is
     * empty.
     */
    private String strTxyzm;

    /**
     * Captured once in initView and sent as the old number in the binding request.
     */
    private String mMobile ;

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        baseMinePresenter = new BaseMinePresenter(this);
    }

    @Override
    protected void initView() {
        // Assumes MemoryData already holds the user info, since getPhone is called on it directly.
        UserInfoResponseBean userInfo = MemoryData.getInstance().getUserInfo();
        mMobile = userInfo.getPhone();

        // This looks up the same id as user_register_mobile below, so both fields refer to one
        // view, and its click listener does nothing.
        TextView txt_person_info_mobile = findViewById(R.id.user_register_mobile);
        ed_editText = findViewById(R.id.ed_editText);
        tv_dialog_hint_sure = findViewById(R.id.tv_dialog_hint_sure);

        user_register_mobile = findViewById(R.id.user_register_mobile);

        tv_dialog_hint_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed and sent as typed; this handler checks neither of them.
                GspUc10101RequestBean gspUc10101RequestBean = new GspUc10101RequestBean();
                gspUc10101RequestBean.setBindingType("mobile");
                gspUc10101RequestBean.setBindingVal(user_register_mobile.getText().toString().trim());
                gspUc10101RequestBean.setOldMobile(mMobile);
                gspUc10101RequestBean.setSmsCode(ed_editText.getText().toString().trim());
                // Request code 101 sends the success callback into its finish branch.
                baseMinePresenter.gspUc10101(101, gspUc10101RequestBean);
            }
        });

        tv_code_count_down = findViewById(R.id.tv_code_count_down);
        txt_person_info_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tv_code_count_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard checks the text typed into the new-number field.
                String newMobile = user_register_mobile.getText().toString().trim();
                // An empty number shows the phone hint, and a badly formed one shows the
                // correct-number message; only a valid number opens the slider check.
                if (TextUtils.isEmpty(newMobile)) {
                    showToast(getString(R.string.phone_hint));
                } else if (!RegularStrings.checkPhoneNumber(newMobile)) {
                    showToast(getString(R.string.please_input_correct_mobile_number));
                } else {
                    checkTXYZM();
                }
            }
        });
        tv_layout_back = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);

        tvLayoutTitle.setText("修改手机号");

        tv_layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        // The total is 120 * 1000 = 120000 ms with a tick every 1000 ms, so the countdown lasts
        // 120 seconds. When it finishes, the label becomes clickable again and shows the resend
        // text in colorPrimary.
        timeUtils = new TimeCountNewUtils(120 * 1000, 1000, tv_code_count_down, this, 0, new TimeCountNewUtils.OnFinishListener() {
            @Override
            public void onFinishCallBack() {
                // Guards against the timer finishing before the label has been found or after it
                // is gone.
                if (tv_code_count_down != null) {
                    tv_code_count_down.setClickable(true);
                    tv_code_count_down.setText("重新发送");
                    tv_code_count_down.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        });
    }

    /**
     * 验证图形验证码
     */
    private void checkTXYZM() {
        final BlockVerificationDialog blockVerificationDialog = new BlockVerificationDialog(this);
        blockVerificationDialog.setOnResultsListener(new BlockVerificationDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String code, String token) {
                // Only the token is kept, and getCode then uses it for both vcode and sliderToken;
                // the code argument and getCode's own parameters are not used.
                strTxyzm = token;
                getCode("", "");
            }
        });
        blockVerificationDialog.show();
    }

    private void getCode(String mobile, String codeType) {
        // Stops the SMS request when the slider returned no token.
        if (TextUtils.isEmpty(strTxyzm)) {
            showToast("图形验证码不能为空");
            return;
        }
        Map params = new HashMap<>();
        params.put("vcode", strTxyzm);
        params.put("userMobile", user_register_mobile.getText().toString().trim());
        params.put("validateCodeType", "01");
        params.put("sliderToken", strTxyzm);

        // Request code 100 sends the success callback into its else branch, which starts the
        // resend countdown.
        baseMinePresenter.getGspUc10023(100, params);

    }

    @Override
    public void baseRequestOnHttpSuccess(int requestCode, Object result) {
        // Code 101 means the number change succeeded, so a toast is shown and the screen closes.
        // Any other code, and this class only sends 100, starts the countdown instead.
        if (requestCode == 101) {
            ToastUtils.showToast("修改成功");
            finish();
        } else {
            // Relies on init having created timeUtils before any SMS request can succeed.
            timeUtils.start();
        }
    }

    @Override
    public void baseRequestOnHttpFail(int requestCode, String failureType) {

    }

}
