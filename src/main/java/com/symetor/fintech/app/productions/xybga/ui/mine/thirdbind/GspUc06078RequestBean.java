/*
 * Holds the four string fields of the bind or unbind request that BindOrUnBindingPresenter sends:
 * login type, third-party id, login password and operation type. BindingActivity sets all four
 * through the constructor. For a bind it uses the Alipay auth code and an empty password; for an
 * unbind it uses the stored Alipay id and the encrypted password.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.thirdbind;

public class GspUc06078RequestBean {
    /**
     * 登录类型
     */
    private String loginType;

    /**
     * 第三方id
     */
    private String thirdId;

    /**
     * 登录密码
     */
    private String loginPassword;

    /**
     * 操作类型
     * 0：绑定
     * 1：解绑
     */
    private String operType;

    /**
     * Values are stored exactly as given, with no checks; null or empty strings are kept as they
     * are.
     */
    public GspUc06078RequestBean(String loginType, String thirdId, String loginPassword, String operType) {
        this.loginType = loginType;
        this.thirdId = thirdId;
        this.loginPassword = loginPassword;
        this.operType = operType;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getThirdId() {
        return thirdId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }
}
