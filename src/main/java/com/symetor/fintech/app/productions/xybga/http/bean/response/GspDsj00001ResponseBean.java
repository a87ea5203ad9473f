/*
 * Models a response made of a GspDsj00001Child data payload, an empty file section and a common
 * section whose paging and channel values are all kept as Strings. The class only stores and
 * returns these parts, and each stays null until set.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class GspDsj00001ResponseBean {

    private GspDsj00001Child data;
    private FileComBean fileCom;
    private TxnCommComBean txnCommCom;

    public GspDsj00001Child getData() {
        return data;
    }

    public void setData(GspDsj00001Child data) {
        this.data = data;
    }

    public TxnCommComBean getTxnCommCom() {
        return txnCommCom;
    }

    public void setTxnCommCom(TxnCommComBean txnCommCom) {
        this.txnCommCom = txnCommCom;
    }

    public FileComBean getFileCom() {
        return fileCom;
    }

    public void setFileCom(FileComBean fileCom) {
        this.fileCom = fileCom;
    }

    /**
     * Has no fields, so an instance carries no data beyond its existence.
     */
    public class FileComBean {
    }

    /**
     * This is a non-static inner class, so constructing one needs an enclosing
     * GspDsj00001ResponseBean instance.
     */
    public class TxnCommComBean {

        private String tStsTraceId;
        private String txnIttChnlCgyCode;
        /**
         * Page values are text, not numbers, so a caller must parse them and handle null or
         * non-numeric input.
         */
        private String tPageJump;
        private String tRecInPage;
        private String txnIttChnlId;

        /**
         * Accessor names capitalize the leading t, as in getTStsTraceId, while the field keeps a
         * lowercase t.
         */
        public String getTStsTraceId() {
            return tStsTraceId;
        }

        public void setTStsTraceId(String tStsTraceId) {
            this.tStsTraceId = tStsTraceId;
        }

        public String getTxnIttChnlCgyCode() {
            return txnIttChnlCgyCode;
        }

        public void setTxnIttChnlCgyCode(String txnIttChnlCgyCode) {
            this.txnIttChnlCgyCode = txnIttChnlCgyCode;
        }

        public String getTPageJump() {
            return tPageJump;
        }

        public void setTPageJump(String tPageJump) {
            this.tPageJump = tPageJump;
        }

        public String getTRecInPage() {
            return tRecInPage;
        }

        public void setTRecInPage(String tRecInPage) {
            this.tRecInPage = tRecInPage;
        }

        public String getTxnIttChnlId() {
            return txnIttChnlId;
        }

        public void setTxnIttChnlId(String txnIttChnlId) {
            this.txnIttChnlId = txnIttChnlId;
        }
    }
}
