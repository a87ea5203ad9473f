/*
 * Runs fingerprint verification directly from build(). It checks the Android version, then asks
 * IFingerprint whether hardware and enrolled fingerprints exist, and only then starts
 * authentication with a dialog style made from the builder. Each failure shows a toast and is
 * forwarded to the caller's callback, which may be null.
 */
package com.symetor.fintech.app.productions.xybga.utils.fingerprint;

import android.app.Activity;

import com.symetor.fintech.app.productions.xybga.R;
import com.symetor.fintech.app.productions.xybga.utils.ToastUtils;

/**
 * 指纹验证入口：先检查设备（6.0 以上、有指纹硬件、已录入指纹），不满足时提示并回调
 * onHwUnavailable / onNoneEnrolled；满足时弹出验证框，结果回调给 callback
 */
public class FingerprintVerifyManager {

    private FingerprintVerifyManager(Builder builder) {
        final FingerprintCallback callback = builder.callback;
        // Below Android 6.0 the device is not queried at all. The toast and onHwUnavailable happen
        // here directly.
        if (!AndrVersionUtil.isAboveAndrM()) {
            ToastUtils.showToast("当前设备不支持指纹识别");
            if (callback != null) {
                callback.onHwUnavailable();
            }
            return;
        }
        IFingerprint fingerprint = FingerprintM.newInstance();
        // This inner callback only turns readiness failures into a toast plus forwarding. Its
        // onSucceeded is empty because readiness is read from the returned boolean.
        boolean ready = fingerprint.canAuthenticate(builder.activity, new FingerprintCallbackImpl() {
            @Override
            public void onHwUnavailable() {
                ToastUtils.showToast("当前设备不支持指纹识别");
                if (callback != null) {
                    callback.onHwUnavailable();
                }
            }

            @Override
            public void onNoneEnrolled() {
                ToastUtils.showToast("请在系统设置中设置指纹");
                if (callback != null) {
                    callback.onNoneEnrolled();
                }
            }

            @Override
            public void onSucceeded() {
            }
        });
        if (ready) {
            // Authentication results go straight to the caller's callback, not through the inner
            // one.
            fingerprint.authenticate(builder.activity, style(builder), callback);
        }
    }

    /**
     * The color and icon values are resource ids, not color values. Only the use-password
     * visibility comes from the builder.
     */
    private static StyleBean style(Builder builder) {
        StyleBean style = new StyleBean();
        style.setIcon(R.drawable.shape_icon_placeholder);
        style.setTitle("指纹验证");
        style.setTitleColor(R.color.c_333333);
        style.setDescription("请验证已有指纹");
        style.setDescriptionColor(R.color.c_6C7289);
        style.setUsePwdTextColor(R.color.colorPrimary);
        style.setCancelTextColor(R.color.c_333333);
        style.setUsePwdVisible(builder.usePwdVisible);
        return style;
    }

    /**
     * Only the activity is required. callback defaults to null and usePwdVisible to false.
     */
    public static class Builder {
        private final Activity activity;
        private FingerprintCallback callback;
        private boolean usePwdVisible;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder callback(FingerprintCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * 验证出错后是否显示“使用密码登录”
         */
        public Builder usePwdVisible(boolean usePwdVisible) {
            this.usePwdVisible = usePwdVisible;
            return this;
        }

        /**
         * The constructor starts verification at once, so each build() call runs a new
         * verification.
         */
        public FingerprintVerifyManager build() {
            return new FingerprintVerifyManager(this);
        }
    }
}
