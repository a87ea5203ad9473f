/*
 * Each accessor carries a fastjson JSONField name so the capitalised keys such as TxnCommCom are
 * written as given. fastjson would otherwise derive keys like txnCommCom from the getter names.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

import com.alibaba.fastjson.annotation.JSONField;

/** Request envelope: TxnCommCom (channel and paging) plus TxnBodyCom (the request body). */
public class GARequestBean {
    private RequestCommonBean TxnCommCom;
    /**
     * Typed as Object so any request bean can be placed here; fastjson writes it by its runtime
     * class.
     */
    private Object TxnBodyCom;

    @JSONField(name = "TxnCommCom")
    public RequestCommonBean getTxnCommCom() {
        return TxnCommCom;
    }

    @JSONField(name = "TxnCommCom")
    public void setTxnCommCom(RequestCommonBean TxnCommCom) {
        this.TxnCommCom = TxnCommCom;
    }

    @JSONField(name = "TxnBodyCom")
    public Object getTxnBodyCom() {
        return TxnBodyCom;
    }

    @JSONField(name = "TxnBodyCom")
    public void setTxnBodyCom(Object TxnBodyCom) {
        this.TxnBodyCom = TxnBodyCom;
    }

    /**
     * Static nested, so it can be built without an outer GARequestBean instance.
     */
    public static class RequestCommonBean {
        private String TxnIttChnlCgyCode;
        /**
         * Paging values are Strings here, so an unset page stays null rather than being sent as 0,
         * which is what happens with the int fields of GspFsx03010SearchRequestBean.
         */
        private String tPageJump;
        private String tRecInPage;
        private String tStsTraceId;

        @JSONField(name = "TxnIttChnlCgyCode")
        public String getTxnIttChnlCgyCode() {
            return TxnIttChnlCgyCode;
        }

        @JSONField(name = "TxnIttChnlCgyCode")
        public void setTxnIttChnlCgyCode(String TxnIttChnlCgyCode) {
            this.TxnIttChnlCgyCode = TxnIttChnlCgyCode;
        }

        /**
         * Accessor names such as gettPageJump are unusual; the annotation fixes the key as
         * tPageJump whatever name would be inferred from them.
         */
        @JSONField(name = "tPageJump")
        public String gettPageJump() {
            return tPageJump;
        }

        @JSONField(name = "tPageJump")
        public void settPageJump(String tPageJump) {
            this.tPageJump = tPageJump;
        }

        @JSONField(name = "tRecInPage")
        public String gettRecInPage() {
            return tRecInPage;
        }

        @JSONField(name = "tRecInPage")
        public void settRecInPage(String tRecInPage) {
            this.tRecInPage = tRecInPage;
        }

        @JSONField(name = "tStsTraceId")
        public String gettStsTraceId() {
            return tStsTraceId;
        }

        @JSONField(name = "tStsTraceId")
        public void settStsTraceId(String tStsTraceId) {
            this.tStsTraceId = tStsTraceId;
        }
    }
}
