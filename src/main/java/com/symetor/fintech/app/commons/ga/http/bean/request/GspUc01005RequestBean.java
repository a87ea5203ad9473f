/*
 * Request bean with oldPassword, newPassword and validateCode strings, all filled through setters.
 * The bean stores them exactly as given and does not transform them, so any encoding is left to
 * the caller.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

public class GspUc01005RequestBean {
    private String oldPassword;
    private String newPassword;
    private String validateCode;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }
}
