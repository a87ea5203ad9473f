/*
 * Request bean of eight string values: authType, meathod, idNumber, idType, name, nation,
 * certeffDate and certexpDate. It can be filled all at once through the full constructor or field
 * by field through setters.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

public class GspUc70011RequestBean {
    private String authType;
    private String meathod;
    /**
     * idNumber is text, so any leading zeros or letters in it survive unchanged.
     */
    private String idNumber;
    private String idType;
    private String name;
    private String nation;
    /**
     * Both dates are Strings, so their format is whatever the caller supplies; nothing here checks
     * that certeffDate comes before certexpDate.
     */
    private String certeffDate;
    private String certexpDate;

    public GspUc70011RequestBean() {
    }

    /**
     * Fills all eight fields in declaration order. Every parameter is a String, so a swapped pair,
     * such as idNumber and idType, compiles without notice.
     */
    public GspUc70011RequestBean(String authType, String meathod, String idNumber, String idType, String name,
                                 String nation, String certeffDate, String certexpDate) {
        this.authType = authType;
        this.meathod = meathod;
        this.idNumber = idNumber;
        this.idType = idType;
        this.name = name;
        this.nation = nation;
        this.certeffDate = certeffDate;
        this.certexpDate = certexpDate;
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
