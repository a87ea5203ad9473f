/*
 * Screen where a user turns on fingerprint login; it does not require being signed in. Tapping the
 * start button checks that the system has an enrolled finger, then builds a
 * FingerprintVerifyManager whose success callback asks FingerprintSwitchPresenter to open the
 * switch. When the presenter reports success with a fingerprint number, the number is stored in
 * SharedPreferences under the user's login number and in the in-memory user info, and the screen
 * closes.
 */
package com.symetor.fintech.app.productions.xybga.utils.fingerprint;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.presenter.FingerprintSwitchPresenter;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IFingerprintSwitchView;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.GrounpBaseActivity;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;

public class StartFingerprintActivity extends GrounpBaseActivity implements IFingerprintSwitchView {

    private TextView mProtocol;
    private TextView mStartBtn;
    private FingerprintSwitchPresenter mPresenter;
    private ImageView tv_layout_back;
    private TextView tvLayoutTitle;

    @Override
    protected int getLayout() {
        return R.layout.activity_start_fingerprint;
    }

    @Override
    protected void initView() {
        findView();
        // The presenter calls back into this activity through the IFingerprintSwitchView methods
        // below.
        mPresenter = new FingerprintSwitchPresenter(this);
        mProtocol.setText(Html.fromHtml("指纹密码仅对本机有用" + "</br>" + "开通即视为同意<font color='#4877E3'>《指纹密码服务协议》</font>"));

    }

    private void findView() {
        mProtocol = findViewById(R.id.tv_fingerprint_protocol);
        // Both text views route to onClick below, which tells them apart by view id.
        mProtocol.setOnClickListener(this);
        mStartBtn = findViewById(R.id.tv_start_fingerprint);
        mStartBtn.setOnClickListener(this);

        tv_layout_back = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tvLayoutTitle.setText("指纹密码开启");
        tv_layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fingerprint_protocol:
                // The protocol link only shows a toast.
                showToast("服务协议");
                break;
            case R.id.tv_start_fingerprint:
                start();
                break;
            default:
        }
    }

    /**
     * 开启指纹
     */
    private void start() {
        // Enrollment is checked here, before any dialog opens, so a device with no enrolled finger
        // gets a hint to visit system settings instead.
        if (!FingerprintManager.hasFingerprints(mActivity)) {
            showToast("请在系统设置中设置指纹");
            return;
        }
        check();
    }

    /**
     * 普通check，结果拆分回调
     */
    private void check() {
        FingerprintVerifyManager.Builder builder = new FingerprintVerifyManager.Builder(this)
                .callback(new FingerprintCallbackImpl() {
                    @Override
                    public void onSucceeded() {
                        // Only success is overridden; other results fall through to
                        // FingerprintCallbackImpl.
                        mPresenter.open();
                    }
                });
        builder.build();
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    public void switchOnSuccess(String fingerprintNo) {
        showToast("设置成功");
        //保存到本地
        UserInfoResponseBean userInfoBean = MemoryData.getInstance().getUserInfo();
        // Keyed by login number, so each account used on this device keeps its own stored
        // fingerprint number.
        SharedPreferencesUtils.setParam(mActivity, userInfoBean.getLoginNo(), fingerprintNo);
        // The same object is updated and set back into MemoryData, so the in-memory and stored
        // values match.
        userInfoBean.setFingerPrintNo(fingerprintNo);
        //保存到内存
        MemoryData.getInstance().setUserInfo(userInfoBean);
        finish();
    }

    @Override
    public void switchOnFail() {

    }

    @Override
    public void switchOffSuccess() {

    }

    @Override
    public void switchOffFail() {

    }
}
