/*
 * Wraps the operations-platform endpoints, one method per path. Each builds a GARequestConstructor
 * request from a path, a body bean and a response class, then passes it to the inherited post with
 * the caller's request code and callback. Callers get the class only through getInstance, which
 * returns one instance created lazily by the nested holder class.
 */
package com.symetor.fintech.app.commons.ga.http.helper;

import com.symetor.fintech.app.commons.ga.http.bean.request.GmlWeb10002RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx03010SearchRequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx05003RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspYypth130014RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GmlWeb10002ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx03010ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspYypth130014ResponseBean;
import com.symetor.fintech.app.commons.http.HttpCallback;
import com.symetor.fintech.app.productions.xybga.http.constructor.GARequestConstructor;

/**
 * 运营平台（gsp/yypthl、gml）接口
 */
public class GspYyptApiHelper extends GAApiHelper {

    private GspYyptApiHelper() {
    }

    /**
     * 获取 ApiHelper 单例
     */
    public static GspYyptApiHelper getInstance() {
        // Built on first call, because the JVM initialises HelperHolder only when INSTANCE is
        // first read.
        return HelperHolder.INSTANCE;
    }

    /**
     * gml/web10002
     * 办事指南详情
     */
    public void gmlweb10002(int requestCode, HttpCallback httpCallback, GmlWeb10002RequestBean requestBean) {
        // The bean is sent as the body, and GmlWeb10002ResponseBean is named as the type of the
        // reply.
        post(new GARequestConstructor.Builder("gml/web10002")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(GmlWeb10002ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/yypthl30014
     * 首页轮播图
     */
    public void gspYypth130014(int requestCode, HttpCallback httpCallback, GspYypth130014RequestBean requestBean) {
        // The method name spells yypth1 while the path is yypthl; callers must use the method name
        // exactly as written.
        post(new GARequestConstructor.Builder("gsp/yypthl30014")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(GspYypth130014ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * /gsp/yypthl16018
     * 热门搜索词
     */
    public void GSP_YYPTHL16018Search(int requestCode, HttpCallback httpCallback, GspFsx03010SearchRequestBean requestBean) {
        // The path is 16018, but the body and response types are the Fsx03010 search beans. The
        // method name keeps its upper-case form, so callers must match it exactly.
        post(new GARequestConstructor.Builder("/gsp/yypthl16018")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(GspFsx03010ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * /gsp/yypthl16019
     * 版本查询，返回 JSON 文本
     */
    public void GSP_YYPTHL16019(int requestCode, HttpCallback httpCallback, GspFsx05003RequestBean requestBean) {
        // The body is a GspFsx05003RequestBean and the response class is String, so the caller
        // receives the reply as text and parses it itself.
        post(new GARequestConstructor.Builder("/gsp/yypthl16019")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(String.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * Holder for the lazily created single instance.
     */
    private static class HelperHolder {
        private static GspYyptApiHelper INSTANCE = new GspYyptApiHelper();
    }
}
