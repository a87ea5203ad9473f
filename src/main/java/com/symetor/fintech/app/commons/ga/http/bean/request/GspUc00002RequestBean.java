/*
 * Request bean with validateCodeType and slidertoken, filled by setters only; the field's
 * lower-case spelling carries over into getSlidertoken and setSlidertoken.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

public class GspUc00002RequestBean {
    private String validateCodeType;
    private String slidertoken;

    public String getValidateCodeType() {
        return validateCodeType;
    }

    public void setValidateCodeType(String validateCodeType) {
        this.validateCodeType = validateCodeType;
    }

    public String getSlidertoken() {
        return slidertoken;
    }

    public void setSlidertoken(String slidertoken) {
        this.slidertoken = slidertoken;
    }
}
