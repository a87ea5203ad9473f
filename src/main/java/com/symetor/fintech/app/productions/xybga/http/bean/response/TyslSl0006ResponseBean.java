/*
 * Holds only the TxnCommComBean summary object from a response, which the sample shows carrying
 * record and page totals. getTxnCommCom returns null until it is set.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import com.symetor.fintech.app.commons.ga.http.bean.response.TxnCommComBean;

public class TyslSl0006ResponseBean {

    /**
     * txnCommCom : {"tCurrTotalRec":1,"tCurrTotalPage":1,"totalPage":"1","totalRec":"1"}
     */

    private TxnCommComBean txnCommCom;

    public TxnCommComBean getTxnCommCom() {
        return txnCommCom;
    }

    public void setTxnCommCom(TxnCommComBean txnCommCom) {
        this.txnCommCom = txnCommCom;
    }

}
