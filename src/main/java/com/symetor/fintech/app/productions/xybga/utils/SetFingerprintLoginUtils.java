/*
 * After a login, offers fingerprint login and, if the user accepts, enables it on the server.
 * setFingerprint runs a chain of checks: a local flag, the stored "is_show_set_zw" preference,
 * whether fingerprint login is already on, device support and enrolled fingerprints. When a check
 * fails, it reports back early through the caller's callback. Otherwise it shows
 * ZhiWenloginDialog; accepting starts fingerprint verification, a successful scan opens
 * PasswordEntryDialog, and the entered password goes to FingerprintLoginSettingsPresenter.open.
 * Every callback call here passes 0 and an empty string.
 */
package com.symetor.fintech.app.productions.xybga.utils;

import android.app.Activity;

import com.symetor.fintech.app.commons.base.widget.dialog.BaseDialog;
import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesHelper;
import com.symetor.fintech.app.productions.xybga.http.presenter.FingerprintLoginSettingsPresenter;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IFingerprintLoginSettingsView;
import com.symetor.fintech.app.productions.xybga.ui.dialog.PasswordEntryDialog;
import com.symetor.fintech.app.productions.xybga.ui.dialog.ZhiWenloginDialog;
import com.symetor.fintech.app.productions.xybga.utils.fingerprint.FingerprintCallbackImpl;
import com.symetor.fintech.app.productions.xybga.utils.fingerprint.FingerprintLoginUtils;
import com.symetor.fintech.app.productions.xybga.utils.fingerprint.FingerprintManager;
import com.symetor.fintech.app.productions.xybga.utils.fingerprint.FingerprintVerifyManager;

public class SetFingerprintLoginUtils {


    /**
     * 获取单例实例
     *
     */
    public static SetFingerprintLoginUtils getInstance() {
        // The nested holder class is initialised by the JVM only on first access. The instance is
        // therefore created lazily, and class-initialisation locking makes that creation happen
        // once even with concurrent callers.
        return SetFingerprintLoginUtils.SetFingerprintLogin.instance;
    }


    private static class SetFingerprintLogin {
        private static final SetFingerprintLoginUtils instance = new SetFingerprintLoginUtils();
    }


    /**
     * 登录成功后，是否设置指纹登录的弹窗
     *
     * @param activity
     */
    public void setFingerprint(Activity activity,SetFingerprintLoginUtilsCallBack callBack) {

        // With the flag at 0 the method returns here without showing a dialog or calling the
        // callback; the checks below run only when the flag is nonzero.
        int fingerprintPromptEnabled = 0;
        if (fingerprintPromptEnabled == 0) { //弹窗功能当前关闭
            return;
        }

        // Defaults to true, so a user with no stored value still gets the prompt; a stored false
        // ends the flow with the callback.
        Boolean showZhiWenLogin = (Boolean) SharedPreferencesHelper.getParam(activity, "is_show_set_zw", true);
        if (!showZhiWenLogin) {//表示不在弹窗设置
            callBack.setFingerprintLoginUtilsCallBack(0,"");
            return;
        }

        // This check and the two below end the flow with the same callback call as a declined
        // prompt, so the caller cannot tell the reasons apart.
        boolean fingerprintLoginOn = FingerprintLoginUtils.getFingerprintLoginOn(activity);
        if (fingerprintLoginOn) {//表示已经指纹登录设置
            callBack.setFingerprintLoginUtilsCallBack(0,"");
            return;
        }


        // Support is checked with the application context, while the enrolled-fingerprint check
        // below uses the activity itself.
        if(!FingerprintManager.isSupport(activity.getApplicationContext())){
            //不支持
            callBack.setFingerprintLoginUtilsCallBack(0,"");
            return;
        }

        if(!FingerprintManager.hasFingerprints(activity)){
            //没录入
            callBack.setFingerprintLoginUtilsCallBack(0,"");
            return;
        }

        // The dialog's callback drives the rest: request code 1 reports back at once, and any
        // other code starts fingerprint verification.
        ZhiWenloginDialog zhiWenloginDialog = new ZhiWenloginDialog(activity, new ZhiWenloginDialog.ZhiWenloginDialogCallBack() {
            @Override
            public void zhiWenloginDialogCallBack(int SetDialogRequestCode, Object SetDialogData) {
                if (SetDialogRequestCode == 1) {
                    callBack.setFingerprintLoginUtilsCallBack(0,"");
                } else {

                    // Only onSucceeded continues to the password step; onFailed and onCancel both
                    // report back at once.
                    new FingerprintVerifyManager.Builder(activity)
                            .callback(new FingerprintCallbackImpl() {
                                @Override
                                public void onSucceeded() {
                                    PasswordEntryDialog passwordEntryDialog = new PasswordEntryDialog(activity);
                                    passwordEntryDialog.setDialogClickInterface(new BaseDialog.OnDialogItemClickListener() {
                                        @Override
                                        public void onDialogItemClick(int requestCode, Object data) {
                                            // requestCode 0 carries the entered text as a String
                                            // in data; other request codes leave the flow without
                                            // calling back.
                                            if (requestCode == 0) {
                                                String s = (String) data;
                                                FingerprintLoginSettingsPresenter iLoginPresenter = new FingerprintLoginSettingsPresenter(new IFingerprintLoginSettingsView() {
                                                    @Override
                                                    public void fingerprintLoginEnabledHttpSuccess(String uuid) {
                                                        // Stores the server-issued uuid through
                                                        // FingerprintLoginUtils before notifying the caller,
                                                        // so it is saved before the caller resumes.
                                                        FingerprintLoginUtils.fingerprintLoginEnabled(activity,uuid);
                                                        callBack.setFingerprintLoginUtilsCallBack(0,"");
                                                    }

                                                    @Override
                                                    public void fingerprintLoginEnabledHttpFailure() {
                                                        // On server failure only a toast is shown; the
                                                        // caller's callback is not invoked on this path.
                                                        ToastUtils.showToast("指纹设置失败");
                                                    }

                                                    @Override
                                                    public void fingerprintLoginOffHttpSuccess() {

                                                    }

                                                    @Override
                                                    public void fingerprintLoginOffHttpFailure() {

                                                    }

                                                    @Override
                                                    public void setNetworkStackTag(int tag) {

                                                    }

                                                    @Override
                                                    public void onHttpLoadingDialogShow() {

                                                    }

                                                    @Override
                                                    public void onHttpLoadingDialogDismiss() {

                                                    }

                                                    @Override
                                                    public void showToast(String msg) {
                                                        ToastUtils.showToast(msg);
                                                    }

                                                });
                                                // The password is encrypted with AESUtils_hn before it
                                                // goes to the presenter.
                                                iLoginPresenter.open(AESUtils_hn.encrypt(s));
                                            }
                                        }
                                    });
                                    passwordEntryDialog.show();
                                }

                                @Override
                                public void onFailed() {
                                    callBack.setFingerprintLoginUtilsCallBack(0,"");
                                }

                                @Override
                                public void onCancel() {
                                    callBack.setFingerprintLoginUtilsCallBack(0,"");
                                }

                            }).build();
                }
            }

        });
        zhiWenloginDialog.show();

    }


    /**
     * Receives the outcome of setFingerprint; as called in this class, resultCode is 0 and data an
     * empty string.
     */
    public interface SetFingerprintLoginUtilsCallBack{
        void setFingerprintLoginUtilsCallBack(int resultCode, Object data);
    }

}
