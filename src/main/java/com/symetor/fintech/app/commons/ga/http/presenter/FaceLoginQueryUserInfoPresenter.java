/*
 * Binds an IAuthQueryUserInfoView to the shared presenter base; it sends no request of its own.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.viewinterface.IAuthQueryUserInfoView;

/**
 * 刷脸登录前的用户信息查询
 */
public class FaceLoginQueryUserInfoPresenter extends GAHttpPresenter<IAuthQueryUserInfoView> {

    public FaceLoginQueryUserInfoPresenter(IAuthQueryUserInfoView view) {
        super(view);
    }
}
