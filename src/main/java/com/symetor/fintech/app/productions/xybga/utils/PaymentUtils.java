/*
 * Opens the payment-record or payment-voucher page. Each public entry point calls openPaySDK with
 * type code "0" or "1". openPaySDK sends a signing request built from fixed parameters, the
 * logged-in account id and the current time. On success, the response string is parsed as JSON
 * into a ZRZF_Bean, its non-empty fields are copied into a Bundle, a result listener with an empty
 * body is registered on PayWebViewActivity, and that activity is started with the Bundle. On
 * failure only a toast is shown.
 */
package com.symetor.fintech.app.productions.xybga.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import ccbgovpay.ccb.llbt.ccbpaylibrary.utils.PayResultCallback;

import com.alibaba.fastjson.JSON;
import com.symetor.fintech.app.commons.base.ui.BaseActivity;
import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.commons.ga.http.bean.request.AppsPayPayDetailsSignaRequestBean;
import com.symetor.fintech.app.commons.ga.http.helper.AppsApiHelper;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.productions.xybga.http.SimpleHttpCallback;
import com.symetor.fintech.app.productions.xybga.ui.mine.pagment.PayWebViewActivity;
import com.symetor.fintech.app.productions.xybga.utils.service_load.bean.ZRZF_Bean;

public class PaymentUtils {
    /**
     * Passed to the API helper as the request code; the callback receives it back but does not
     * inspect it.
     */
    private static final int REQUEST_CODE_QUERY_PAY_RECORD_URL = 0x01;

    private static final String TYPE_PAYMENT_SEARCH = "0"; //缴费记录查询

    private static final String TYPE_PAYMENT_NOTE = "1"; //缴费凭证查询


    public static void paymentHistorySearch(final BaseActivity mActivity) {
        openPaySDK(mActivity, TYPE_PAYMENT_SEARCH);
    }

    public static void paymentNotes(final Context context) {
        openPaySDK(context, TYPE_PAYMENT_NOTE);
    }

    private static void openPaySDK(final Context context, String type) {
        // Relies on MemoryData already holding the logged-in user's info. The time is formatted
        // with the pattern yyyyMMddHHmmss, giving a 14-digit string, and type is the last
        // argument.
        final AppsPayPayDetailsSignaRequestBean requestBean = new AppsPayPayDetailsSignaRequestBean("2", "105000086510979", "SHA256withRSA", MemoryData.getInstance().getUserInfo().getLoginAccountId(), "1", TimeUtil.long2String("yyyyMMddHHmmss", System.currentTimeMillis()), type);
        requestBean.setOtsdMrchcd("500000001");
        AppsApiHelper.getInstance().payPayDetailsSigna(REQUEST_CODE_QUERY_PAY_RECORD_URL, new SimpleHttpCallback() {
            @Override
            public void onHttpSuccess(int requestCode, Object result) {
                LogUtils.d("a result:::" + result);
                if (result != null) {
                    String tag = "url";
                    ZRZF_Bean bean;
                    try {
                        // A non-String result makes this cast throw. That and any JSON parse error
                        // are caught, logged, and end the callback without opening a page.
                        String resultStr = (String) result;
                        bean = JSON.parseObject(resultStr, ZRZF_Bean.class);
                        // A null parse result also ends the callback silently, with no toast.
                        if (bean == null) return;
                    } catch (Exception e) {
                        LogUtils.e(e.getMessage());
                        return;
                    }
                    Bundle MyBilllBundle = new Bundle();
                    if (!TextUtils.isEmpty(bean.getUrl())) {
                        MyBilllBundle.putString(tag, bean.getUrl());
                    }
                    if (!TextUtils.isEmpty(bean.getBsn_Data())) {
                        MyBilllBundle.putString("Bsn_Data", bean.getBsn_Data());
                    }
                    if (!TextUtils.isEmpty(bean.getTprt_Mode())) {
                        MyBilllBundle.putString("Tprt_Mode", bean.getTprt_Mode());
                    }
                    if (!TextUtils.isEmpty(bean.getTprt_Parm())) {
                        MyBilllBundle.putString("Tprt_Parm", bean.getTprt_Parm());
                    }
                    // versionflag is forwarded only when Tprt_Parm is also present, even if
                    // versionflag itself is non-empty.
                    if (!TextUtils.isEmpty(bean.getTprt_Parm()) && !TextUtils.isEmpty(bean.getVersionflag())) {
                        MyBilllBundle.putString("versionflag", bean.getVersionflag());
                    }
                    /**
                     * 缴费回调方法
                     */
                    PayWebViewActivity.setListener(new PayResultCallback() {
                        @Override
                        public void getSDKResult(String resultData) {
                        }
                    });

                    Intent intent = new Intent(context, PayWebViewActivity.class);
                    intent.putExtras(MyBilllBundle);
                    // Needed because paymentNotes accepts any Context, and Android will not start
                    // an activity from a non-Activity context without the NEW_TASK flag.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onHttpFailure(int requestCode, String error) {

                // A failed request gives only this toast; there is no retry.
                ToastUtils.showToast("网络开小差了，请稍后重试");

            }
        }, requestBean);
    }
}
