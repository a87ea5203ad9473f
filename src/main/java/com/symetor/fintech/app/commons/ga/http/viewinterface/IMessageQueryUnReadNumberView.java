/*
 * Callbacks for the unread message count, which arrives as a String; failure carries nothing.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 未读消息数
 */
public interface IMessageQueryUnReadNumberView extends IGAHttpView {

    void messageQueryUnReadNumberSuccess(String number);

    void messageQueryUnReadNumberFailure();
}
