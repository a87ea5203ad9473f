/*
 * Receives one fingerprint prompt outcome per method: hardware missing, nothing enrolled, success,
 * failure, or the password or cancel button.
 */
package com.symetor.fintech.app.productions.xybga.utils.fingerprint;

public interface FingerprintCallback {
    /**
     * 硬件不可用
     */
    void onHwUnavailable();

    /**
     * 未录入指纹
     */
    void onNoneEnrolled();

    /**
     * 指纹验证成功
     */
    void onSucceeded();

    /**
     * 指纹验证失败
     */
    void onFailed();

    /**
     * 用户点击“密码登录”
     */
    void onUsePwd();

    /**
     * 用户点击“取消”
     */
    void onCancel();
}
