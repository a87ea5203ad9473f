/*
 * Queries the logged-in personal user's info and forwards both the success response and the
 * failure text to the view, each after the base class has handled it.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc10003ResponseBean;
import com.symetor.fintech.app.commons.ga.http.helper.GspUcApiHelper;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IUserQueryView;

/**
 * 查询登录个人用户的信息
 */
public class UserQueryPresenter extends GAHttpPresenter<IUserQueryView> {

    public UserQueryPresenter(IUserQueryView view) {
        super(view);
    }

    public void queryUserInfo() {
        // Request code 1 is fixed; neither callback checks it because this presenter sends only
        // this one request.
        GspUcApiHelper.getInstance().gspUc10003(1, this);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        mView.userQueryHttpSuccess((GspUc10003ResponseBean) result);
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        // The base failure handling runs first, then the view gets the same failure text.
        super.onHttpFailure(requestCode, type);
        mView.userQueryHttpFail(type);
    }
}
