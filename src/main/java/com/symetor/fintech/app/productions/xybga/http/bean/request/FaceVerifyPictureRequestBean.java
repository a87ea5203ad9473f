/*
 * Holds four string fields for a face picture request and implements Serializable, so an instance
 * can be passed through Java serialization; every field is a String and is null until set.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

import java.io.Serializable;

public class FaceVerifyPictureRequestBean implements Serializable {
    private String uuid;
    private String aplAplyTtcNo;
    private String crdtNo;
    private String cstNm;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAplAplyTtcNo() {
        return aplAplyTtcNo;
    }

    public void setAplAplyTtcNo(String aplAplyTtcNo) {
        this.aplAplyTtcNo = aplAplyTtcNo;
    }

    public String getCrdtNo() {
        return crdtNo;
    }

    public void setCrdtNo(String crdtNo) {
        this.crdtNo = crdtNo;
    }

    public String getCstNm() {
        return cstNm;
    }

    public void setCstNm(String cstNm) {
        this.cstNm = cstNm;
    }
}
