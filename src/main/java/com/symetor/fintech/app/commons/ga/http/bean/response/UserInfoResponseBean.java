/*
 * Flat holder for one user record: mostly String properties, two int codes and a list of CardBean
 * entries. Every accessor reads or writes its field directly, with no validation, trimming or
 * defaulting, and the card list is kept by reference rather than copied. GspUc10003ResponseBean
 * and GspUc20003ResponseBean both wrap an instance of it under userInfo.
 */
package com.symetor.fintech.app.commons.ga.http.bean.response;

import java.util.List;

/** The logged-in user. */
public class UserInfoResponseBean {
    /**
     * Same property name as in GspUc30003ResponseBean.UserInfo, but the two types are independent
     * of each other.
     */
    private String loginAccountId;
    private String loginNo;
    private String acctType;
    /**
     * An int, unlike the String fields, so a missing value reads 0 instead of null; the underscore
     * carries over into getUser_Type and setUser_Type.
     */
    private int user_Type;
    /**
     * Also an int, so 0 is what an unset value looks like, and no range of codes is checked.
     */
    private int applyerType;
    /**
     * name, userName and nickname are three separate fields; none falls back to another when it is
     * null.
     */
    private String name;
    private String userName;
    private String nickname;
    /**
     * idcard is stored apart from certType and certNo; setting one of them does not fill the
     * others.
     */
    private String idcard;
    private String certType;
    private String certNo;
    /**
     * phone and userMobile are independent fields; nothing copies one into the other.
     */
    private String phone;
    private String userMobile;
    private String picPath;
    private String authType;
    private String userRealLvl;
    /**
     * corpName and the three legal fields below are plain Strings with no dependency on the int
     * type codes above.
     */
    private String corpName;
    private String certificateSno;
    private String legalName;
    private String legalCertType;
    private String legalCertno;
    private String alipayId;
    private String fingerPrintNo;
    private String deviceId;
    /**
     * Null until set; an empty list and null stay distinct.
     */
    private List<CardBean> ucBindCardList;

    public String getLoginAccountId() {
        return loginAccountId;
    }

    public void setLoginAccountId(String loginAccountId) {
        this.loginAccountId = loginAccountId;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }

    public String getAcctType() {
        return acctType;
    }

    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }

    public int getUser_Type() {
        return user_Type;
    }

    public void setUser_Type(int user_Type) {
        this.user_Type = user_Type;
    }

    public int getApplyerType() {
        return applyerType;
    }

    public void setApplyerType(int applyerType) {
        this.applyerType = applyerType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getUserRealLvl() {
        return userRealLvl;
    }

    public void setUserRealLvl(String userRealLvl) {
        this.userRealLvl = userRealLvl;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getCertificateSno() {
        return certificateSno;
    }

    public void setCertificateSno(String certificateSno) {
        this.certificateSno = certificateSno;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getLegalCertType() {
        return legalCertType;
    }

    public void setLegalCertType(String legalCertType) {
        this.legalCertType = legalCertType;
    }

    public String getLegalCertno() {
        return legalCertno;
    }

    public void setLegalCertno(String legalCertno) {
        this.legalCertno = legalCertno;
    }

    public String getAlipayId() {
        return alipayId;
    }

    public void setAlipayId(String alipayId) {
        this.alipayId = alipayId;
    }

    public String getFingerPrintNo() {
        return fingerPrintNo;
    }

    public void setFingerPrintNo(String fingerPrintNo) {
        this.fingerPrintNo = fingerPrintNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Returns the stored list itself, so adding or removing cards through it changes this object.
     */
    public List<CardBean> getUcBindCardList() {
        return ucBindCardList;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list
     * show up here.
     */
    public void setUcBindCardList(List<CardBean> ucBindCardList) {
        this.ucBindCardList = ucBindCardList;
    }
}
