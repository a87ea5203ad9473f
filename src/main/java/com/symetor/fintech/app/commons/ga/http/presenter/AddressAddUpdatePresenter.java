/*
 * Sends either an add or an update address request through the same helper, and this presenter is
 * the callback for both. Each request carries its own code. The shared success and failure
 * handlers use that code to call the matching view method.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx04001RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx04002RequestBean;
import com.symetor.fintech.app.commons.ga.http.helper.GspFsxApiHelper;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IAddressAddUpdateView;

/**
 * 新增/修改收货地址
 */
public class AddressAddUpdatePresenter extends GAHttpPresenter<IAddressAddUpdateView> {

    /**
     * Distinct codes let the shared callbacks below tell an add reply from an update reply.
     */
    private static final int REQUEST_CODE_ADD = 1;
    private static final int REQUEST_CODE_UPDATE = 2;

    public AddressAddUpdatePresenter(IAddressAddUpdateView view) {
        super(view);
    }

    public void addAddress(GspFsx04001RequestBean requestBean) {
        GspFsxApiHelper.getInstance().gspFsx04001(REQUEST_CODE_ADD, this, requestBean);
    }

    public void updateAddress(GspFsx04002RequestBean requestBean) {
        GspFsxApiHelper.getInstance().gspFsx04002(REQUEST_CODE_UPDATE, this, requestBean);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        // Base handling runs first. For example, addAddress sends code 1, so its success calls
        // onAddSuccess. A code other than 1 or 2 reaches only the base.
        super.onHttpSuccess(requestCode, result);
        if (requestCode == REQUEST_CODE_ADD) {
            mView.onAddSuccess();
        } else if (requestCode == REQUEST_CODE_UPDATE) {
            mView.onUpdateSuccess();
        }
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);
        if (requestCode == REQUEST_CODE_ADD) {
            mView.onAddFailure();
        } else if (requestCode == REQUEST_CODE_UPDATE) {
            mView.onUpdateFailure();
        }
    }
}
