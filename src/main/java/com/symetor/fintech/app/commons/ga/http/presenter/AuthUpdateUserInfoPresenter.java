/*
 * Binds an IAuthUpdateUserInfoView to the shared presenter base; it sends no request of its own.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.viewinterface.IAuthUpdateUserInfoView;

/**
 * 认证信息更新
 */
public class AuthUpdateUserInfoPresenter extends GAHttpPresenter<IAuthUpdateUserInfoView> {

    public AuthUpdateUserInfoPresenter(IAuthUpdateUserInfoView view) {
        super(view);
    }
}
