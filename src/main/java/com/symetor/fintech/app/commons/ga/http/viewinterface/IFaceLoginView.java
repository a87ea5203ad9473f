/*
 * Callback for face login; only success is reported, with the parsed login response.
 */
package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.commons.ga.http.bean.response.AppsBrushFaceLoginNpResponseBean;
import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 刷脸登录
 */
public interface IFaceLoginView extends IGAHttpView {

    void faceLoginHttpSeccess(AppsBrushFaceLoginNpResponseBean loginResponseBean);
}
