/*
 * Holds a single token string with a plain getter and setter, and performs no checking.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class BODY {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
