/*
 * Holds the identity details for a real-name authentication request: authentication type and
 * method, document type and number, name, nationality, document validity dates and a contact
 * phone. The only constructor takes eight of the nine fields, so every instance starts with those
 * set, while contactMobile is filled through its setter. The class implements Serializable and
 * every field is a String, so Java serialization covers its whole state.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

import java.io.Serializable;

public class XianGspUc70010RequestBean implements Serializable {

    /**
     * The arguments put idNumber before idType, the reverse of the field order below. All of them
     * are strings, so passing the two swapped still compiles and stores each value in the other's
     * field.
     */
    public XianGspUc70010RequestBean(String authType, String meathod, String idNumber, String idType, String name, String nation, String certeffDate, String certexpDate) {
        this.authType = authType;
        this.meathod = meathod;
        this.idNumber = idNumber;
        this.idType = idType;
        this.name = name;
        this.nation = nation;
        this.certeffDate = certeffDate;
        this.certexpDate = certexpDate;
    }

    private String authType;//认证方式
    private String meathod;//认证方式
    private String idType;//证件类型
    private String idNumber;//身份证
    private String name;//姓名
    /**
     * This is the one field the constructor does not take, so it stays null unless
     * setContactMobile is called.
     */
    private String contactMobile;//手机号
    private String nation;//国籍CHN：中国;USA：美国; JPN：日本; GBR：英国; KOR：韩国; FRA：法国
    /**
     * Both dates are plain strings, and nothing here checks their format or that the start comes
     * before the end.
     */
    private String certeffDate;//证件开始时间
    private String certexpDate;//证件结束时间

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getMeathod() {
        return meathod;
    }

    public void setMeathod(String meathod) {
        this.meathod = meathod;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getCerteffDate() {
        return certeffDate;
    }

    public void setCerteffDate(String certeffDate) {
        this.certeffDate = certeffDate;
    }

    public String getCertexpDate() {
        return certexpDate;
    }

    public void setCertexpDate(String certexpDate) {
        this.certexpDate = certexpDate;
    }
}
