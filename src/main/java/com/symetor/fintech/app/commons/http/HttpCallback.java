package com.symetor.fintech.app.commons.http;

/**
 * 网络请求回调，四个方法都在主线程调用：
 * onHttpStart → onHttpSuccess 或 onHttpFailure → onHttpFinished
 *
 * @param <T> 成功时的结果类型
 */
public interface HttpCallback<T> {

    /**
     * 请求开始
     */
    void onHttpStart();

    /**
     * 请求成功
     *
     * @param requestCode 业务码
     * @param data        解析后的结果
     */
    void onHttpSuccess(int requestCode, T data);

    /**
     * 请求失败
     *
     * @param requestCode 业务码
     * @param error       失败信息（可直接提示给用户）
     */
    void onHttpFailure(int requestCode, String error);

    /**
     * 请求结束（成功或失败之后）
     *
     * @param requestCode 业务码
     */
    void onHttpFinished(int requestCode);
}
