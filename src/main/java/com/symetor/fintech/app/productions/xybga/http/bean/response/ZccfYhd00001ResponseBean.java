/*
 * Holds a paged list of policy records as plain mutable state: an outer object with a status
 * string, a paging block and a list of item objects. Each field is reached only through a getter
 * and setter pair. Nothing here computes or checks a value, so each getter returns what the last
 * setter stored. When no setter ran, it returns the field default: null for the string and the
 * list, 0 for the numbers. The two static nested types can be built and filled on their own, then
 * attached with setTxnCommCom and setDataList in either order.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.util.List;

/**
 * description：政策列表
 */

public class ZccfYhd00001ResponseBean {

    /**
     * Kept as a free-form String; no method in this type restricts or interprets it, and it reads
     * null until setStatus runs.
     */
    private String status;
    private TxnCommComBean txnCommCom;
    /**
     * setDataList stores the passed list reference as is, and getDataList hands back that same
     * object, so adding to or clearing the returned list changes what this bean holds; it stays
     * null until set.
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
     * Four paging counters stored as int. No method relates them to each other or to the size of
     * dataList, so a totalRec of 25 beside a list of 10 items is kept as given. A counter whose
     * setter was never called reads 0, the same as an explicit 0.
     */
    public static class TxnCommComBean {

        private int tCurrTotalPage;
        private int tCurrTotalRec;
        private int totalPage;
        private int totalRec;

        /**
         * Under JavaBeans introspection this getter and setTCurrTotalPage name the property
         * TCurrTotalPage, because its first two letters are both capitals, while the field is
         * tCurrTotalPage; renaming the accessors or the field changes the name that a binding
         * library matching by accessor or by field will look for.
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
     * One policy entry in the list; its fields match, by name and type, those of PolicyOutVoBean
     * in the detail holder, less policyContent and three catalog and number strings. The two
     * classes share no supertype, so moving data between them means copying field by field.
     */
    public static class DataListBean {

        private long createTime;
        private String isDel;
        private String orgCode;
        private String policyId;
        /**
         * The department and label identifiers are primitive long, so an unset one reads 0 rather
         * than null, unlike policyId, which is a String and starts null; createTime, releaseDate
         * and tms behave the same way as longs.
         */
        private long policyReleaseDepartmentId;
        private String policyReleaseDepartmentName;
        private String policySource;
        private String policyStatus;
        private long policySubjectCateGoryLabelId;
        private String policyTitle;
        private String regionCode;
        private String regionName;
        private long releaseDate;
        private String summary;
        private String tenant;
        private long tms;
        private String txnIttChnlCgyCode;
        private String txnIttChnlId;
        /**
         * Held as one String; nothing in this type splits it into separate department names.
         */
        private String unionReleaseDepNames;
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
