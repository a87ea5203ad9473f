/*
 * Callbacks for querying item data by id: success delivers the parsed response, failure carries
 * nothing.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.bean.response.GspFsx11002ResponseBean1;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 按 id 查询事项数据
 */
public interface IPersonaliseListIsLocationDataView extends IGAHttpView {

    void onIsLocationDataSuccess(GspFsx11002ResponseBean1 bean);

    void onIsLocationDataFail();
}
