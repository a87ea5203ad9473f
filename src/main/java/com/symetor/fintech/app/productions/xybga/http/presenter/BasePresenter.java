/*
 * Stores the presenter's view in mView at construction; needLogin() returns true unless a subclass
 * overrides it.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.productions.xybga.http.viewinterface.IHttpUiView;

public abstract class BasePresenter<V extends IHttpUiView>{
    protected V mView;

    protected boolean needLogin() {
        return true;
    }

    public BasePresenter(V iView) {
        this.mView = iView;

    }
}
