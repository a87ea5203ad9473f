/*
 * Flat holder for one list entry of ten string fields, each read and written only through its
 * getter and setter, with no checks.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class HDListBean {

    private String labelText;
    /**
     * Stored as text, so comparing two entries by this field orders them character by character.
     * That matches time order only when every value uses the same fixed-width format.
     */
    private String rqstTime;
    private String rqstContent;
    private String serialNum;
    private String rqstSource;
    private String infoType;
    private String caseGuid;
    private String rqstTitle;
    /**
     * Status and flag values are strings rather than enums or booleans, so callers compare them
     * with equals, and any unexpected value is kept as it is.
     */
    private String caseStatus;
    private String yearFlag;

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public String getRqstTime() {
        return rqstTime;
    }

    public void setRqstTime(String rqstTime) {
        this.rqstTime = rqstTime;
    }

    public String getRqstContent() {
        return rqstContent;
    }

    public void setRqstContent(String rqstContent) {
        this.rqstContent = rqstContent;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getRqstSource() {
        return rqstSource;
    }

    public void setRqstSource(String rqstSource) {
        this.rqstSource = rqstSource;
    }

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getCaseGuid() {
        return caseGuid;
    }

    public void setCaseGuid(String caseGuid) {
        this.caseGuid = caseGuid;
    }

    public String getRqstTitle() {
        return rqstTitle;
    }

    public void setRqstTitle(String rqstTitle) {
        this.rqstTitle = rqstTitle;
    }

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public String getYearFlag() {
        return yearFlag;
    }

    public void setYearFlag(String yearFlag) {
        this.yearFlag = yearFlag;
    }
}
