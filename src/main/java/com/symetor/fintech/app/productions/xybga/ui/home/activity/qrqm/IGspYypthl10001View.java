/*
 * Callbacks that GspYypthl10001Presenter uses to report a request's outcome: the parsed response
 * list on success, or the failure type string.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity.qrqm;

import com.symetor.fintech.app.productions.xybga.http.viewinterface.IHttpUiView;
import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10001ResponseBean1;

import java.util.List;

public interface IGspYypthl10001View extends IHttpUiView {
    void gspYypthl10001HttpSuccess(List<GspYypthl10001ResponseBean1> result);

    void gspYypthl10001HttpFailure(String type);
}
