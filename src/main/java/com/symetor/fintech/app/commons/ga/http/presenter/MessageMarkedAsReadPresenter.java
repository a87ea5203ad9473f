/*
 * Marks messages as read with a single request and reports the typed reply or a bare failure to
 * the view.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx02004RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx02004ResponseBean;
import com.symetor.fintech.app.commons.ga.http.helper.GspFsxApiHelper;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IMessageMarkedAsReadView;

/**
 * 消息标记为已读
 */
public class MessageMarkedAsReadPresenter extends GAHttpPresenter<IMessageMarkedAsReadView> {

    public MessageMarkedAsReadPresenter(IMessageMarkedAsReadView view) {
        super(view);
    }

    public void messageMarkedAsRead(GspFsx02004RequestBean requestBean) {
        // The fixed request code 1 is never checked in the callbacks.
        GspFsxApiHelper.getInstance().gspFsx02004(1, this, requestBean);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        mView.messageMarkedAsReadSuccess((GspFsx02004ResponseBean) result);
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);
        // The failure type is dropped here, so the view learns only that the call failed.
        mView.messageMarkedAsReadFailure();
    }
}
