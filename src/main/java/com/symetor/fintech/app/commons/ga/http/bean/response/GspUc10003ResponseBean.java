/*
 * Wraps a single UserInfoResponseBean under userInfo, stored and returned by reference, and null
 * until set.
 */
package com.symetor.fintech.app.commons.ga.http.bean.response;

public class GspUc10003ResponseBean {
    private UserInfoResponseBean userInfo;

    public UserInfoResponseBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoResponseBean userInfo) {
        this.userInfo = userInfo;
    }
}
