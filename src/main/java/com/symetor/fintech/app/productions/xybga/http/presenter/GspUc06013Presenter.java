/*
 * Sends an OCR request and hands the parsed 06013 response to the view. Every request goes out
 * with code 1, so the success callback casts any result to that type without checking the code.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.productions.xybga.http.presenter.HttpPresenter;
import com.symetor.fintech.app.productions.xybga.http.bean.request.GspUc06013RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc06013ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspUc06013View;

public class GspUc06013Presenter extends HttpPresenter<IGspUc06013View> {

    public GspUc06013Presenter(IGspUc06013View view){
        super(view);
    }

    /**
     * The request bean goes to the helper unchanged.
     */
    public void ocr(GspUc06013RequestBean requestBean) {
        XaMineHelper.getInstance().gspUc06013(1,this,requestBean);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        mView.gspUc06013HttpSuccess((GspUc06013ResponseBean)result);
    }

    /**
     * Failures reach only the base handler; the view gets no failure callback.
     */
    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);

    }

}
