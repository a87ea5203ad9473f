/*
 * Callbacks for turning fingerprint login on or off; only a successful switch-on carries data, the
 * fingerprint key.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 指纹登录开关
 */
public interface IFingerprintSwitchView extends IGAHttpView {

    /**
     * @param fingerprintNo 服务端返回的指纹密钥
     */
    void switchOnSuccess(String fingerprintNo);

    void switchOnFail();

    void switchOffSuccess();

    void switchOffFail();
}
