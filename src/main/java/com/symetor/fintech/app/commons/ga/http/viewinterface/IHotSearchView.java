/*
 * Callback for the hot search query; only success is reported, with the parsed response.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx03010ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 热门搜索
 */
public interface IHotSearchView extends IGAHttpView {

    void onHotSearchSuccess(GspFsx03010ResponseBean responseBean);
}
