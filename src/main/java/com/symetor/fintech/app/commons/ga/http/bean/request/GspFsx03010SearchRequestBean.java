/*
 * Request wrapper that holds only a TxnCommComBean with paging, trace and channel values, written
 * under the key TxnCommCom. Unlike GARequestBean, it has no body field at all.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

import com.alibaba.fastjson.annotation.JSONField;

public class GspFsx03010SearchRequestBean {
    private TxnCommComBean TxnCommCom;

    @JSONField(name = "TxnCommCom")
    public TxnCommComBean getTxnCommCom() {
        return TxnCommCom;
    }

    @JSONField(name = "TxnCommCom")
    public void setTxnCommCom(TxnCommComBean TxnCommCom) {
        this.TxnCommCom = TxnCommCom;
    }

    /**
     * Paging values here are ints, so an unset page or page size cannot be null and is sent as 0
     * instead of being left out.
     */
    public static class TxnCommComBean {
        private int TPageJump;
        private int TRecInPage;
        private String TStsTraceId;
        private String TxnIttChnlId;
        private String TxnIttChnlCgyCode;

        /**
         * The field TPageJump maps to the lower-case key tPageJump, while TxnIttChnlId and
         * TxnIttChnlCgyCode keep their capital letters. Editing these annotation names changes the
         * keys that are written.
         */
        @JSONField(name = "tPageJump")
        public int getTPageJump() {
            return TPageJump;
        }

        @JSONField(name = "tPageJump")
        public void setTPageJump(int TPageJump) {
            this.TPageJump = TPageJump;
        }

        @JSONField(name = "tRecInPage")
        public int getTRecInPage() {
            return TRecInPage;
        }

        @JSONField(name = "tRecInPage")
        public void setTRecInPage(int TRecInPage) {
            this.TRecInPage = TRecInPage;
        }

        @JSONField(name = "tStsTraceId")
        public String getTStsTraceId() {
            return TStsTraceId;
        }

        @JSONField(name = "tStsTraceId")
        public void setTStsTraceId(String TStsTraceId) {
            this.TStsTraceId = TStsTraceId;
        }

        @JSONField(name = "TxnIttChnlId")
        public String getTxnIttChnlId() {
            return TxnIttChnlId;
        }

        @JSONField(name = "TxnIttChnlId")
        public void setTxnIttChnlId(String TxnIttChnlId) {
            this.TxnIttChnlId = TxnIttChnlId;
        }

        @JSONField(name = "TxnIttChnlCgyCode")
        public String getTxnIttChnlCgyCode() {
            return TxnIttChnlCgyCode;
        }

        @JSONField(name = "TxnIttChnlCgyCode")
        public void setTxnIttChnlCgyCode(String TxnIttChnlCgyCode) {
            this.TxnIttChnlCgyCode = TxnIttChnlCgyCode;
        }
    }
}
