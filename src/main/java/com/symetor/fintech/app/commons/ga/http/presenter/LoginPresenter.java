/*
 * Binds an ILoginViewHb view to the shared presenter base, adding no request.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.viewinterface.ILoginViewHb;

/**
 * 登录
 */
public class LoginPresenter extends GAHttpPresenter<ILoginViewHb> {

    public LoginPresenter(ILoginViewHb view) {
        super(view);
    }
}
