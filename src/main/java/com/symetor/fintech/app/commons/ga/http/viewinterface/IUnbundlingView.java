/*
 * Callback for unbinding; requestCode is the one the caller passed to
 * UnbundlingPresenter.unbundling.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.commons.ga.http.bean.response.GspUc10103ResponseBean;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 卡证解绑
 */
public interface IUnbundlingView extends IGAHttpView {

    void unBindingHttpSuccess(int requestCode, GspUc10103ResponseBean responseBean);
}
