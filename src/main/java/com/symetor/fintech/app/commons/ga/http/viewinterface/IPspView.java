/*
 * Callbacks for sending the transfer key; success and failure each carry a text.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 传输密钥上送
 */
public interface IPspView extends IGAHttpView {

    void putTransKeyHttpSuccess(String responseBean);

    void putTransKeyHttpFail(String content);
}
