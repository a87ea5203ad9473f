/*
 * Wraps each user-centre endpoint in a method that builds one request and passes it to the
 * inherited post, together with the caller's request code and callback. Every method follows the
 * same pattern. A GARequestConstructor.Builder takes the endpoint path, then optionally a request
 * body bean and a response body class, and build() produces the request. The request code is not
 * read here. It travels with the request, so a presenter that uses one callback for several calls
 * can tell the replies apart. The class is reached only through getInstance, which returns one
 * lazily created instance kept by the nested holder class.
 */
package com.symetor.fintech.app.commons.ga.http.helper;

import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc00002RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc00010RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc01005RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc10101BindRequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc10102RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc10103RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc11002RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc30001RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspUc70011RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc01005ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc10003ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc10103ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc11002ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc20003ResponseBean;
import com.symetor.fintech.app.commons.http.HttpCallback;
import com.symetor.fintech.app.productions.xybga.http.constructor.GARequestConstructor;

import java.util.Map;

/**
 * 用户中心（gsp/uc）接口
 */
public class GspUcApiHelper extends GAApiHelper {

    /**
     * Private, so the holder's instance is the only one created.
     */
    private GspUcApiHelper() {
    }

    /**
     * 获取 ApiHelper 单例
     */
    public static GspUcApiHelper getInstance() {
        // The JVM initialises the holder class on first access, so the instance is built on the
        // first getInstance call, and class-initialisation locking makes that creation happen
        // once.
        return HelperHolder.INSTANCE;
    }

    /**
     * gsp/uc00002
     * 给登录用户的手机发送短信验证码
     */
    public void gspUc00002(int requestCode, HttpCallback httpCallback, GspUc00002RequestBean requestBean) {
        // String is named as the response class, the same choice as gspUc00020, gspUc10005 and
        // gspUc30001.
        post(new GARequestConstructor.Builder("gsp/uc00002")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(String.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/uc00010
     * 扫码登录
     */
    public void gspUc00010(int requestCode, HttpCallback httpCallback, GspUc00010RequestBean requestBean) {
        // No response class is set, so the request carries only the path and the body bean.
        post(new GARequestConstructor.Builder("gsp/uc00010")
                .setRequestBodyBean(requestBean)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/uc00020
     * 开启/关闭指纹登录，返回 secretStr
     */
    public void gspUc00020(int requestCode, HttpCallback httpCallback, Map requestBean) {
        // Takes a raw Map body rather than a bean. FingerprintSwitchPresenter fills it with
        // isOpenFingerprint, fingerprintNo and fingerDeviceId, and parses the String reply as
        // JSON.
        post(new GARequestConstructor.Builder("gsp/uc00020")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(String.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/uc01005
     * 修改密码
     */
    public void gspUc01005(int requestCode, HttpCallback httpCallback, GspUc01005RequestBean requestBean) {
        post(new GARequestConstructor.Builder("gsp/uc01005")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(GspUc01005ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/uc10003
     * 查询个人用户信息（按登录令牌）
     */
    public void gspUc10003(int requestCode, HttpCallback httpCallback) {
        // No body bean is set, so the request is built from the path and the response class alone.
        post(new GARequestConstructor.Builder("gsp/uc10003")
                .setResponseBodyClass(GspUc10003ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/uc10005
     * 修改头像地址
     */
    public void gspUc10005(int requestCode, HttpCallback httpCallback, Map requestBean) {
        // Also takes a raw Map body; its keys are not checked here and go to the builder as given.
        post(new GARequestConstructor.Builder("gsp/uc10005")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(String.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * /gsp/uc10101
     * 绑定微信
     */
    public void gspUc10101(int requestCode, HttpCallback httpCallback, GspUc10101BindRequestBean requestBean) {
        post(new GARequestConstructor.Builder("/gsp/uc10101")
                .setRequestBodyBean(requestBean)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/uc10102
     * 解绑三方授权
     */
    public void gspUc10102(GspUc10102RequestBean requestBean, int requestCode, HttpCallback httpCallback) {
        // Takes the bean first and the request code and callback after it, the reverse of most
        // methods here, so callers must order the arguments to match.
        post(new GARequestConstructor.Builder("gsp/uc10102")
                .setRequestBodyBean(requestBean)
                .build(), requestCode, httpCallback);
    }

    /**
     * /gsp/uc10103
     * 卡证绑定/解绑
     */
    public void gspUc10103(int requestCode, HttpCallback httpCallback, GspUc10103RequestBean requestBean) {
        // The path and response class are fixed and the bean is the only other input, so binding
        // and unbinding can differ only in what the bean carries.
        post(new GARequestConstructor.Builder("/gsp/uc10103")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(GspUc10103ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * /gsp/uc11002
     * 三方（短信验证码）登录
     */
    public void gspUc11002(int requestCode, HttpCallback httpCallback, GspUc11002RequestBean requestBean) {
        post(new GARequestConstructor.Builder("/gsp/uc11002")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(GspUc11002ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/uc20003
     * 查询法人用户信息（按登录令牌）
     */
    public void gspUc20003(int requestCode, HttpCallback httpCallback) {
        // Like gspUc10003 it sends no body. CompanyQueryPresenter calls it with request code 1 and
        // hands the result to its view uncast.
        post(new GARequestConstructor.Builder("gsp/uc20003")
                .setResponseBodyClass(GspUc20003ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/uc30001
     * 退出登录
     */
    public void gspUc30001(GspUc30001RequestBean requestBean, int requestCode, HttpCallback httpCallback) {
        // Uses the bean-first argument order, as in gspUc10102. LogoutPresenterAy calls it with
        // request code 1.
        post(new GARequestConstructor.Builder("gsp/uc30001")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(String.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * /gsp/uc70011
     */
    public void gspUc70011(GspUc70011RequestBean requestBean, int requestCode, HttpCallback httpCallback) {
        // Bean-first order again, and no response class is set.
        post(new GARequestConstructor.Builder("/gsp/uc70011")
                .setRequestBodyBean(requestBean)
                .build(), requestCode, httpCallback);
    }

    /**
     * Holds the single instance; this class is loaded only when getInstance first reads INSTANCE.
     */
    private static class HelperHolder {
        private static GspUcApiHelper INSTANCE = new GspUcApiHelper();
    }
}
