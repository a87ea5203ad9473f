/*
 * Presents a "my payments" menu with two rows that start payment history and electronic receipt
 * queries through PaymentUtils, plus a back button that closes the screen. It also acts as the
 * pay-record URL query view. A request built from the logged-in account id and the current time
 * goes to PayRecordUrlQueryPresenter. The JSON reply is parsed into ZRZF_Bean, and its non-empty
 * fields go as extras to PayWebViewActivity. Every clickable view registers the activity itself as
 * listener, so all taps arrive in onClick.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.pagment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ccbgovpay.ccb.llbt.ccbpaylibrary.utils.PayResultCallback;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.commons.ga.http.bean.request.AppsPayPayDetailsSignaRequestBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.presenter.PayRecordUrlQueryPresenter;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IPayRecordUrlQueryView;
import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.ui.base.XianBaseActivity;
import com.symetor.fintech.app.productions.xybga.utils.PaymentUtils;
import com.symetor.fintech.app.productions.xybga.utils.TimeUtil;
import com.symetor.fintech.app.productions.xybga.utils.service_load.bean.ZRZF_Bean;

/**
 * 我的缴费
 */
public class MyPaymentActivity extends XianBaseActivity implements IPayRecordUrlQueryView {

    private PayRecordUrlQueryPresenter payRecordUrlQueryPresenter;
    private ImageView tvLayoutBack;
    private TextView tvLayoutTitle;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_payment;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Created here so it exists before any query; it reports back to this activity through
        // queryPayRecordUrlSuccess.
        payRecordUrlQueryPresenter = new PayRecordUrlQueryPresenter(this);
    }

    @Override
    protected void initView() {
        findViewById(R.id.cl_item_0).setOnClickListener(this);
        findViewById(R.id.cl_item_1).setOnClickListener(this);
        tvLayoutBack = findViewById(R.id.tv_layout_back);
        tvLayoutTitle = findViewById(R.id.tv_layout_title);
        tvLayoutTitle.setText("我的缴费");
        tvLayoutBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Calls the base class handler first, then dispatches on the view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cl_item_0:
                // 缴费历史查询
                PaymentUtils.paymentHistorySearch(this);
                break;
            case R.id.cl_item_1:
                // 电子票据查询
                PaymentUtils.paymentNotes(this);
                break;
            case R.id.tv_layout_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void paymentWebView(String type) {
        // The account id is read from the cached user info, and the timestamp is the current time
        // as a 14-digit yyyyMMddHHmmss string; the type argument is passed through unchanged.
        AppsPayPayDetailsSignaRequestBean requestBean = new AppsPayPayDetailsSignaRequestBean(
                "2", "YOUR_MERCHANT_ID", "SHA256withRSA",
                (MemoryData.getInstance().getUserInfo()).getLoginAccountId(), "1",
                TimeUtil.long2String("yyyyMMddHHmmss", System.currentTimeMillis()), type);
        requestBean.setOtsdMrchcd("500000001");
        payRecordUrlQueryPresenter.queryPayRecordUrl(requestBean);
    }

    @Override
    public void queryPayRecordUrlSuccess(String result) {
        LogUtils.d("a result:::" + result);
        // An empty or null reply opens nothing; a reply that parses to null also stops here.
        if (!TextUtils.isEmpty(result)) {
            ZRZF_Bean bean = JSON.parseObject(result, ZRZF_Bean.class);
            if (bean != null) {
                // Each extra is added only when non-empty, so PayWebViewActivity finds the key
                // missing rather than holding an empty string.
                Bundle myBillBundle = new Bundle();
                if (!TextUtils.isEmpty(bean.getUrl())) {
                    myBillBundle.putString("url", bean.getUrl());
                }
                if (!TextUtils.isEmpty(bean.getBsn_Data())) {
                    myBillBundle.putString("Bsn_Data", bean.getBsn_Data());
                }
                if (!TextUtils.isEmpty(bean.getTprt_Mode())) {
                    myBillBundle.putString("Tprt_Mode", bean.getTprt_Mode());
                }
                if (!TextUtils.isEmpty(bean.getTprt_Parm())) {
                    myBillBundle.putString("Tprt_Parm", bean.getTprt_Parm());
                }
                // versionflag is passed only when Tprt_Parm is also non-empty, even if versionflag
                // itself has a value.
                if (!TextUtils.isEmpty(bean.getTprt_Parm()) && !TextUtils.isEmpty(bean.getVersionflag())) {
                    myBillBundle.putString("versionflag", bean.getVersionflag());
                }
                // The listener is installed before startActivity; this callback leaves the SDK's
                // result string unused.
                PayWebViewActivity.setListener(new PayResultCallback() {
                    @Override
                    public void getSDKResult(String s) {
                    }
                });
                startActivity(PayWebViewActivity.class, myBillBundle);
            }
        }
    }
}
