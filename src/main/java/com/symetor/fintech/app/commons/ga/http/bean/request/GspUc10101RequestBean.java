/*
 * Request bean of four strings, bindingType, bindingVal, oldMobile and smsCode, each null until
 * its setter runs.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

public class GspUc10101RequestBean {
    private String bindingType;
    private String bindingVal;
    /**
     * oldMobile and smsCode sit beside the binding pair, but nothing here requires them; which
     * ones are filled depends on the caller.
     */
    private String oldMobile;
    private String smsCode;

    public String getBindingType() {
        return bindingType;
    }

    public void setBindingType(String bindingType) {
        this.bindingType = bindingType;
    }

    public String getBindingVal() {
        return bindingVal;
    }

    public void setBindingVal(String bindingVal) {
        this.bindingVal = bindingVal;
    }

    public String getOldMobile() {
        return oldMobile;
    }

    public void setOldMobile(String oldMobile) {
        this.oldMobile = oldMobile;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
