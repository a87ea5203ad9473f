/*
 * Carries a verification code request together with the phone number, code type and login
 * identifiers. Three constructors fill different subsets and there is no no-arg constructor, so
 * every instance starts with a code and a code type. Fields that a constructor skips stay null
 * until their setters run.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class XianGspUc00006RequestBean {
    private String validateCode;//验证码
    private String userMobile;//手机号
    private String validateCodeType;//验证码类型

    private String loginNo;//用户登录号
    /**
     * No constructor takes this value, so only setLoginAccountId fills it.
     */
    private String loginAccountId;//用户登录账户id

    public String getLoginAccountId() {
        return loginAccountId;
    }

    public void setLoginAccountId(String loginAccountId) {
        this.loginAccountId = loginAccountId;
    }

    /**
     * Leaves userMobile, loginNo and loginAccountId null.
     */
    public XianGspUc00006RequestBean(String validateCode, String validateCodeType) {
        this.validateCode = validateCode;
        this.validateCodeType = validateCodeType;
    }

    /**
     * The arguments run code, mobile, type, then login number. All of them are strings, so
     * swapping two of them still compiles.
     */
    public XianGspUc00006RequestBean(String validateCode, String userMobile, String validateCodeType, String loginNo) {
        this.validateCode = validateCode;
        this.userMobile = userMobile;
        this.validateCodeType = validateCodeType;
        this.loginNo = loginNo;
    }

    /**
     * Matches the four-argument form without loginNo, which stays null.
     */
    public XianGspUc00006RequestBean(String validateCode, String userMobile, String validateCodeType) {
        this.validateCode = validateCode;
        this.userMobile = userMobile;
        this.validateCodeType = validateCodeType;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getValidateCodeType() {
        return validateCodeType;
    }

    public void setValidateCodeType(String validateCodeType) {
        this.validateCodeType = validateCodeType;
    }
}
