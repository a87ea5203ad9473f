// Stand-in for Alipay's OpenAuthTask (a sign-in service): there is no Alipay on this device. The system property
// xybga.alipay, the auth code of the Alipay account the user authorises, stands for the user authorising in
// Alipay: when it is set, the callback gets the success code 9000 with that code under "auth_code" in its
// extras; when it isn't, it gets a failure code (4000) and no auth code.
package com.alipay.sdk.auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {

    private static final int OK = 9000;
    private static final int SYS_ERR = 4000;

    public enum BizType { Invoice, AccountAuth, Deduct }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bizResult);
    }

    private final Activity activity;

    public OpenAuthTask(Activity activity) {
        this.activity = activity;
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, final Callback callback, boolean showLoading) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String authCode = System.getProperty("xybga.alipay");
                if (authCode == null || authCode.isEmpty()) {
                    callback.onResult(SYS_ERR, "未安装支付宝，授权未完成", new Bundle());
                    return;
                }
                Bundle result = new Bundle();
                result.putString("auth_code", authCode);
                callback.onResult(OK, "授权成功", result);
            }
        });
    }
}
