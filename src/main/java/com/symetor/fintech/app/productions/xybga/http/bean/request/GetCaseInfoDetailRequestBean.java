/*
 * Carries a case lookup as a preset token, a nested ParamsBean and a top-level caseGuid.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class GetCaseInfoDetailRequestBean {
    private String token = "YOUR_API_TOKEN";
    private ParamsBean params;
    /**
     * Independent of params.caseGuid: setting one does not set the other, so a caller must fill
     * whichever one the receiving side reads, or both.
     */
    private String caseGuid;


    public String getCaseGuid() {
        return caseGuid;
    }

    public void setCaseGuid(String caseGuid) {
        this.caseGuid = caseGuid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean {
        private String caseGuid;


        public String getCaseGuid() {
            return caseGuid;
        }

        public void setCaseGuid(String caseGuid) {
            this.caseGuid = caseGuid;
        }
    }
}
