/*
 * Sends a GspUc11002 login request built by the caller and passes the parsed response to the view
 * on success; failures are left to GAHttpPresenter, since onHttpFailure is not overridden.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc11002RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc11002ResponseBean;
import com.symetor.fintech.app.commons.ga.http.helper.GspUcApiHelper;
import com.symetor.fintech.app.commons.ga.http.viewinterface.ITripartiteLoginView;

/**
 * 三方（短信验证码）登录
 */
public class TripartiteLoginPresenter extends GAHttpPresenter<ITripartiteLoginView> {

    public TripartiteLoginPresenter(ITripartiteLoginView view) {
        super(view);
    }

    public void tripartiteLogin(GspUc11002RequestBean requestBean) {
        // Request code 1 is fixed; onHttpSuccess does not check it because this presenter sends
        // only this one request.
        GspUcApiHelper.getInstance().gspUc11002(1, this, requestBean);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        mView.tripartiteLoginSuccess((GspUc11002ResponseBean) result);
    }
}
