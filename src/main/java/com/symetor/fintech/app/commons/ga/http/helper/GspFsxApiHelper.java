/*
 * Singleton helper for the gsp/fsx paths: each method builds one GARequestConstructor and posts it
 * with the caller's requestCode and HttpCallback. Plain parameters are packed into a fresh HashMap
 * per call, so calls share no body data, and paging numbers go into the common part through
 * setRequestCommonBean rather than into the body. Methods that set a response class get the body
 * decoded by GAApiHelper into that class.
 */
package com.symetor.fintech.app.commons.ga.http.helper;

import com.symetor.fintech.app.commons.ga.http.bean.request.GARequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx02004RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx03010RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx03010SearchRequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx04001RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx04002RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.GspFsx14001RequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx01113ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx02004ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx03010ResponseBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx14001ResponseBean;
import com.symetor.fintech.app.commons.http.HttpCallback;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspFsx03001ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.constructor.GARequestConstructor;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务事项（gsp/fsx）接口
 */
public class GspFsxApiHelper extends GAApiHelper {

    private GspFsxApiHelper() {
    }

    /**
     * 获取 ApiHelper 单例
     */
    public static GspFsxApiHelper getInstance() {
        return HelperHolder.INSTANCE;
    }

    /**
     * /gsp/fsx01113
     * 按 key 查询服务类型配置
     */
    public void gspFsx01113(String key, int requestCode, HttpCallback httpCallback) {
        // A fresh map per call means nothing is shared between calls; a null key is still put as a
        // null value.
        Map<String, String> map = new HashMap<>();
        map.put("key", key);
        // Only key is sent in the body, and the reply is parsed into GspFsx01113ResponseBean,
        // which declares no fields.
        post(new GARequestConstructor.Builder("/gsp/fsx01113")
                .setRequestBodyBean(map)
                .setResponseBodyClass(GspFsx01113ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/fsx02004
     * 消息标记为已读
     */
    public void gspFsx02004(int requestCode, HttpCallback httpCallback, GspFsx02004RequestBean requestBean) {
        // The reply is parsed into GspFsx02004ResponseBean, which declares no fields, so callers
        // learn little beyond success or failure.
        post(new GARequestConstructor.Builder("gsp/fsx02004")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(GspFsx02004ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * /gsp/fsx03001
     * 下级地区列表
     */
    public void gspFsx03001(int requestCode, HttpCallback httpCallback, int pageNumber, int pageSize, String regnCode) {
        Map<String, String> map = new HashMap<>();
        // The body key is regn_code in snake case, unlike the camel-case keys used by gspFsx04009.
        map.put("regn_code", regnCode);
        // pageNumber and pageSize go through setRequestCommonBean, so they travel apart from the
        // body map.
        post(new GARequestConstructor.Builder("/gsp/fsx03001")
                .setRequestCommonBean(pageNumber, pageSize)
                .setRequestBodyBean(map)
                .setResponseBodyClass(GspFsx03001ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/fsx03010
     * 热门搜索
     */
    public void gspFsx03010(int requestCode, HttpCallback httpCallback, GspFsx03010RequestBean requestBean) {
        // Three methods post to gsp/fsx03010 and all parse into GspFsx03010ResponseBean; they
        // differ only in which request part they fill.
        post(new GARequestConstructor.Builder("gsp/fsx03010")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(GspFsx03010ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/fsx03010
     * 热门搜索，分页参数在公共报文里
     */
    public void gspFsx03010(GARequestBean.RequestCommonBean requestCommonBean, int requestCode, HttpCallback httpCallback) {
        // Sets only the common bean and no body bean, for callers that already hold a
        // RequestCommonBean.
        post(new GARequestConstructor.Builder("gsp/fsx03010")
                .setRequestCommonBean(requestCommonBean)
                .setResponseBodyClass(GspFsx03010ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/fsx03010
     * 热门搜索（带自身分页/渠道信息的请求体）
     */
    public void gspFsx03010Search(int requestCode, HttpCallback httpCallback, GspFsx03010SearchRequestBean requestBean) {
        // Same path and response class as the other overloads; the body is the search bean, and no
        // common paging is set here.
        post(new GARequestConstructor.Builder("gsp/fsx03010")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(GspFsx03010ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/fsx04001
     * 新增收货地址
     */
    public void gspFsx04001(int requestCode, HttpCallback httpCallback, GspFsx04001RequestBean requestBean) {
        // No response class is set here; if none reaches parseBody, a success body arrives as JSON
        // text.
        post(new GARequestConstructor.Builder("gsp/fsx04001")
                .setRequestBodyBean(requestBean)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/fsx04002
     * 修改收货地址
     */
    public void gspFsx04002(int requestCode, HttpCallback httpCallback, GspFsx04002RequestBean requestBean) {
        // Like gspFsx04001, the whole request bean becomes the body and no response class is set.
        post(new GARequestConstructor.Builder("gsp/fsx04002")
                .setRequestBodyBean(requestBean)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/fsx04003
     * 删除收货地址
     */
    public void gspFsx04003(int requestCode, HttpCallback httpCallback, String memberId, String postId) {
        Map<String, String> map = new HashMap<>();
        // Both ids go into one body map under the snake-case keys member_id and post_id.
        map.put("member_id", memberId);
        map.put("post_id", postId);
        post(new GARequestConstructor.Builder("gsp/fsx04003")
                .setRequestBodyBean(map)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/fsx04009
     * 积分明细（分页，按时间段）
     */
    public void gspFsx04009(int requestCode, HttpCallback httpCallback, int pageNumber, int pageSize, String startTime, String endTime) {
        Map<String, String> map = new HashMap<>();
        // startTime and endTime are passed through as given; no format or ordering between them is
        // checked here.
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        // Combines paging in the common part with the time range in the body, and sets no response
        // class.
        post(new GARequestConstructor.Builder("gsp/fsx04009")
                .setRequestCommonBean(pageNumber, pageSize)
                .setRequestBodyBean(map)
                .build(), requestCode, httpCallback);
    }

    /**
     * gsp/fsx14001
     * 站内通知列表（分页）
     */
    public void gspFsx14001(int requestCode, HttpCallback httpCallback, int pageNumber, int pageSize, GspFsx14001RequestBean requestBean) {
        // Paging goes in the common part and the request bean in the body; the reply list parses
        // into GspFsx14001ResponseBean entries.
        post(new GARequestConstructor.Builder("gsp/fsx14001")
                .setRequestCommonBean(pageNumber, pageSize)
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(GspFsx14001ResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    private static class HelperHolder {
        /**
         * Built on the first getInstance call, when HelperHolder is loaded.
         */
        private static GspFsxApiHelper INSTANCE = new GspFsxApiHelper();
    }
}
