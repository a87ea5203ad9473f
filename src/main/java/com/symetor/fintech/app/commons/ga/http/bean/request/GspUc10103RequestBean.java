/*
 * Request bean of five strings, acctType, cardNo, cardType, ID and operateType, filled only by
 * setters.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

public class GspUc10103RequestBean {
    private String acctType;
    /**
     * cardNo is a String, which keeps leading zeros that a numeric type would drop.
     */
    private String cardNo;
    private String cardType;
    private String ID;
    /**
     * operateType is free text; this bean does not restrict it to any set of values.
     */
    private String operateType;

    public String getAcctType() {
        return acctType;
    }

    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }
}
