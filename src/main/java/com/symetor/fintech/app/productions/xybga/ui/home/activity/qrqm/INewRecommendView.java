/*
 * Callbacks for a recommendation request. Success brings the request code and a single response
 * bean rather than a list, and failure brings the code and an error message.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity.qrqm;

import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;

public interface INewRecommendView extends IGAHttpView {
    void onNewRecommendSuccess(int requestCode, GspYypthl10001ResponseBean1 responseBean);

    void onNewRecommendFailure(int requestCode, String errMsg);

}
