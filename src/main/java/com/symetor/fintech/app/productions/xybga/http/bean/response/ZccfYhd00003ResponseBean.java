/*
 * Holds a paged list of interpretation records as mutable state: a paging block and a list of
 * items, each reached through a getter and setter pair. Unlike the policy list and detail holders,
 * it has no status field. Each item keeps createTime and releaseDate as Strings rather than long,
 * so they stay as text that nothing here parses or checks.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.util.List;

/**
 * description：解读列表
 */

public class ZccfYhd00003ResponseBean {

    private TxnCommComBean txnCommCom;
    /**
     * The list object passed to setDataList is kept by reference and returned as is by
     * getDataList; it is null until set, so callers iterating it must allow for that.
     */
    private List<DataListBean> dataList;

    public TxnCommComBean getTxnCommCom() {
        return txnCommCom;
    }

    public void setTxnCommCom(TxnCommComBean txnCommCom) {
        this.txnCommCom = txnCommCom;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Paging counters as int, each 0 until set; no method ties them to the number of entries held
     * in dataList or checks them against each other.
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
     * One interpretation entry; every field here also appears, with the same name and type, in the
     * flat detail holder ZccfYhd00004ResponseBean. policyId and policyTitle reuse the names of the
     * policy beans, but nothing here checks that they match any policy record.
     */
    public static class DataListBean {

        /**
         * Text here, while the policy beans keep createTime and releaseDate as long; converting
         * between the two shapes needs explicit parsing or formatting.
         */
        private String createTime;
        private String explainCategory;
        private String explainId;
        private String explainSource;
        /**
         * An int that reads 0 when unset, whereas policyStatus in the policy beans is a String
         * that reads null.
         */
        private int explainStatus;
        private String explainTitle;
        private String orgCode;
        private String policyId;
        private String policyTitle;
        private String releaseDate;
        private String tenant;
        private long tms;
        private String txnIttChnlCgyCode;
        private String txnIttChnlId;
        private int vno;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getExplainCategory() {
            return explainCategory;
        }

        public void setExplainCategory(String explainCategory) {
            this.explainCategory = explainCategory;
        }

        public String getExplainId() {
            return explainId;
        }

        public void setExplainId(String explainId) {
            this.explainId = explainId;
        }

        public String getExplainSource() {
            return explainSource;
        }

        public void setExplainSource(String explainSource) {
            this.explainSource = explainSource;
        }

        public int getExplainStatus() {
            return explainStatus;
        }

        public void setExplainStatus(int explainStatus) {
            this.explainStatus = explainStatus;
        }

        public String getExplainTitle() {
            return explainTitle;
        }

        public void setExplainTitle(String explainTitle) {
            this.explainTitle = explainTitle;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getPolicyId() {
            return policyId;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public String getPolicyTitle() {
            return policyTitle;
        }

        public void setPolicyTitle(String policyTitle) {
            this.policyTitle = policyTitle;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public String getTenant() {
            return tenant;
        }

        public void setTenant(String tenant) {
            this.tenant = tenant;
        }

        public long getTms() {
            return tms;
        }

        public void setTms(long tms) {
            this.tms = tms;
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

        public int getVno() {
            return vno;
        }

        public void setVno(int vno) {
            this.vno = vno;
        }
    }
}
