/*
 * Hot-words request callback: the implementing page gets the parsed response bean on success,
 * alongside the inherited loading and toast hooks.
 */
package com.symetor.fintech.app.productions.xybga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.bean.response.HotforwordsResponseBean;

/**
 * @FileName: com.symetor.fintech.app.productions.xybga.http.viewinterface.HotforwordsView.java
 */
public interface HotforwordsView extends IHttpUiView {
    void hotforwordsHttpSuccess(HotforwordsResponseBean response);
}
