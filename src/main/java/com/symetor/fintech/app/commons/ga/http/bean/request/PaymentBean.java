package com.symetor.fintech.app.commons.ga.http.bean.request;

/** Posted on the event bus with the payment password's extra data. */
public class PaymentBean {
    private String psw;

    public String getPsw() {
        return psw;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }
}
