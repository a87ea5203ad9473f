/*
 * Submits a 50011 request and relays the outcome to the view.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.productions.xybga.http.presenter.HttpPresenter;
import com.symetor.fintech.app.productions.xybga.http.bean.request.GspUc50011RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc06013ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspUc50011View;

public class GspUc50011Presenter extends HttpPresenter<IGspUc50011View> {

    public GspUc50011Presenter(IGspUc50011View view){
        super(view);
    }

    /**
     * Always uses request code 1; neither callback reads the code.
     */
    public void submit(GspUc50011RequestBean requestBean) {
        XaMineHelper.getInstance().gspUc50011(1,this,requestBean);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        // The result is cast to the 06013 response bean, the type the view's 50011 callback takes.
        mView.gspUc50011HttpSuccess((GspUc06013ResponseBean) result);
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);
        // The failure type string is forwarded to the view as received.
        mView.gspUc50011HttpFailure(type);
    }
}
