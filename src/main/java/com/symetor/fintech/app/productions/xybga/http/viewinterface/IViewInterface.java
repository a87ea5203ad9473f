package com.symetor.fintech.app.productions.xybga.http.viewinterface;

/**
 * Description: 西安市基础View回调接口
 */
public interface IViewInterface extends IGAHttpView {
    /**
     * Notes: 基础接口请求成功
     *
     * @param tag 接口唯一标识
     */
    void baseRequestOnHttpSuccess(int tag, Object response);

    /**
     * Notes: 基础接口请求失败
     *
     * @param tag 接口唯一标识
     */
    void baseRequestOnHttpFail(int tag, String failInfo);
}
