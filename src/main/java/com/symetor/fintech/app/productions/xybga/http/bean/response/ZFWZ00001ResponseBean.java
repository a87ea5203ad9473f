/*
 * Holds a response of errorCode and errorMsg strings, a FileComBean, a TxnCommComBean of channel
 * and paging fields, and a data list of ZFWZ00001ChildResponseBean entries. Accessors store and
 * return references unchanged. FileComBean and TxnCommComBean are static nested classes, while
 * ZFWZ00001ChildResponseBean is an inner class that needs an enclosing ZFWZ00001ResponseBean
 * instance to be created.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.util.List;

/**
 * Description :服务详情网站
 */

public class ZFWZ00001ResponseBean {


    private String errorCode;
    private String errorMsg;
    private FileComBean fileCom;
    private TxnCommComBean txnCommCom;
    /**
     * Null until setData is called. errorCode and errorMsg sit beside it, and nothing here clears
     * data when an error is set.
     */
    private List<ZFWZ00001ChildResponseBean> data;

    public List<ZFWZ00001ChildResponseBean> getData() {
        return data;
    }

    public void setData(List<ZFWZ00001ChildResponseBean> data) {
        this.data = data;
    }

    public TxnCommComBean getTxnCommCom() {
        return txnCommCom;
    }

    public void setTxnCommCom(TxnCommComBean txnCommCom) {
        this.txnCommCom = txnCommCom;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public FileComBean getFileCom() {
        return fileCom;
    }

    public void setFileCom(FileComBean fileCom) {
        this.fileCom = fileCom;
    }




    /**
     * Declares no fields or methods, so an instance carries no values; getFileCom can only tell
     * whether one was set.
     */
    public static class FileComBean {
    }

    /**
     * Unlike the int counters in the other TxnCommComBean classes, tPageJump and tRecInPage are
     * Strings here, so any page arithmetic needs parsing first. The accessor names capitalize the
     * T (getTPageJump).
     */
    public static class TxnCommComBean {

        private String tStsTraceId;
        private String txnIttChnlCgyCode;
        private String tPageJump;
        private String tRecInPage;
        private String txnIttChnlId;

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

    public class ZFWZ00001ChildResponseBean {
        /**
         * Fields start with an uppercase letter, while the accessors use getGeneralId-style names
         * and the setters take lowercase parameters, so assignments like GeneralId = generalId
         * need no this qualifier.
         */
        private String GeneralId;
        private String Title;
        private String Original;
        /**
         * Hits and UpdateTime are Strings, so a count or a time arrives as text and is not parsed
         * or compared here.
         */
        private String Hits;
        private String UpdateTime;
        private String ApiUrl;
        private String DefaultPicurl;
        public String getHits() {
            return Hits;
        }

        public void setHits(String hits) {
            Hits = hits;
        }

        public String getApiUrl() {
            return ApiUrl;
        }

        public void setApiUrl(String apiUrl) {
            ApiUrl = apiUrl;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getOriginal() {
            return Original;
        }

        public void setOriginal(String original) {
            Original = original;
        }
        public String getGeneralId() {
            return GeneralId;
        }

        public void setGeneralId(String generalId) {
            GeneralId = generalId;
        }

        public String getDefaultPicurl() {
            return DefaultPicurl;
        }

        public void setDefaultPicurl(String defaultPicurl) {
            DefaultPicurl = defaultPicurl;
        }


    }
}
