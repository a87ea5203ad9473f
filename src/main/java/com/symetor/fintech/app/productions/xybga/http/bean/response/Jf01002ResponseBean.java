/*
 * Models a paged list result: TxnCommComBean carries four int paging counters, and the list holds
 * Jf01002ChildResponseBean records of nine string values each. The two parts are set
 * independently, so nothing ensures the list length matches any counter. Getters return the stored
 * values: null for unset objects and 0 for unset counters.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.util.List;

public class Jf01002ResponseBean {

    private TxnCommComBean txnCommCom;
    /**
     * The setter stores the given list reference without copying. The field is null until set, so
     * check for null before looping over it.
     */
    private List<Jf01002ChildResponseBean> list;

    public TxnCommComBean getTxnCommCom() {
        return txnCommCom;
    }

    public void setTxnCommCom(TxnCommComBean txnCommCom) {
        this.txnCommCom = txnCommCom;
    }

    public List<Jf01002ChildResponseBean> getList() {
        return list;
    }

    public void setList(List<Jf01002ChildResponseBean> list) {
        this.list = list;
    }

    /**
     * These counters are ints, unlike the Object counters in P5Ydd0001ResponseBean. A missing
     * value reads 0, so a count of 0 can mean either an empty result or an absent value.
     */
    public static class TxnCommComBean {
        private int tCurrTotalPage;
        private int tCurrTotalRec;
        private int totalPage;
        private int totalRec;

        public int getTCurrTotalPage() {
            return tCurrTotalPage;
        }

        public void setTCurrTotalPage(int tCurrTotalPage) {
            this.tCurrTotalPage = tCurrTotalPage;
        }

        public int getTCurrTotalRec() {
            return tCurrTotalRec;
        }

        public void setTCurrTotalRec(int tCurrTotalRec) {
            this.tCurrTotalRec = tCurrTotalRec;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getTotalRec() {
            return totalRec;
        }

        public void setTotalRec(int totalRec) {
            this.totalRec = totalRec;
        }
    }

    /**
     * One record of the list, static so it can be built on its own. All nine values are strings,
     * and none is parsed or validated here.
     */
    public static class Jf01002ChildResponseBean {

        private String rmrk;
        private String apntTxnDsc;
        private String apntHpnNum;
        private String acmPntTxnDt;
        private String dbtcrdrccd;
        /**
         * Read alongside acmPntTxnDt. The two are stored separately, and either can be null while
         * the other is set.
         */
        private String acmPntTxnTm;
        private String rwrdAvyEVId;
        private String papntPtfmId;
        private String apntRlDtlLvL1TpId;

        public String getAcmPntTxnTm() {
            return acmPntTxnTm;
        }

        public void setAcmPntTxnTm(String acmPntTxnTm) {
            this.acmPntTxnTm = acmPntTxnTm;
        }
        public String getAcmPntTxnDt() {
            return acmPntTxnDt;
        }

        public void setAcmPntTxnDt(String acmPntTxnDt) {
            this.acmPntTxnDt = acmPntTxnDt;
        }

        public String getApntHpnNum() {
            return apntHpnNum;
        }

        public void setApntHpnNum(String apntHpnNum) {
            this.apntHpnNum = apntHpnNum;
        }

        public String getApntRlDtlLvL1TpId() {
            return apntRlDtlLvL1TpId;
        }

        public void setApntRlDtlLvL1TpId(String apntRlDtlLvL1TpId) {
            this.apntRlDtlLvL1TpId = apntRlDtlLvL1TpId;
        }

        public String getApntTxnDsc() {
            return apntTxnDsc;
        }

        public void setApntTxnDsc(String apntTxnDsc) {
            this.apntTxnDsc = apntTxnDsc;
        }

        public String getDbtcrdrccd() {
            return dbtcrdrccd;
        }

        public void setDbtcrdrccd(String dbtcrdrccd) {
            this.dbtcrdrccd = dbtcrdrccd;
        }

        public String getPapntPtfmId() {
            return papntPtfmId;
        }

        public void setPapntPtfmId(String papntPtfmId) {
            this.papntPtfmId = papntPtfmId;
        }

        public String getRmrk() {
            return rmrk;
        }

        public void setRmrk(String rmrk) {
            this.rmrk = rmrk;
        }

        public String getRwrdAvyEVId() {
            return rwrdAvyEVId;
        }

        public void setRwrdAvyEVId(String rwrdAvyEVId) {
            this.rwrdAvyEVId = rwrdAvyEVId;
        }
    }
}
