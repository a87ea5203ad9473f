/*
 * Binds an IMessageQueryUnReadNumberView to the shared presenter base; it sends no request here.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.viewinterface.IMessageQueryUnReadNumberView;

/**
 * 未读消息数
 */
public class MessageQueryUnReadNumberPresenter extends GAHttpPresenter<IMessageQueryUnReadNumberView> {

    public MessageQueryUnReadNumberPresenter(IMessageQueryUnReadNumberView view) {
        super(view);
    }
}
