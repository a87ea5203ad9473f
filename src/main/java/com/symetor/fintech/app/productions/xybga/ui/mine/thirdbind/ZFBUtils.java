/*
 * Starts account authorization through the Alipay SDK's OpenAuthTask and reports back through a
 * two-method listener: the auth code when the returned status is 9000, a plain failure for any
 * other status. BindingActivity sends that code as the third-party id of a bind request.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.thirdbind;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alipay.sdk.auth.OpenAuthTask;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ZFBUtils {
    public static void openAuthScheme(Activity activity, OnZFBResultListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init");
        // Holds the activity weakly so the callback can tell whether it is gone; once the activity
        // has been collected, neither listener method is called.
        WeakReference<Activity> ctxRef = new WeakReference<>(activity);
        OpenAuthTask task = new OpenAuthTask(activity);
        task.execute("__xiangyiban__", OpenAuthTask.BizType.AccountAuth,
                params, new OpenAuthTask.Callback() {
                    @Override
                    public void onResult(int status, String result, Bundle extraData) {
                        // 这里的extraData中会拥有权限信息
                        Context context = ctxRef.get();
                        if (context != null) {
                            if (status == 9000) {
                                // The code is read from extraData under "auth_code";
                                // Bundle.getString returns null if that key is absent, and the
                                // null is passed on as is.
                                String authCode = extraData.getString("auth_code");
                                listener.onZFBResultSuccess(authCode);
                            } else {
                                listener.onZFBResultFail();
                            }
                        }
                    }
                }, true);
    }

    public interface OnZFBResultListener {
        void onZFBResultSuccess(String authCode);

        void onZFBResultFail();
    }
}
