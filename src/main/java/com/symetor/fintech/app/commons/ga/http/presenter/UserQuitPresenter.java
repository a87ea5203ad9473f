/*
 * Binds an IUserQuitView to GAHttpPresenter and adds no requests or callbacks of its own.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.viewinterface.IUserQuitView;

/**
 * 注销账户
 */
public class UserQuitPresenter extends GAHttpPresenter<IUserQuitView> {

    public UserQuitPresenter(IUserQuitView view) {
        super(view);
    }
}
