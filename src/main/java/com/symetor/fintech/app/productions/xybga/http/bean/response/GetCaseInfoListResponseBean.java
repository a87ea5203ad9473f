/*
 * Models a case-info list response as an empty common header placeholder and a list of body
 * entries. Each body entry carries a code, a text and a nested list of HDListBean records. Values
 * are only stored and returned, with no checks, so any field or list stays null until its setter
 * runs.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.util.List;

public class GetCaseInfoListResponseBean {

    private TxnCommCom txnCommCom;
    private List<TxnBodyComBean> txnBodyCom;

    public List<TxnBodyComBean> getTxnBodyCom() {
        return txnBodyCom;
    }

    public void setTxnBodyCom(List<TxnBodyComBean> txnBodyCom) {
        this.txnBodyCom = txnBodyCom;
    }

    public TxnCommCom getTxnCommCom() {
        return txnCommCom;
    }

    public void setTxnCommCom(TxnCommCom txnCommCom) {
        this.txnCommCom = txnCommCom;
    }

    public class TxnCommCom{

    }

    /**
     * This is a non-static inner class, so creating an instance requires an enclosing
     * GetCaseInfoListResponseBean object.
     */
    public class TxnBodyComBean {

        private String code;
        private String text;
        private List<HDListBean> infoList;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<HDListBean> getInfoList() {
            return infoList;
        }

        public void setInfoList(List<HDListBean> infoList) {
            this.infoList = infoList;
        }
    }


}
