package com.symetor.fintech.app.productions.xybga.http.viewinterface;

/**
 * Fingerprint login switch callbacks; the loading/toast hooks come from IGAHttpView.
 */
public interface IFingerprintLoginSettingsView extends IGAHttpView {

    /**
     * 关闭指纹登录 成功
     */
    void fingerprintLoginOffHttpSuccess();

    /**
     * 关闭指纹登录 失败
     */
    void fingerprintLoginOffHttpFailure();

    /**
     * 打开指纹登录 成功
     * @param sessionId
     */
    void fingerprintLoginEnabledHttpSuccess(String sessionId);

    /**
     *  打开指纹登录 失败
     */
    void fingerprintLoginEnabledHttpFailure();
}
