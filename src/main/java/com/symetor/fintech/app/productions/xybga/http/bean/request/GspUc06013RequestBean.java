/*
 * Holds a login account id, crdtTp, atchInd and two picture fields as private Strings with plain
 * accessors, no defaults and no validation.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class GspUc06013RequestBean {

    private String loginAccountId;
    private String crdtTp;
    private String atchInd;
    /**
     * Both picture fields are plain Strings, so any image content must already be turned into text
     * before it is set; the bean does no encoding and no size check.
     */
    private String idReversePic;
    private String idPositivePic;

    public String getLoginAccountId() {
        return loginAccountId;
    }

    public void setLoginAccountId(String loginAccountId) {
        this.loginAccountId = loginAccountId;
    }

    public String getCrdtTp() {
        return crdtTp;
    }

    public void setCrdtTp(String crdtTp) {
        this.crdtTp = crdtTp;
    }

    public String getAtchInd() {
        return atchInd;
    }

    public void setAtchInd(String atchInd) {
        this.atchInd = atchInd;
    }

    public String getIdReversePic() {
        return idReversePic;
    }

    public void setIdReversePic(String idReversePic) {
        this.idReversePic = idReversePic;
    }

    public String getIdPositivePic() {
        return idPositivePic;
    }

    public void setIdPositivePic(String idPositivePic) {
        this.idPositivePic = idPositivePic;
    }
}
