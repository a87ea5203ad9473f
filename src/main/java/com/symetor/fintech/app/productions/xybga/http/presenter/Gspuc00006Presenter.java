/*
 * Validates a captcha with the 00006 call and passes the parsed response or the failure type to
 * the view.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.productions.xybga.http.presenter.HttpPresenter;
import com.symetor.fintech.app.productions.xybga.http.bean.request.XianGspUc00006RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.XianGspUc00006ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspuc00006View;

public class Gspuc00006Presenter extends HttpPresenter<IGspuc00006View> {

    public Gspuc00006Presenter(IGspuc00006View view){
        super(view);
    }

    public void captchaValidation(XianGspUc00006RequestBean requestBean) {
        // Code 1 is fixed; the callbacks ignore it and cast any success result to the 00006
        // response bean.
        XaMineHelper.getInstance().gspUc00006(1,this,requestBean);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        mView.gspuc00006HttpSuccess((XianGspUc00006ResponseBean)result);
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);
        mView.gspuc00006HttpFailure(type);
    }
}
