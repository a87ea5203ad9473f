/*
 * Holds four text fields from one response: code, isRegister, smsId and loginAccountId. Each is
 * stored and returned unchanged, and the class is Serializable.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.io.Serializable;

public class XianGspUc00001ResponseBean implements Serializable {

    /**
     * code : 1
     * isRegister : 1
     */

    private String code;
    /**
     * isRegister is text, such as "1" in the sample, so callers compare strings rather than
     * booleans. A null value means it was never set.
     */
    private String isRegister;
    /**
     * smsId : smsId
     * loginAccountId : 12314enjn2j3223n
     */

    private String smsId;
    private String loginAccountId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(String isRegister) {
        this.isRegister = isRegister;
    }

    public String getSmsId() {
        return smsId;
    }

    public void setSmsId(String smsId) {
        this.smsId = smsId;
    }

    public String getLoginAccountId() {
        return loginAccountId;
    }

    public void setLoginAccountId(String loginAccountId) {
        this.loginAccountId = loginAccountId;
    }
}
