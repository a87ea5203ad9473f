/*
 * Holds the values needed to start a service: a URL, a launch-parameter string, a printer model
 * and a printer identifier. Each is read and written through plain getters and setters. It also
 * holds a version flag that starts as "2".
 */
package com.symetor.fintech.app.productions.xybga.utils.service_load.bean;

public class ZRZF_Bean {
    private String url;
    /**
     * 接口中获得启动jar包参数.
     */
    private String Bsn_Data;
    /**
     * 接口中获对应的蓝牙打印机型号
     */
    private String Tprt_Mode;

    /**
     * 接口中获对应的蓝牙打印机IMEI号
     */
    private String Tprt_Parm;

    /**
     * Defaults to "2", so a caller that never calls setVersionflag reads "2".
     */
    private String versionflag="2";

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBsn_Data() {
        return Bsn_Data;
    }

    public void setBsn_Data(String bsn_Data) {
        Bsn_Data = bsn_Data;
    }

    public String getTprt_Mode() {
        return Tprt_Mode;
    }

    public void setTprt_Mode(String tprt_Mode) {
        Tprt_Mode = tprt_Mode;
    }

    public String getTprt_Parm() {
        return Tprt_Parm;
    }

    public void setTprt_Parm(String tprt_Parm) {
        Tprt_Parm = tprt_Parm;
    }

    public String getVersionflag() {
        return versionflag;
    }

    public void setVersionflag(String versionflag) {
        this.versionflag = versionflag;
    }
}
