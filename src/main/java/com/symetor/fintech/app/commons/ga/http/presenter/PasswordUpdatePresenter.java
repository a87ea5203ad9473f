/*
 * Sends the password change through gspUc01005 with code 1 and passes the typed reply to the view.
 * There is no failure override, so failures get only base handling.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc01005RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc01005ResponseBean;
import com.symetor.fintech.app.commons.ga.http.helper.GspUcApiHelper;
import com.symetor.fintech.app.commons.ga.http.viewinterface.PasswordUpdateView;

/**
 * 修改登录密码
 */
public class PasswordUpdatePresenter extends GAHttpPresenter<PasswordUpdateView> {

    public PasswordUpdatePresenter(PasswordUpdateView view) {
        super(view);
    }

    public void passwordUpdate(GspUc01005RequestBean requestBean) {
        GspUcApiHelper.getInstance().gspUc01005(1, this, requestBean);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        // The cast matches the GspUc01005ResponseBean that gspUc01005 names as its response class.
        mView.passwordUpdateSuccess((GspUc01005ResponseBean) result);
    }
}
