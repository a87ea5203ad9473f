/*
 * Holds one decoded response as a mutable bean: a paging block in TxnCommComBean and a list of
 * records in DataListBean, each of which carries an explain id, a title and the policy it belongs
 * to. Unlike ZccfYhd00007ResponseBean, it has no status field. Fields are filled through setters
 * and read through getters with no checks. Object fields stay null and primitive fields stay 0
 * until set.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.util.List;

public class ZccfYhd00012ResponseBean {

    private TxnCommComBean txnCommCom;
    /**
     * Null until setDataList runs. The getter returns the stored list itself, so callers that
     * change it change this bean.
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
     * Same four counters as the paging block in ZccfYhd00007ResponseBean, but a separate type, so
     * one cannot be passed where the other is expected.
     */
    public static class TxnCommComBean {

        private int tCurrTotalPage;
        private int tCurrTotalRec;
        private int totalPage;
        private int totalRec;

        /**
         * Introspection derives the property name TCurrTotalPage from this getter, and
         * TCurrTotalRec from the next one, while the fields start with a lower-case t. Mappers
         * that go by accessors and by fields therefore use different keys.
         */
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
     * One explanation record, linked to a policy through policyId and policyTitle.
     */
    public static class DataListBean {

        /**
         * Unlike ZccfYhd00007ResponseBean, createTime and releaseDate are Strings here, so they
         * keep whatever text format arrives and read as null, not 0, when absent.
         */
        private String createTime;
        private String explainCategory;
        private String explainId;
        private String explainSource;
        /**
         * A primitive int, while most other codes here are Strings. A missing status reads as 0.
         */
        private int explainStatus;
        private String explainTitle;
        private String orgCode;
        private String policyId;
        private String policyTitle;
        private String releaseDate;
        private String tenant;
        /**
         * A primitive long, so it defaults to 0 when absent.
         */
        private long tms;
        private String txnIttChnlCgyCode;
        private String txnIttChnlId;
        /**
         * A primitive int, 0 when not supplied.
         */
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
