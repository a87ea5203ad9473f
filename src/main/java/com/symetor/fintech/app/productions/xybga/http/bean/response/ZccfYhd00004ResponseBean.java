/*
 * Holds one interpretation record as a flat set of fields, with no nested types, status or paging
 * block. It repeats every field of the interpretation list item and adds explainContent, a
 * separate explainDate and a favorite flag. Each field is read and written through a getter and
 * setter that store the value unchanged.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

/**
 * description：解读详情
 */

public class ZccfYhd00004ResponseBean {

    private String createTime;
    private String explainCategory;
    private String explainContent;
    /**
     * A third date-like String beside createTime and releaseDate; all three are plain text, and no
     * method orders, parses or relates them.
     */
    private String explainDate;
    private String explainId;
    /**
     * A String, like policyIsFavorite in the policy detail holder, so it reads null until set and
     * any meaning of its values is left to callers.
     */
    private String explainIsFavorite;
    private String explainSource;
    /**
     * Primitive int, so an unset status reads 0 and can't be told apart from an explicit 0.
     */
    private int explainStatus;
    private String explainTitle;
    private String orgCode;
    private String policyId;
    private String policyTitle;
    private String releaseDate;
    private String tenant;
    /**
     * Primitive long, reading 0 until setTms runs; vno below likewise reads 0 as an int.
     */
    private long tms;
    private String txnIttChnlCgyCode;
    private String txnIttChnlId;
    private int vno;

    public String getExplainDate() {
        return explainDate;
    }

    public void setExplainDate(String explainDate) {
        this.explainDate = explainDate;
    }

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

    public String getExplainContent() {
        return explainContent;
    }

    public void setExplainContent(String explainContent) {
        this.explainContent = explainContent;
    }

    public String getExplainId() {
        return explainId;
    }

    public void setExplainId(String explainId) {
        this.explainId = explainId;
    }

    public String getExplainIsFavorite() {
        return explainIsFavorite;
    }

    public void setExplainIsFavorite(String explainIsFavorite) {
        this.explainIsFavorite = explainIsFavorite;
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
