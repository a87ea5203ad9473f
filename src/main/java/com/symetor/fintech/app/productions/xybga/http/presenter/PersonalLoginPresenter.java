/*
 * Performs personal password login through XaMineHelper's gspUc10002 endpoint under request code
 * 1, with an optional slider token. Both overloads build the same Gspuc10002RequestBean with
 * account type "10", login type "AU01" and the device id from MemoryData. On a code 1 success, the
 * token and user info are saved through UserInfoUtil and the view is then told. Failures reach the
 * view together with their request code.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.productions.xybga.http.bean.request.Gspuc10002RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.Gspuc10002ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IPersonalLoginView;

/**
 * 个人登录方式
 */
public class PersonalLoginPresenter extends HttpPresenter<IPersonalLoginView> {

    private final int passwordLogin = 1;

    public PersonalLoginPresenter(IPersonalLoginView view) {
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
        gspuc10002RequestBean.setAcctType("10");
        gspuc10002RequestBean.setLoginType("AU01");
        // The device id is read from the MemoryData singleton at call time.
        gspuc10002RequestBean.setDeviceId(MemoryData.getInstance().getDeviceId());
        XaMineHelper.getInstance().gspUc10002(1, this, gspuc10002RequestBean);
    }

    //带滑块验证码登录
    public void passwordLogin(String loginNo, String loginPassword,String capid, String capinput) {
        Gspuc10002RequestBean gspuc10002RequestBean = new Gspuc10002RequestBean();
        gspuc10002RequestBean.setLoginNo(loginNo);
        gspuc10002RequestBean.setLoginPassword(loginPassword);
        gspuc10002RequestBean.setAcctType("10");
        gspuc10002RequestBean.setLoginType("AU01");
        gspuc10002RequestBean.setDeviceId(MemoryData.getInstance().getDeviceId());
        // This is the only difference from the two-argument overload: capinput is sent as the
        // slider token.
        gspuc10002RequestBean.setSliderToken(capinput);
        XaMineHelper.getInstance().gspUc10002(1, this, gspuc10002RequestBean);
    }

    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        switch (requestCode) {
            case 1:
                Gspuc10002ResponseBean gspuc10002ResponseBean = (Gspuc10002ResponseBean) result;
                // Saving comes before the view callback, so whatever the view does next already
                // sees the new token and user info.
                UserInfoUtil.saveUser(gspuc10002ResponseBean.getToken(), gspuc10002ResponseBean.getUserInfo());
                mView.personalLoginPasswordHttpSuccess(gspuc10002ResponseBean);
                break;
            // Codes other than 1 produce no view call at all.
            default:
                break;
        }
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        super.onHttpFailure(requestCode, type);

        // Unlike success, every failure reaches the view, along with its requestCode, so the view
        // can tell which request failed.
        mView.personalLoginPasswordHttpFail(requestCode, type);
    }
}
