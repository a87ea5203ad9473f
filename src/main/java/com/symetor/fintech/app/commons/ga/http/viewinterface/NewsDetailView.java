/*
 * Callback for the news detail query; only success is reported, with the parsed response.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.commons.ga.http.bean.response.GspFsx11005ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 资讯详情
 */
public interface NewsDetailView extends IGAHttpView {

    void newsDetailSuccess(GspFsx11005ResponseBean responseBean);
}
