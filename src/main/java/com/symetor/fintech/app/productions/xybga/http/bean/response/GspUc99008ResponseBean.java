/*
 * Both values are kept as raw Strings with no checks, so interpreting them falls to callers; each
 * stays null until its setter runs.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

/**
 * Real-name auth state: is_auth and auth_type.
 */
public class GspUc99008ResponseBean {

    private String is_auth;
    private String auth_type;

    public String getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(String is_auth) {
        this.is_auth = is_auth;
    }

    public String getAuth_type() {
        return auth_type;
    }

    public void setAuth_type(String auth_type) {
        this.auth_type = auth_type;
    }
}
