/*
 * Holds one decoded response as a mutable bean: a status string, a paging block in TxnCommComBean
 * and a list of policy records in DataListBean. Nothing here parses or checks data. Whatever fills
 * the bean calls the setters, and readers take the values back through the getters. Primitive
 * fields start at 0 and object fields at null until set, so a value absent from the source reads
 * as 0 or null.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.util.List;

public class ZccfYhd00007ResponseBean {

    /**
     * Kept as a raw string. Its values are not checked or mapped to any fixed set here.
     */
    private String status;
    private TxnCommComBean txnCommCom;
    /**
     * Stays null until setDataList is called. The getter returns the stored list itself, not a
     * copy, so changes made through it change this bean.
     */
    private List<DataListBean> dataList;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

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
     * Declared static, so it can be created without an outer ZccfYhd00007ResponseBean instance and
     * a mapper can build it on its own.
     */
    public static class TxnCommComBean {

        /**
         * All four counters are primitive ints, so a count missing from the source leaves 0, which
         * cannot be told apart from a real zero.
         */
        private int tCurrTotalPage;
        private int tCurrTotalRec;
        private int totalPage;
        private int totalRec;

        /**
         * JavaBeans introspection names this property TCurrTotalPage, because the two letters
         * after get are both capitals, while the field is tCurrTotalPage. The same holds for
         * getTCurrTotalRec. Keep this in mind when renaming, since a mapper that works from
         * accessors and one that works from fields see different keys.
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
     * One policy record. Its times are longs, unlike the record in ZccfYhd00012ResponseBean where
     * createTime and releaseDate are Strings, so the two record types are not interchangeable.
     */
    public static class DataListBean {

        /**
         * A primitive long, so a missing time reads as 0 rather than null. The code does not fix
         * its unit.
         */
        private long createTime;
        /**
         * Held as a String rather than a boolean, so whatever flag text arrives passes through
         * unchanged.
         */
        private String isDel;
        private String orgCode;
        private String policyId;
        /**
         * A primitive long like the other numeric ids here, while policyId is a String. An absent
         * value becomes 0.
         */
        private long policyReleaseDepartmentId;
        private String policyReleaseDepartmentName;
        private String policySource;
        private String policyStatus;
        private long policySubjectCateGoryLabelId;
        private String policyTitle;
        private String regionCode;
        private String regionName;
        /**
         * Same handling as createTime: a long that defaults to 0 when not supplied.
         */
        private long releaseDate;
        private String summary;
        private String tenant;
        private long tms;
        private String txnIttChnlCgyCode;
        private String txnIttChnlId;
        private String unionReleaseDepNames;
        /**
         * A primitive int, 0 when absent.
         */
        private int vno;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getIsDel() {
            return isDel;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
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

        public long getPolicyReleaseDepartmentId() {
            return policyReleaseDepartmentId;
        }

        public void setPolicyReleaseDepartmentId(long policyReleaseDepartmentId) {
            this.policyReleaseDepartmentId = policyReleaseDepartmentId;
        }

        public String getPolicyReleaseDepartmentName() {
            return policyReleaseDepartmentName;
        }

        public void setPolicyReleaseDepartmentName(String policyReleaseDepartmentName) {
            this.policyReleaseDepartmentName = policyReleaseDepartmentName;
        }

        public String getPolicySource() {
            return policySource;
        }

        public void setPolicySource(String policySource) {
            this.policySource = policySource;
        }

        public String getPolicyStatus() {
            return policyStatus;
        }

        public void setPolicyStatus(String policyStatus) {
            this.policyStatus = policyStatus;
        }

        public long getPolicySubjectCateGoryLabelId() {
            return policySubjectCateGoryLabelId;
        }

        public void setPolicySubjectCateGoryLabelId(long policySubjectCateGoryLabelId) {
            this.policySubjectCateGoryLabelId = policySubjectCateGoryLabelId;
        }

        public String getPolicyTitle() {
            return policyTitle;
        }

        public void setPolicyTitle(String policyTitle) {
            this.policyTitle = policyTitle;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public long getReleaseDate() {
            return releaseDate;
        }

        public void setReleaseDate(long releaseDate) {
            this.releaseDate = releaseDate;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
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

        public String getUnionReleaseDepNames() {
            return unionReleaseDepNames;
        }

        public void setUnionReleaseDepNames(String unionReleaseDepNames) {
            this.unionReleaseDepNames = unionReleaseDepNames;
        }

        public int getVno() {
            return vno;
        }

        public void setVno(int vno) {
            this.vno = vno;
        }
    }
}
