/*
 * Callbacks for sending an SMS code; both carry a text to show.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 获取短信验证码
 */
public interface VerificationCodeGetView extends IGAHttpView {

    void onGetCodeSuccess(String tips);

    void onGetCodeFail(String tips);
}
