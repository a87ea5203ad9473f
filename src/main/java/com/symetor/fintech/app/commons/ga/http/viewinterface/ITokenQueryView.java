package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.commons.ga.http.bean.response.ServiceInfoResponseBean;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 临时令牌查询
 */
public interface ITokenQueryView extends IGAHttpView {

    /**
     * @param token 临时令牌
     * @param bean  查询时传入的服务信息
     */
    void onQueryTokenSuccess(String token, ServiceInfoResponseBean bean);
}
