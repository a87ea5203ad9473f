/*
 * Pairs a code with a request channel. It can be built empty and filled by setters, or filled in
 * one step through the two-argument constructor.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class XianGspUc31001RequestBean {
    private String code;
    private String reqChannel;//请求渠道

    public XianGspUc31001RequestBean() {}

    /**
     * Takes the code first, then the channel.
     */
    public XianGspUc31001RequestBean(String code, String reqChannel) {
        this.code = code;
        this.reqChannel = reqChannel;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getReqChannel() {
        return reqChannel;
    }

    public void setReqChannel(String reqChannel) {
        this.reqChannel = reqChannel;
    }
}
