/*
 * Runs the account-cancellation step that needs an SMS code and ends on the success screen. The
 * cancel type and reason come in through the intent extras. Tapping the code button opens a slider
 * check, and its token is used to request an SMS code. A successful request starts a 120-second
 * countdown. Tapping next checks the input and asks for confirmation, then sends the code, type
 * and reason through BaseMinePresenter. When that call succeeds, the local user data is cleared,
 * the success screen opens, and every other activity is closed.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.base.utils.stack.AppManager;
import com.symetor.fintech.app.commons.base.widget.button.CountDownButton;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc00002RequestBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.presenter.UserQuitPresenter;
import com.symetor.fintech.app.commons.ga.http.presenter.VerificationCodeGetPresenter;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IUserQuitView;
import com.symetor.fintech.app.commons.ga.http.viewinterface.VerificationCodeGetView;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.http.bean.response.BanShiCountResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.BaseMinePresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.XiAnViewInterface;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.ui.dialog.TwoButtonHintDialog;
import com.symetor.fintech.app.productions.xybga.utils.UserInfoShowUtils;
import com.symetor.fintech.app.productions.xybga.widget.huakuai.BlockVerificationDialog;

import java.util.HashMap;
import java.util.Map;

public class WriteOffForCodeActivity extends XianBaseActivity implements
        VerificationCodeGetView, IUserQuitView, XiAnViewInterface {

    private BaseMinePresenter xianMinePresenter;
    private EditText ed_mobile, ed_code;
    private TextView tvPhone;
    private String reason, mobile;
    private CountDownButton txt_code;
    private VerificationCodeGetPresenter verificationCodeGetPresenter;
    private UserQuitPresenter userQuitPresenter;
    private String strTxyzm;//滑块验证返回的token
    /**
     * Read from the intent extras in initVariables and sent unchanged in the write-off request;
     * both stay null when the intent carries no extras.
     */
    private String cancelType, cancelReason;
    /**
     * Tags given to BaseMinePresenter calls; baseRequestOnHttpSuccess compares the returned tag
     * with them to choose what to do.
     */
    private int RequestCode_GetCode = 100;
    private int RequestCode_WriteOff = 101;


    @Override
    protected void initVariables() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                cancelType = bundle.getString("cancelType");
                cancelReason = bundle.getString("cancelReason");
            }
        }
        // Both presenters take this activity as their view, so their results come back through
        // onGetCodeSuccess, onGetCodeFail and onUserQuitSuccess.
        verificationCodeGetPresenter = new VerificationCodeGetPresenter(this);
        userQuitPresenter = new UserQuitPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_write_off_for_code;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_layout_title)).setText("注销");
        findViewById(R.id.tv_layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        xianMinePresenter = new BaseMinePresenter(this);
        // The phone number used by both buttons comes only from the cached user info; the
        // ed_mobile field is never read.
        mobile = MemoryData.getInstance().getUserInfo().getPhone();
        ed_mobile = findViewById(R.id.ed_write_off_mobile);
        tvPhone = findViewById(R.id.tv_write_off_mobile);
        if (!TextUtils.isEmpty(mobile)) {
            // Masks the first run of ten digits: for "12345678901" it keeps "123", replaces
            // "4567", keeps "890" and the trailing "1", giving "123****8901".
            tvPhone.setText(mobile.replaceAll("(\\d{3})\\d{4}(\\d{3})", "$1****$2"));
        }
        ed_code = findViewById(R.id.ed_write_off_code);
        txt_code = findViewById(R.id.txt_write_off_code);

        txt_code.setOnClickListener(this);
        findViewById(R.id.tv_write_off_for_code_next).setOnClickListener(this);
    }

    @Override
    protected void init() {
        super.init();
        // Only sets the countdown length; the countdown itself starts in onGetCodeSuccess or on
        // request tag 100.
        txt_code.setSecondInFuture(120);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_write_off_code://倒计时
                if (TextUtils.isEmpty(mobile)){
                    showToast("手机号码不能为空");
                }else {
                    // No SMS request goes out until the slider dialog returns its token through
                    // checkTXYZM.
                    checkTXYZM();
                }
                break;
            case R.id.tv_write_off_for_code_next:
                if (TextUtils.isEmpty(mobile)){
                    showToast("手机号码不能为空");
                }else if (ed_code.getText().toString().isEmpty()){
                    showToast("验证码不能为空");
                }else {
                    // writeoff runs only from the confirm callback, so closing the dialog any
                    // other way sends nothing.
                    TwoButtonHintDialog twoButtonHintDialog = new TwoButtonHintDialog(WriteOffForCodeActivity.this, new TwoButtonHintDialog.TwoButtonHintDialogCallBack() {
                        @Override
                        public void twoButtonHintDialogCallBack(Object entity) {
                            writeoff();
                        }
                    });
                    twoButtonHintDialog.show();
                    twoButtonHintDialog.setMyTitle("温馨提示");
                    twoButtonHintDialog.setMyContent("您正在注销账户，是否继续？");
                }
                break;
        }
    }


    /**
     * 注销账户
     */
    private void writeoff() {
        Map mapParams = new HashMap<>();
        mapParams.put("validateCode", ed_code.getText().toString());
        mapParams.put("cancelType", cancelType);
        mapParams.put("cancelReason", cancelReason);
        mapParams.put("mobileKey", ed_code.getText().toString());
        // The reply comes back in baseRequestOnHttpSuccess tagged RequestCode_WriteOff.
        xianMinePresenter.GSP_UC99002(RequestCode_WriteOff, mapParams);
    }

    /**
     * /// <summary>
     * /// 接口UC00002，获取验证码
     * ///0：普通用户 07
     * /// 1：经办人08
     * /// </summary>
     */
    private void requestCode() {
        GspUc00002RequestBean gspUc00002RequestBean = new GspUc00002RequestBean();
        gspUc00002RequestBean.setSlidertoken(strTxyzm);
        // User type 0 maps to code type "07" and type 1 maps to "08"; any other value leaves the
        // code type unset.
        if (MemoryData.getInstance().getUserInfo().getUser_Type() == 0) {//普通用户
            gspUc00002RequestBean.setValidateCodeType("07");
        } else if (1 == MemoryData.getInstance().getUserInfo().getUser_Type()) {//经办人
            gspUc00002RequestBean.setValidateCodeType("08");
        }
        verificationCodeGetPresenter.getVerificationCodeWithToken(gspUc00002RequestBean);
    }

    @Override
    public void onUserQuitSuccess() {
        // Success path for the UserQuitPresenter: clears the user and leaves only the success
        // screen on the stack.
        UserInfoUtil.cleanUser();
        startActivity(WriteOffSucceedActivity.class);
        AppManager.getAppManager().finishActivitysExceptAssign(WriteOffSucceedActivity.class);
    }

    @Override
    public void onGetCodeSuccess(String tips) {
        txt_code.start();
    }

    @Override
    public void onGetCodeFail(String tips) {
        showToast(tips);
        // On failure the countdown is not started, and the label changes so the user can tap
        // again.
        txt_code.setText("重新发送");
    }

    private void checkTXYZM() {
        BlockVerificationDialog blockVerificationDialog = new BlockVerificationDialog(WriteOffForCodeActivity.this);
        blockVerificationDialog.setOnResultsListener(new BlockVerificationDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String code, String ClientToken) {
                // The token must be stored before requestCode runs, because requestCode reads it
                // from this field.
                strTxyzm = ClientToken;
                requestCode();
            }
        });
        blockVerificationDialog.show();
    }

    @Override
    public void baseRequestOnHttpSuccess(int url, Object tips) {
        String response = (String) tips;
        // An empty or null response body is ignored, so none of the branches below runs.
        if (TextUtils.isEmpty(response)) {
            return;
        }
        if (RequestCode_GetCode == url) {
            txt_code.start();
        } else if (RequestCode_WriteOff == url) {
            // Unlike onUserQuitSuccess, this path resets the user data through UserInfoShowUtils,
            // which also updates the Mine screen.
            UserInfoShowUtils.userLogoutUpdateMine(this);//清空UserInfo数据，跟新Mine的数据
            startActivity(WriteOffSucceedActivity.class);
            AppManager.getAppManager().finishActivitysExceptAssign(WriteOffSucceedActivity.class);
        } else {
            // Any other tag is read as a list of pending cases: a non-empty list blocks
            // cancellation with a toast, an empty list goes on to writeoff, and a null bean or
            // null list does nothing.
            BanShiCountResponseBean banShiCountResponseBean = JSON.parseObject(response, BanShiCountResponseBean.class);
            if (banShiCountResponseBean != null && banShiCountResponseBean.getRecords() != null) {
                if (banShiCountResponseBean.getRecords().size() > 0) {
                    showToast("您的账号还有未完成的办件，暂时不能注销");
                    return;
                }else {
                    writeoff();
                }
            }
        }
    }

    @Override
    public void baseRequestOnHttpFail(int url, String tipsError) {

    }
}
