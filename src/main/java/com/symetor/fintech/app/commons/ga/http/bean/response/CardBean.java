/*
 * Plain data holder for one card entry: six String properties, each read and written through a
 * matching getter and setter with no checks.
 */
package com.symetor.fintech.app.commons.ga.http.bean.response;

/** A certificate card bound to the user. */
public class CardBean {
    /**
     * All six values stay null until set, and nothing here validates, trims or normalizes them.
     */
    private String iD;
    private String cardName;
    private String cardNo;
    private String cardType;
    private String showType;
    /**
     * Held as a String rather than a boolean, so an unset value stays null instead of false.
     */
    private String isBind;

    public String getiD() {
        return iD;
    }

    public void setiD(String iD) {
        this.iD = iD;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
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

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getIsBind() {
        return isBind;
    }

    public void setIsBind(String isBind) {
        this.isBind = isBind;
    }
}
