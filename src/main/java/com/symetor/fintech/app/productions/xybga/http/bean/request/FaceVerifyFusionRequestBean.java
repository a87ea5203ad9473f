/*
 * Holds the fields of a face verification request: four strings and one boolean flag.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class FaceVerifyFusionRequestBean {
    private String uuid;
    private String aplAplyTtcNo;
    private String operationType;
    private String updateType;
    /**
     * A primitive boolean, so it is false until setBackPicUrl(true) is called and can never be
     * null; its getter is isBackPicUrl, which bean conventions read as the property backPicUrl.
     */
    private boolean backPicUrl;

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

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public boolean isBackPicUrl() {
        return backPicUrl;
    }

    public void setBackPicUrl(boolean backPicUrl) {
        this.backPicUrl = backPicUrl;
    }
}
