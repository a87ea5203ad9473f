/*
 * Holds a response made of a top-level code and msg plus a nested ResultDataBean. Every field at
 * both levels is a String with plain accessors, so any parsing or format check is left to callers.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class GspUc06013ResponseBean {

    private String code;
    private String msg;
    /**
     * Null until setResultData runs, so callers must check it before reading the nested fields.
     */
    private ResultDataBean resultData;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    /**
     * Static nested, so it can be built without an outer instance. Besides its other String
     * fields, it carries its own sysRespCode and sysRespDesc pair.
     */
    public static class ResultDataBean {

        private String brthDt;
        private String crdtAvlDtEdDt;
        private String crdtAvlDtSdDt;
        private String ethnctCd;
        private String gnd;
        private String idCardNo;
        private String idvNm;
        private String jtzz;
        private String lwEfrInstNm;
        /**
         * Separate from the outer code field. Nothing here keeps the two status pairs consistent,
         * so a caller may need to check both.
         */
        private String sysRespCode;
        private String sysRespDesc;

        public String getBrthDt() {
            return brthDt;
        }

        public void setBrthDt(String brthDt) {
            this.brthDt = brthDt;
        }

        public String getCrdtAvlDtEdDt() {
            return crdtAvlDtEdDt;
        }

        public void setCrdtAvlDtEdDt(String crdtAvlDtEdDt) {
            this.crdtAvlDtEdDt = crdtAvlDtEdDt;
        }

        public String getCrdtAvlDtSdDt() {
            return crdtAvlDtSdDt;
        }

        public void setCrdtAvlDtSdDt(String crdtAvlDtSdDt) {
            this.crdtAvlDtSdDt = crdtAvlDtSdDt;
        }

        public String getEthnctCd() {
            return ethnctCd;
        }

        public void setEthnctCd(String ethnctCd) {
            this.ethnctCd = ethnctCd;
        }

        public String getGnd() {
            return gnd;
        }

        public void setGnd(String gnd) {
            this.gnd = gnd;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getIdvNm() {
            return idvNm;
        }

        public void setIdvNm(String idvNm) {
            this.idvNm = idvNm;
        }

        public String getJtzz() {
            return jtzz;
        }

        public void setJtzz(String jtzz) {
            this.jtzz = jtzz;
        }

        public String getLwEfrInstNm() {
            return lwEfrInstNm;
        }

        public void setLwEfrInstNm(String lwEfrInstNm) {
            this.lwEfrInstNm = lwEfrInstNm;
        }

        public String getSysRespCode() {
            return sysRespCode;
        }

        public void setSysRespCode(String sysRespCode) {
            this.sysRespCode = sysRespCode;
        }

        public String getSysRespDesc() {
            return sysRespDesc;
        }

        public void setSysRespDesc(String sysRespDesc) {
            this.sysRespDesc = sysRespDesc;
        }
    }
}
