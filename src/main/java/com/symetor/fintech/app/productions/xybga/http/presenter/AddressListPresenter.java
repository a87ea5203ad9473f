/*
 * Presenter that loads one page of a member's addresses. It calls XaMineHelper's gspFsx04004 with
 * request code 1, the page number and the member id. The success result goes to the view as a
 * GspFsx04004ResponseBean, and failure handling is left to GAHttpPresenter.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.presenter.GAHttpPresenter;
import com.symetor.fintech.app.productions.xybga.http.IAddressListView;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspFsx04004ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;

public class AddressListPresenter extends GAHttpPresenter<IAddressListView> {
    public AddressListPresenter(IAddressListView view) {
        super(view);
    }

    public void getAddressList(int tCurrTotalPage, String memberId) {
        XaMineHelper.getInstance().gspFsx04004(1, this, tCurrTotalPage, memberId);
    }
    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        // A null result passes through the cast as null, while a result of any other type throws
        // ClassCastException.
        mView.onGetAddressListSuccess((GspFsx04004ResponseBean) result);
    }
}
