/*
 * Carries four string fields of one response. The fields are public and also have getters and
 * setters, so callers can read or write them either way and both paths reach the same state.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class gspakzrzf000013ResponseBean {
    public String Bsn_Data;
    public String Tprt_Parm;
    public String Tprt_Mode;
    public String url;

    public String getBsn_Data() {
        return Bsn_Data;
    }

    /**
     * The parameter differs from the field only in case, so the plain assignment reaches the field
     * without this.
     */
    public void setBsn_Data(String bsn_Data) {
        Bsn_Data = bsn_Data;
    }

    public String getTprt_Parm() {
        return Tprt_Parm;
    }

    public void setTprt_Parm(String tprt_Parm) {
        Tprt_Parm = tprt_Parm;
    }

    public String getTprt_Mode() {
        return Tprt_Mode;
    }

    public void setTprt_Mode(String tprt_Mode) {
        Tprt_Mode = tprt_Mode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
