/*
 * Pairs a user id with a user-info string. Both fields are public, so they can be read or written
 * directly as well as through the accessors, with no checks either way.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class ThirdLoginZfbResponseBean {

    public String alipayUserId;
    public String alipayUserInfo;

    public String getAlipayUserId() {
        return alipayUserId;
    }

    public void setAlipayUserId(String alipayUserId) {
        this.alipayUserId = alipayUserId;
    }

    public String getAlipayUserInfo() {
        return alipayUserInfo;
    }

    public void setAlipayUserInfo(String alipayUserInfo) {
        this.alipayUserInfo = alipayUserInfo;
    }
}
