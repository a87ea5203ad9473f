/*
 * Holds one record as nineteen String fields, each with a getter and setter that store and return
 * the value unchanged. The class implements Serializable, so Java serialization can write an
 * instance whole. No field is parsed or checked, so dates, times and codes keep exactly the text
 * they were given.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.io.Serializable;

/**
 * Description :预约业务列表
 */
public class YuYueListBean implements Serializable {
    /**
     * Each field starts null and stays null unless its setter is called; there are no defaults or
     * derived values.
     */
    private String deptName;
    private String busiId;
    /**
     * The field rDate is exposed as getRDate/setRDate, with the R capitalized in the accessor
     * names only.
     */
    private String rDate;
    private String yyTime;
    private String userPhone;
    private String busiCode;
    private String deptId;
    private String dataFrom;
    private String userCardType;
    private String userName;
    private String dealType;
    /**
     * userCardNo, like userPhone and userName, is held as plain text with no masking, so
     * serialization writes it unchanged.
     */
    private String userCardNo;
    private String hallId;
    private String busiType;
    private String projectName;
    private String hallName;
    private String projectId;
    /**
     * timeRange, rDate and yyTime are separate strings; nothing here ties them together or checks
     * that a range is well formed.
     */
    private String timeRange;
    /**
     * status is free text; no set of allowed values is enforced here.
     */
    private String status;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getBusiId() {
        return busiId;
    }

    public void setBusiId(String busiId) {
        this.busiId = busiId;
    }

    public String getRDate() {
        return rDate;
    }

    public void setRDate(String rDate) {
        this.rDate = rDate;
    }

    public String getYyTime() {
        return yyTime;
    }

    public void setYyTime(String yyTime) {
        this.yyTime = yyTime;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getBusiCode() {
        return busiCode;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    public void setDataFrom(String dataFrom) {
        this.dataFrom = dataFrom;
    }

    public String getUserCardType() {
        return userCardType;
    }

    public void setUserCardType(String userCardType) {
        this.userCardType = userCardType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public String getUserCardNo() {
        return userCardNo;
    }

    public void setUserCardNo(String userCardNo) {
        this.userCardNo = userCardNo;
    }

    public String getHallId() {
        return hallId;
    }

    public void setHallId(String hallId) {
        this.hallId = hallId;
    }

    public String getBusiType() {
        return busiType;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getHallName() {
        return hallName;
    }

    public void setHallName(String hallName) {
        this.hallName = hallName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
