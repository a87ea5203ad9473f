/*
 * Response bean extended by AppsBrushFaceLoginNpResponseBean, so any field added here also appears
 * in the face-login answer.
 */
package com.symetor.fintech.app.commons.ga.http.bean.response;

/** Login answer: token, user and the outer access token. */
public class AppsLoginNpResponseBean {
    private String token;
    /**
     * A nested UserInfoResponseBean that stays null until setUserInfo stores one, so callers
     * should check it before reading from it.
     */
    private UserInfoResponseBean userInfo;
    private String accessToken;
    private String uniqueId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfoResponseBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoResponseBean userInfo) {
        this.userInfo = userInfo;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
