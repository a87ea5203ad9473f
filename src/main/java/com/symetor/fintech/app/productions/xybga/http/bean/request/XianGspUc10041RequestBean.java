/*
 * Holds a login password, mobile number and validate code as three independent Strings with plain
 * accessors. Nothing here checks their format or requires that all three are set.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class XianGspUc10041RequestBean {
    private String loginPassword;
    private String userMobile;
    private String validateCode;

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }
}
