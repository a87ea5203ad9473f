/*
 * Registers a person from a 10041 bean or a 10016 map, with request code 1 for both. The success
 * result is cast to the login response bean, and failures give the view the request code and type.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.bean.response.AppsLoginNpResponseBean;
import com.symetor.fintech.app.productions.xybga.http.presenter.HttpPresenter;
import com.symetor.fintech.app.productions.xybga.http.bean.request.XianGspUc10041RequestBean;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGspuc10041View;

import java.util.Map;

public class Gspuc10041Presenter extends HttpPresenter<IGspuc10041View> {

    public Gspuc10041Presenter(IGspuc10041View view) {
        super(view);
    }

    /**
     * The overload alone picks the call: a bean goes to 10041 and a Map to 10016.
     */
    public void personalRegister(XianGspUc10041RequestBean requestBean) {
        XaMineHelper.getInstance().gspUc10041(1, this, requestBean);
    }

    public void personalRegister(Map map) {
        XaMineHelper.getInstance().gspuc10016(1, this, map);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        mView.gspuc10041HttpSuccess((AppsLoginNpResponseBean) result);
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);
        // Unlike success, the failure callback receives the request code, always 1 from the calls
        // here.
        mView.gspuc10041HttpFailure(requestCode, type);
    }


}
