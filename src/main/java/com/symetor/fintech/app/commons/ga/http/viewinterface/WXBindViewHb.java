package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 微信绑定
 */
public interface WXBindViewHb extends IGAHttpView {

    /**
     * 绑定请求已完成，不再重发
     */
    void clearBean();
}
