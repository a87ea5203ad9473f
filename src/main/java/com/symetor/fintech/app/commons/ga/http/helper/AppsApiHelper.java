/*
 * Singleton helper whose methods each build one GARequestConstructor for a fixed APPS path and
 * hand it, with the caller's requestCode and HttpCallback, to the inherited post or postFile.
 * GAApiHelper decodes a reply body by a response class, and three of the four methods here set
 * String.class, which yields JSON text. No state is kept between calls.
 */
package com.symetor.fintech.app.commons.ga.http.helper;

import com.symetor.fintech.app.commons.ga.http.bean.request.AppsBrushFaceLoginNpResquestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.AppsMatterRedactMatterRequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.request.AppsPayPayDetailsSignaRequestBean;
import com.symetor.fintech.app.commons.ga.http.bean.response.AppsBrushFaceLoginNpResponseBean;
import com.symetor.fintech.app.commons.http.HttpCallback;
import com.symetor.fintech.app.productions.xybga.http.constructor.GARequestConstructor;

import java.io.File;
import java.util.Arrays;

/**
 * 平台服务（APPS）接口
 */
public class AppsApiHelper extends GAApiHelper {

    private AppsApiHelper() {
    }

    /**
     * 获取 ApiHelper 单例
     */
    public static AppsApiHelper getInstance() {
        return HelperHolder.INSTANCE;
    }

    /**
     * APPS/login/brushFaceLoginNp
     * 刷脸登录
     */
    public void appsBrushFaceLoginNp(int requestCode, HttpCallback httpCallback, AppsBrushFaceLoginNpResquestBean requestBean) {
        // Only this call asks for a bean, AppsBrushFaceLoginNpResponseBean; the other methods ask
        // for String.
        post(new GARequestConstructor.Builder("APPS/login/brushFaceLoginNp")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(AppsBrushFaceLoginNpResponseBean.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * APPS/matter/redactMatter
     * 保存常用事项
     */
    public void appsMatterRedactMatter(int requestCode, HttpCallback httpCallback, AppsMatterRedactMatterRequestBean requestBean) {
        post(new GARequestConstructor.Builder("APPS/matter/redactMatter")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(String.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * APPS/pay/payDetailsSigna
     * 缴费记录/票据地址签名，返回 JSON 文本
     */
    public void payPayDetailsSigna(int requestCode, HttpCallback httpCallback, AppsPayPayDetailsSignaRequestBean requestBean) {
        post(new GARequestConstructor.Builder("APPS/pay/payDetailsSigna")
                .setRequestBodyBean(requestBean)
                .setResponseBodyClass(String.class)
                .build(), requestCode, httpCallback);
    }

    /**
     * APPS/storage/imageUpload
     * 上传图片（私有桶），返回 JSON 文本 {result:[图片标识]}
     */
    public void storageImageUpload(int requestCode, HttpCallback httpCallback, File... files) {
        // Uses postFile instead of post and fixes the bucketId and C-App-Id headers; the files are
        // added under the part name file.
        postFile(new GARequestConstructor.Builder("APPS/storage/imageUpload")
                .addHeader("bucketId", "GSP_PRIVATE")
                .addHeader("C-App-Id", "GSP_APP_001")
                .addFileParts("file", Arrays.asList(files))
                .setResponseBodyClass(String.class)
                .build(), requestCode, httpCallback);
    }

    private static class HelperHolder {
        /**
         * Created when HelperHolder is first loaded, which happens on the first getInstance call.
         */
        private static AppsApiHelper INSTANCE = new AppsApiHelper();
    }
}
