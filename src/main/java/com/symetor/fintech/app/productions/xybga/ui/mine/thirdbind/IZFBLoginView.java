/*
 * Callbacks a screen receives from ZFBLoginPresenter: the Alipay login response on success, or a
 * failure message.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.thirdbind;

import com.symetor.fintech.app.productions.xybga.http.viewinterface.IHttpUiView;

public interface IZFBLoginView extends IHttpUiView {
    void onZFBLoginSuccess(GspUc10047ResponseBean msg);

    void onFail(String tip);
}
