/*
 * Singleton helper with one call that posts to auth/crtAccessLinkForUserTmp with no request body
 * bean and asks for the reply as String.
 */
package com.symetor.fintech.app.commons.ga.http.helper;

import com.symetor.fintech.app.commons.http.HttpCallback;
import com.symetor.fintech.app.productions.xybga.http.constructor.GARequestConstructor;

/**
 * 认证（auth）接口
 */
public class AuthApiHelper extends GAApiHelper {

    private AuthApiHelper() {
    }

    /**
     * 获取 ApiHelper 单例
     */
    public static AuthApiHelper getInstance() {
        return HelperHolder.INSTANCE;
    }

    /**
     * auth/crtAccessLinkForUserTmp
     * 为登录用户生成临时令牌
     */
    public void authCrtAccessLinkForUserTmp(int requestCode, HttpCallback httpCallback) {
        // With String.class, GAApiHelper.parseBody passes a string body through and turns an
        // object body into its JSON text.
        post(new GARequestConstructor.Builder("auth/crtAccessLinkForUserTmp")
                .setResponseBodyClass(String.class)
                .build(), requestCode, httpCallback);
    }

    private static class HelperHolder {
        private static AuthApiHelper INSTANCE = new AuthApiHelper();
    }
}
