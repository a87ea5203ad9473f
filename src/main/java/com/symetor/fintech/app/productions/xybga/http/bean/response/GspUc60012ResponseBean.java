/*
 * Holds one String, secretStr, set and read through plain accessors with no checks or
 * transformation.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class GspUc60012ResponseBean {

    /**
     * secretStr : 123
     */

    private String secretStr;

    public String getSecretStr() {
        return secretStr;
    }

    public void setSecretStr(String secretStr) {
        this.secretStr = secretStr;
    }
}
