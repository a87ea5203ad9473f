/*
 * Queries the logged-in legal-entity user through gspUc20003, which sends no body, and passes the
 * outcome to the view.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.helper.GspUcApiHelper;
import com.symetor.fintech.app.commons.ga.http.viewinterface.ICompanyQueryView;

/**
 * 查询登录法人用户的信息
 */
public class CompanyQueryPresenter extends GAHttpPresenter<ICompanyQueryView> {

    public CompanyQueryPresenter(ICompanyQueryView view) {
        super(view);
    }

    public void companyQuery() {
        GspUcApiHelper.getInstance().gspUc20003(1, this);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        // The result is passed as a plain Object; the helper names GspUc20003ResponseBean as its
        // response class.
        mView.companyQueryHttpSuccess(result);
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);
        mView.companyQueryHttpFail(type);
    }
}
