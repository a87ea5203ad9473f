// Stand-in for Alipay's OpenAuthTask: there is no Alipay on this device and no real authorisation,
// so the callback always gets a failure code (4000, never the success code 9000) and no auth code.
package com.alipay.sdk.auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {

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
                callback.onResult(SYS_ERR, "未安装支付宝，授权未完成", new Bundle());
            }
        });
    }
}
