/*
 * Request bean pairing bindType with loginPassword, built through the two-value constructor or
 * through setters.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

public class GspUc10102RequestBean {
    private String bindType;
    private String loginPassword;

    public GspUc10102RequestBean() {
    }

    /**
     * Both parameters are Strings, so passing them in reverse order still compiles but swaps the
     * values.
     */
    public GspUc10102RequestBean(String bindType, String loginPassword) {
        this.bindType = bindType;
        this.loginPassword = loginPassword;
    }

    public String getBindType() {
        return bindType;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }
}
