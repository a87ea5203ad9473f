/*
 * Request bean with one list of relRecIds and three single string values; no constructor is
 * declared, so all four start null.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

import java.util.ArrayList;

public class AppsMatterRedactMatterRequestBean {
    private String handleWay;
    private ArrayList<String> relRecIds;
    private String txnIttChnlCgyCode;
    private String txnIttChnlId;

    public String getHandleWay() {
        return handleWay;
    }

    public void setHandleWay(String handleWay) {
        this.handleWay = handleWay;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this request.
     */
    public ArrayList<String> getRelRecIds() {
        return relRecIds;
    }

    /**
     * Keeps the caller's list rather than a copy, so later edits to that list show up in this
     * bean.
     */
    public void setRelRecIds(ArrayList<String> relRecIds) {
        this.relRecIds = relRecIds;
    }

    public String getTxnIttChnlCgyCode() {
        return txnIttChnlCgyCode;
    }

    public void setTxnIttChnlCgyCode(String txnIttChnlCgyCode) {
        this.txnIttChnlCgyCode = txnIttChnlCgyCode;
    }

    public String getTxnIttChnlId() {
        return txnIttChnlId;
    }

    public void setTxnIttChnlId(String txnIttChnlId) {
        this.txnIttChnlId = txnIttChnlId;
    }
}
