/*
 * Wraps a reduced user record, the nested UserInfo with only two String properties, instead of the
 * full UserInfoResponseBean.
 */
package com.symetor.fintech.app.commons.ga.http.bean.response;

public class GspUc30003ResponseBean {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Independent of UserInfoResponseBean even though both use these two property names; changing
     * one type leaves the other as it is.
     */
    public static class UserInfo {
        private String loginAccountId;
        private String userRealLvl;

        public String getLoginAccountId() {
            return loginAccountId;
        }

        public void setLoginAccountId(String loginAccountId) {
            this.loginAccountId = loginAccountId;
        }

        public String getUserRealLvl() {
            return userRealLvl;
        }

        public void setUserRealLvl(String userRealLvl) {
            this.userRealLvl = userRealLvl;
        }
    }
}
