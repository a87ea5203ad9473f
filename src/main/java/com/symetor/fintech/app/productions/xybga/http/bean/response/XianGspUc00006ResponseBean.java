/*
 * Holds three text fields, isLogin, isFirstLogin and mobileKey, each stored and returned without
 * checks.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class XianGspUc00006ResponseBean {

    /**
     * isLogin : 1
     * isFirstLogin : 1
     * mobileKey : 123423j1i512412j3
     */

    private String isLogin;
    /**
     * isLogin and isFirstLogin are Strings with the sample value "1". Treat them as text codes,
     * and treat null as unset.
     */
    private String isFirstLogin;
    private String mobileKey;

    public String getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public String getIsFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(String isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public String getMobileKey() {
        return mobileKey;
    }

    public void setMobileKey(String mobileKey) {
        this.mobileKey = mobileKey;
    }
}
