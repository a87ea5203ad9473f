/*
 * Holds the result data as one string; any structure inside it is left to callers to parse.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class GspUc06027ResponseBean {
    private String resultData;

    public String getResultData() {
        return resultData;
    }

    public void setResultData(String resultData) {
        this.resultData = resultData;
    }
}
