/*
 * Holds the query fields for a matter request, with three of the five fields preset, so only
 * classiCodes and matterNum start null.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

import com.alibaba.fastjson.annotation.JSONField;

public class AppsMatterVistorRequestBean {
    private String Handle_Way="1";
    /**
     * The preset flags are sent as they are unless their setters replace them.
     */
    private String qrqmFlag="BKQRQM";
    private String channelFlag="yypt";
    private String classiCodes;
    private String matterNum;

    /**
     * Forces the JSON key to "Handle_Way"; without it, fastjson would derive "handle_Way" from the
     * getter name.
     */
    @JSONField(name="Handle_Way")
    public String getHandle_Way() {
        return Handle_Way;
    }

    public void setHandle_Way(String Handle_Way) {
        this.Handle_Way = Handle_Way;
    }

    public String getQrqmFlag() {
        return qrqmFlag;
    }

    public void setQrqmFlag(String qrqmFlag) {
        this.qrqmFlag = qrqmFlag;
    }

    public String getChannelFlag() {
        return channelFlag;
    }

    public void setChannelFlag(String channelFlag) {
        this.channelFlag = channelFlag;
    }


    public String getClassiCodes() {
        return classiCodes;
    }

    public void setClassiCodes(String classiCodes) {
        this.classiCodes = classiCodes;
    }


    public String getMatterNum() {
        return matterNum;
    }

    public void setMatterNum(String matterNum) {
        this.matterNum = matterNum;
    }
}
