package com.symetor.fintech.app.productions.xybga.http.viewinterface;

/**
 * 综合分类
 */
public interface ComprehensiveClassificationView extends IHttpUiView {
    //进入此类接受数据
    void ComprehensiveClassificationHttpSuccess(int requestCode, Object response);

    //接受本次请求的错误信息
    void ComprehensiveClassificationHttpFailure(String tag);
}
