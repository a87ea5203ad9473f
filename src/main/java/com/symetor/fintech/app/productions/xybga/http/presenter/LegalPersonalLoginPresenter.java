/*
 * Logs in with a login number and password under account type "20", either as a typed request bean
 * or as a string map that also carries a device id and a slider token. Both paths use request code
 * 1 and share one success handler, which casts to Gspuc10002ResponseBean, and one failure handler.
 * Both handlers run the base dialog and toast logic before calling the view.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Gspuc10002RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Gspuc10002ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.ILegalPersonalLoginView;

import java.util.HashMap;
import java.util.Map;

public class LegalPersonalLoginPresenter
        extends HttpPresenter<ILegalPersonalLoginView> {

    public LegalPersonalLoginPresenter(ILegalPersonalLoginView view){
        super(view);
    }

    /**
     * 登录
     *
     * @param loginNo
     * @param loginPassword
     */
    public void passwordLogin(String loginNo, String loginPassword) {
        Gspuc10002RequestBean gspuc10002RequestBean = new Gspuc10002RequestBean();
        gspuc10002RequestBean.setLoginNo(loginNo);
        gspuc10002RequestBean.setLoginPassword(loginPassword);
        // Account type "20" and login type "AU01" are fixed here; PersonalLoginPresenter sends
        // "10" instead.
        gspuc10002RequestBean.setAcctType("20");
        gspuc10002RequestBean.setLoginType("AU01");
        XaMineHelper.getInstance().gspUc20002(1, this, gspuc10002RequestBean);
    }
    /**
     * Builds the request as a key-value map: capinput becomes the sliderToken value, and the
     * device id is read from the MemoryData singleton at call time.
     */
    public void passwordLoginAK(String userName, String password, String capinput, String capid) {
        Map<String, String> params = new HashMap<>();
        params.put("loginNo", userName);
        params.put("acctType", "20");
        params.put("deviceId", MemoryData.getInstance().getDeviceId());
        params.put("loginPassword", password);
        params.put("sliderToken", capinput);
        XaMineHelper.getInstance().gspuc10020(1, this, params);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        // The response is passed on as is; no token or user info is stored here.
        mView.legalPersonalLoginPasswordHttpSuccess((Gspuc10002ResponseBean) result);
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);
        // The view receives the same type string that the base handler may already have shown as a
        // toast.
        mView.legalPersonalLoginPasswordHttpFailure(type);
    }
}
