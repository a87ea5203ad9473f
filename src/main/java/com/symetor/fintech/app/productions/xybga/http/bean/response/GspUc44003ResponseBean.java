/*
 * Holds a token string and a nested UserInfoBean with the real-name level, user name, certificate
 * number and mobile number, all Strings. userInfo is null until set, so chaining getUserInfo()
 * into a getter throws NullPointerException when it is absent.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class GspUc44003ResponseBean {
    private String token;
    private UserInfoBean userInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The class is static so it can be created without an outer instance, which is what
     * reflection-based mappers need.
     */
    public static class UserInfoBean {
        /**
         * The level is kept as a String, and no comparison or ordering of levels happens here.
         */
        private String userRealLvl;
        private String userName;
        private String certNo;
        private String userMobile;

        public String getUserRealLvl() {
            return userRealLvl;
        }

        public void setUserRealLvl(String userRealLvl) {
            this.userRealLvl = userRealLvl;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCertNo() {
            return certNo;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }
    }
}
