/*
 * Sends the request that turns fingerprint login on or off for this device and account, then
 * routes the outcome back to the view. open and close build the same request. They differ only in
 * the on/off flag and in the request code. onHttpSuccess and onHttpFailure use that code to pick
 * the view callback.
 */
package com.symetor.fintech.app.productions.xybga.http.presenter;

import com.symetor.fintech.app.productions.xybga.http.presenter.HttpPresenter;
import com.symetor.fintech.app.commons.router.core.CCBRouter;
import com.symetor.fintech.app.productions.xybga.http.bean.request.XianGspUc60012RequestBean;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspUc60012ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.helper.XaMineHelper;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IFingerprintLoginSettingsView;

public class FingerprintLoginSettingsPresenter extends HttpPresenter<IFingerprintLoginSettingsView> {

    /**
     * Request codes handed to the helper and echoed back in the callbacks; they must stay distinct
     * so the switches can tell an open reply from a close reply.
     */
    private static final int CLOSE = 1001;
    private static final int OPEN = 1000;

    /**
     * Rebuilt on every open or close call, so it holds the value sent with the latest request.
     */
    private String fingerprintNo;

    public FingerprintLoginSettingsPresenter(IFingerprintLoginSettingsView view) {
        super(view);
    }

    /**开启指纹登陆**/
    public void open(String pass) {
        // Both ids come from router lookups cast to String; for device D1 and account A1 the
        // fingerprint number becomes D1&A1.
        String mineLoginAccountId = (String) CCBRouter.getInstance().build("/GASPD/getLoginAccountId").value();
        String mineDeviceId = (String) CCBRouter.getInstance().build("/GASPD/getMyDeviceId").value();
        /*拼接上自己手机的设备号和登录账号*/
        fingerprintNo = mineDeviceId + "&" + mineLoginAccountId;
        XianGspUc60012RequestBean bean = new XianGspUc60012RequestBean();
        // 1 asks the server to enable fingerprint login; close sends 0 in the same field.
        bean.setIsOpenFingerprint("1");
        bean.setFingerprintNo(fingerprintNo);
        bean.setFingerDeviceId(mineDeviceId);
        bean.setLoginPassword(pass);
        // OPEN travels with the request so the callbacks can map the reply back to this action.
        XaMineHelper.getInstance().uc00020(bean, OPEN, this);
    }

    /**关闭指纹登陆**/
    public void close(String pass) {
        String mineLoginAccountId = (String) CCBRouter.getInstance().build("/GASPD/getLoginAccountId").value();
        String mineDeviceId = (String) CCBRouter.getInstance().build("/GASPD/getMyDeviceId").value();
        /*拼接上自己手机的设备号和登录账号*/
        fingerprintNo = mineDeviceId + "&" + mineLoginAccountId;
        XianGspUc60012RequestBean bean = new XianGspUc60012RequestBean();
        bean.setIsOpenFingerprint("0");
        bean.setFingerprintNo(fingerprintNo);
        bean.setFingerDeviceId(mineDeviceId);
        bean.setLoginPassword(pass);
        XaMineHelper.getInstance().uc00020(bean, CLOSE, this);
    }

    /**
     * Casts every result to the 60012 response bean. For OPEN the view gets the secret string from
     * it, for CLOSE only a notice, and other codes are ignored.
     */
    @Override
    public void onHttpSuccess(int requestCode, Object result) {
        super.onHttpSuccess(requestCode, result);
        GspUc60012ResponseBean gspUc60012ResponseBean = (GspUc60012ResponseBean) result;
        switch (requestCode) {
            case OPEN:
                mView.fingerprintLoginEnabledHttpSuccess(gspUc60012ResponseBean.getSecretStr());
                break;

            case CLOSE:
                mView.fingerprintLoginOffHttpSuccess();
                break;

            default:
                break;
        }
    }

    @Override
    public void onHttpFailure(int requestCode, String type) {
        // After the base handling, the request code picks the view callback; the failure type text
        // is not passed on.
        super.onHttpFailure(requestCode, type);
        switch (requestCode) {
            case OPEN:
                mView.fingerprintLoginEnabledHttpFailure();
                break;

            case CLOSE:
                mView.fingerprintLoginOffHttpFailure();
                break;

            default:
                break;
        }
    }

}
