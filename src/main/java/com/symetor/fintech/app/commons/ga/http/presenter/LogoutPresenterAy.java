/*
 * Sends the logout request with code 1 and tells the view on success. There is no failure
 * override, so failures get only base handling.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc30001RequestBean;
import com.symetor.fintech.app.commons.ga.http.helper.GspUcApiHelper;
import com.symetor.fintech.app.commons.ga.http.viewinterface.UserLogoutViewAy;

/**
 * 退出登录
 */
public class LogoutPresenterAy extends GAHttpPresenter<UserLogoutViewAy> {

    public LogoutPresenterAy(UserLogoutViewAy view) {
        super(view);
    }

    public void userLogout(GspUc30001RequestBean requestBean) {
        GspUcApiHelper.getInstance().gspUc30001(requestBean, 1, this);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        // The reply itself is ignored; only the fact of success reaches the view.
        mView.userlogoutSuccess();
    }
}
