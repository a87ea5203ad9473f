/*
 * Callbacks for marking a message as read: success delivers the parsed response, failure carries
 * nothing.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx02004ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 消息标记已读
 */
public interface IMessageMarkedAsReadView extends IGAHttpView {

    void messageMarkedAsReadSuccess(GspFsx02004ResponseBean result);

    void messageMarkedAsReadFailure();
}
