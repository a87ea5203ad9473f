/*
 * Callbacks a bind screen receives from BindOrUnBindingPresenter: the parsed response on success,
 * or a failure message.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.thirdbind;

import com.symetor.fintech.app.productions.xybga.http.viewinterface.IHttpUiView;

public interface IBindgView extends IHttpUiView {
    void onBindingSuccess(GspUc06078ResponseBean msg);

    void onFail(String tip);
}
