/*
 * Real-name and face-comparison query view; beyond the inherited loading and toast hooks it
 * declares only a success callback with the parsed bean.
 */
package com.symetor.fintech.app.productions.xybga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.bean.response.GspYypthl10008ResponseBean;

public interface IYypthl10008View extends IHttpUiView {

    /**
     * 实名认证｀人脸比对查询接口请求成功
     *
     * @param response
     */
    void yypthl10008OnHttpSuccess(GspYypthl10008ResponseBean response);

}
