/*
 * Presenter for deleting one address. deleteAddress sends memberId and postId through
 * GspFsxApiHelper's gspFsx04003 call. It uses the fixed request code 1 and passes itself as
 * callback. On completion the parent handling runs first, and then the view's delete success or
 * failure callback.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.helper.GspFsxApiHelper;
import com.symetor.fintech.app.commons.ga.http.presenter.GAHttpPresenter;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IAddressDeleteView;

public class AddressDeletePresenter extends GAHttpPresenter<IAddressDeleteView> {

    public AddressDeletePresenter(IAddressDeleteView view) {
        super(view);
    }

    public void deleteAddress(String memberId, String postId) {
        GspFsxApiHelper.getInstance().gspFsx04003(1, this, memberId, postId);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        mView.onDeleteSuccess();
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);
        mView.onDeleteFailure();
    }
}
