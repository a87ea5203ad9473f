/*
 * Request bean carrying one loginAccountId, given through the constructor or the setter; the
 * no-argument constructor leaves it null.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

public class GspUc30001RequestBean {
    private String loginAccountId;

    public GspUc30001RequestBean() {
    }

    public GspUc30001RequestBean(String loginAccountId) {
        this.loginAccountId = loginAccountId;
    }

    public String getLoginAccountId() {
        return loginAccountId;
    }

    public void setLoginAccountId(String loginAccountId) {
        this.loginAccountId = loginAccountId;
    }
}
