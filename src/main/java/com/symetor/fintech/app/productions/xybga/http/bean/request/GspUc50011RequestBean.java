/*
 * Carries the data read from an ID card as twelve String fields: name, sex, nation, birth,
 * address, card number, authority, validity start and end, front and back pictures, and type.
 * Every field has a plain getter and setter, and nothing validates, trims or converts the values.
 * Any field left unset stays null.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

/** Real-name data from the ID card. */
public class GspUc50011RequestBean {
    /**
     * Every field is a String, including birth, so no date or enum parsing happens when this bean
     * is filled.
     */
    private String realName;
    private String sex;
    private String nation;
    private String birth;
    private String address;
    private String idCard;
    private String authority;
    /**
     * The validity dates stay as given. Nothing here checks their format or that the start date
     * comes before the end date.
     */
    private String certEffDate;
    private String certExpDate;
    /**
     * The front and back pictures are stored as opaque strings. This bean neither reads nor
     * encodes the images.
     */
    private String frontpic;
    private String backpic;
    /**
     * type is stored without any restriction on its value.
     */
    private String type;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public String getCertEffDate() {
        return certEffDate;
    }

    public void setCertEffDate(String certEffDate) {
        this.certEffDate = certEffDate;
    }

    public String getCertExpDate() {
        return certExpDate;
    }

    public void setCertExpDate(String certExpDate) {
        this.certExpDate = certExpDate;
    }

    public String getFrontpic() {
        return frontpic;
    }

    public void setFrontpic(String frontpic) {
        this.frontpic = frontpic;
    }

    public String getBackpic() {
        return backpic;
    }

    public void setBackpic(String backpic) {
        this.backpic = backpic;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
