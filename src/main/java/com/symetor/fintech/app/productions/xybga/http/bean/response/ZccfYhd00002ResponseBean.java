/*
 * Gathers the parts of one policy detail response into a mutable holder: the main record, a small
 * catalog block, two flag fields, a status string, a paging block and two lists whose element type
 * is left open. Each field is reached through a getter and setter pair that stores and returns the
 * value unchanged. Callers therefore see null or 0 for anything never set, except three strings in
 * PolicyOutVoBean that start empty. The three static nested types are filled separately and
 * attached to the outer object through their setters, in any order.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.util.List;

/**
 * description：政策详情
 */

public class ZccfYhd00002ResponseBean {

    private CataLogOutVoBean cataLogOutVo;
    /**
     * The two flags use different types: policyIsEvaluation is an int that reads 0 when unset,
     * while policyIsFavorite is a String that reads null, so a caller testing them has to handle
     * each by its own type.
     */
    private int policyIsEvaluation;
    private String policyIsFavorite;
    private PolicyOutVoBean policyOutVo;
    private String status;
    private TxnCommComBean txnCommCom;
    /**
     * Declared with an unbounded wildcard, so code reading these two lists gets each element only
     * as Object and can add nothing but null through this type, while the setters accept a list of
     * any element type.
     */
    private List<?> attachmentOutVoList;
    private List<?> explainOutVoList;

    public CataLogOutVoBean getCataLogOutVo() {
        return cataLogOutVo;
    }

    public void setCataLogOutVo(CataLogOutVoBean cataLogOutVo) {
        this.cataLogOutVo = cataLogOutVo;
    }

    public int getPolicyIsEvaluation() {
        return policyIsEvaluation;
    }

    public void setPolicyIsEvaluation(int policyIsEvaluation) {
        this.policyIsEvaluation = policyIsEvaluation;
    }

    public String getPolicyIsFavorite() {
        return policyIsFavorite;
    }

    public void setPolicyIsFavorite(String policyIsFavorite) {
        this.policyIsFavorite = policyIsFavorite;
    }

    public PolicyOutVoBean getPolicyOutVo() {
        return policyOutVo;
    }

    public void setPolicyOutVo(PolicyOutVoBean policyOutVo) {
        this.policyOutVo = policyOutVo;
    }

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

    /**
     * Returns the stored list object itself, so changes a caller makes to it are seen by every
     * later reader of this bean.
     */
    public List<?> getAttachmentOutVoList() {
        return attachmentOutVoList;
    }

    public void setAttachmentOutVoList(List<?> attachmentOutVoList) {
        this.attachmentOutVoList = attachmentOutVoList;
    }

    public List<?> getExplainOutVoList() {
        return explainOutVoList;
    }

    public void setExplainOutVoList(List<?> explainOutVoList) {
        this.explainOutVoList = explainOutVoList;
    }

    /**
     * Carries only four fields, which also appear with the same names and types in PolicyOutVoBean
     * and in the list items of the other holders; nothing here keeps those copies in step.
     */
    public static class CataLogOutVoBean {

        private String tenant;
        private long tms;
        private String txnIttChnlCgyCode;
        private String txnIttChnlId;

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
    }

    /**
     * The single policy record of the detail response. It holds every field of the policy list
     * item plus policyContent, policyIndexNumber, catalogName and policyIssueNumber. The date,
     * identifier and counter fields are primitives that read 0 when unset.
     */
    public static class PolicyOutVoBean {

        private long createTime;
        private String isDel;
        private String orgCode;
        /**
         * The one String field of the record, beyond the three initialized below, that the list
         * item type lacks.
         */
        private String policyContent;
        private String policyId;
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
        private String unionReleaseDepNames;
        private int vno;
        /**
         * Unlike the other String fields in this file, these three start as empty strings, so
         * their getters return a non-null value on a fresh bean; passing null to one of the
         * setters below still replaces that, and the getter then returns null.
         */
        private String policyIndexNumber = "";
        private String catalogName = "";
        private String policyIssueNumber = "";

        public String getPolicyIssueNumber() {
            return policyIssueNumber;
        }

        public void setPolicyIssueNumber(String policyIssueNumber) {
            this.policyIssueNumber = policyIssueNumber;
        }

        public String getCatalogName() {
            return catalogName;
        }

        public void setCatalogName(String catalogName) {
            this.catalogName = catalogName;
        }

        public String getPolicyIndexNumber() {
            return policyIndexNumber;
        }

        public void setPolicyIndexNumber(String policyIndexNumber) {
            this.policyIndexNumber = policyIndexNumber;
        }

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

        public String getPolicyContent() {
            return policyContent;
        }

        public void setPolicyContent(String policyContent) {
            this.policyContent = policyContent;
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

    /**
     * Same four counters as the paging types in the list holders, but a distinct class, so an
     * instance from one holder can't be assigned to another's field; values must be copied across
     * one by one.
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
}
