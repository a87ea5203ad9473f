/*
 * Callbacks for a level-by-level area list: success delivers the parsed response, failure a
 * message text.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.bean.response.GspFsx03001ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 地区列表（逐级）
 */
public interface IAreaListView extends IGAHttpView {

    void onAreaListSuccess(GspFsx03001ResponseBean data);

    void onAreaListFailure(String message);
}
