/*
 * Sends a card unbind request and returns the caller's request code with the response, so one view
 * can tell several unbind calls apart.
 */
package com.symetor.fintech.app.commons.ga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc10103RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc10103ResponseBean;
import com.symetor.fintech.app.commons.ga.http.helper.GspUcApiHelper;
import com.symetor.fintech.app.commons.ga.http.viewinterface.IUnbundlingView;

/**
 * 卡证解绑
 */
public class UnbundlingPresenter extends GAHttpPresenter<IUnbundlingView> {

    public UnbundlingPresenter(IUnbundlingView view) {
        super(view);
    }

    public void unbundling(GspUc10103RequestBean requestBean, int requestCode) {
        // The requestCode goes to the helper unchanged and comes back as the first argument of
        // unBindingHttpSuccess.
        GspUcApiHelper.getInstance().gspUc10103(requestCode, this, requestBean);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        mView.unBindingHttpSuccess(requestCode, (GspUc10103ResponseBean) result);
    }
}
