package com.symetor.fintech.app.commons.ga.http.viewinterface;

import com.symetor.fintech.app.productions.xybga.http.viewinterface.IGAHttpView;

/**
 * 缴费记录地址（签名）查询
 */
public interface IPayRecordUrlQueryView extends IGAHttpView {

    /**
     * @param result JSON 文本（url、Bsn_Data、Tprt_Mode、Tprt_Parm、versionflag）
     */
    void queryPayRecordUrlSuccess(String result);
}
