/*
 * Keeps fingerprint-login state in shared preferences under keys for the secret, phone, account
 * and account id, plus a flag for the set-fingerprint prompt. fingerprintLoginEnabled copies the
 * in-memory user into these keys, fingerprintLoginOff blanks them, and the getters read them with
 * an empty-string default. FingerprintLoginActivity reads the secret, account and account id when
 * a fingerprint matches.
 */
package com.symetor.fintech.app.productions.xybga.utils.fingerprint;

import android.app.Activity;
import android.text.TextUtils;

import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;
import com.symetor.fintech.app.commons.ga.http.memory.MemoryData;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesHelper;

public class FingerprintLoginUtils {
    public static void fingerprintLoginEnabled(Activity mActivity, String secretStr){

        // The secret is stored first; the other three keys come from the user already held in
        // MemoryData.
        SharedPreferencesHelper.setParam(mActivity,"fingerprintLoginSecretStr",secretStr);
        UserInfoResponseBean userInfoBean = MemoryData.getInstance().getUserInfo();

        SharedPreferencesHelper.setParam(mActivity,"fingerprintLoginPhone",userInfoBean.getUserMobile());
        SharedPreferencesHelper.setParam(mActivity,"fingerprintLoginAccount",userInfoBean.getLoginNo());
        SharedPreferencesHelper.setParam(mActivity,"fingerprintLoginAccountId",userInfoBean.getLoginAccountId());
    }

    public static void fingerprintLoginOff(Activity mActivity){
        // Keys are set to empty strings rather than removed, so later reads return "" and
        // getFingerprintLoginOn then reports off while logged out.
        SharedPreferencesHelper.setParam(mActivity,"fingerprintLoginSecretStr","");
        SharedPreferencesHelper.setParam(mActivity,"fingerprintLoginPhone","");
        SharedPreferencesHelper.setParam(mActivity,"fingerprintLoginAccount","");
        SharedPreferencesHelper.setParam(mActivity,"fingerprintLoginAccountId","");
    }
    public static String getFingerprintLoginAccountId(Activity mActivity){
        return (String)SharedPreferencesHelper.getParam(mActivity,"fingerprintLoginAccountId","");
    }
    public static String getFingerprintLoginPhone(Activity mActivity){
        return (String)SharedPreferencesHelper.getParam(mActivity,"fingerprintLoginPhone","");
    }

    public static String getFingerprintLoginAccount(Activity mActivity) {
        return (String) SharedPreferencesHelper.getParam(mActivity,"fingerprintLoginAccount","");
    }

    /**
     * True only if the stored account id equals targetAccountId. targetAccountId must not be null,
     * and an empty target matches the cleared state.
     */
    public static boolean getFingerprintLoginOn(Activity mActivity,String targetAccountId){
        String fingerprintLoginAccountId = (String)SharedPreferencesHelper.getParam(mActivity,"fingerprintLoginAccountId","");
        return targetAccountId.equals(fingerprintLoginAccountId);
    }
    public static boolean getFingerprintLoginOn(Activity mActivity){
        boolean result =false;
        // When logged in, the result is on only if the stored account equals the current loginNo.
        // When logged out, it is on whenever a non-empty secret is stored. Any exception, such as
        // missing user info, yields false.
        try {

            if(UserInfoUtil.isLogin()){
                UserInfoResponseBean userInfoBean = MemoryData.getInstance().getUserInfo();
                String account = (String)SharedPreferencesHelper.getParam(mActivity,"fingerprintLoginAccount","");
                result = userInfoBean.getLoginNo().equals(account);

            }else{
                String secretStr = (String) SharedPreferencesHelper.getParam(mActivity, "fingerprintLoginSecretStr", "");
                if(!TextUtils.isEmpty(secretStr)) {
                    result = true;
                }
            }
        }catch (Exception e){

        }
        return result;
    }

    public static void setLoginSetFingerprint(Activity mActivity){
        SharedPreferencesHelper.setParam(mActivity, "is_show_set_zw", true);
    }

}
