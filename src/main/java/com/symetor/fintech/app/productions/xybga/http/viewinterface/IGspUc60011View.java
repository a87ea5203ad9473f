/*
 * Callbacks for two requests: 060791 success gives a raw string, while 60011 success gives a login
 * bean and its failure carries no detail.
 */
package com.symetor.fintech.app.productions.xybga.http.viewinterface;

import com.symetor.fintech.app.commons.ga.http.bean.response.AppsLoginNpResponseBean;

public interface IGspUc60011View extends IHttpUiView {

    void gspUc060791HttpSuccess(String response);

    void gspUc60011HttpFailure();

    void gspUc60011HttpSuccess(AppsLoginNpResponseBean response);

}
