package com.symetor.fintech.app.productions.xybga.http.viewinterface;

/**
 * Its parent is the commons IGAHttpView, not the same-named interface in this package.
 */
public interface IFingerprintLoginSettingsView extends com.symetor.fintech.app.commons.ga.http.viewinterface.IGAHttpView {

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
