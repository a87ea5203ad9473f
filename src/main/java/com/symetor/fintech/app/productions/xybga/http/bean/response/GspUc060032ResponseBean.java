/*
 * isRegistered is a primitive int, so a value that was never set reads as 0, not null.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class GspUc060032ResponseBean {
    private int isRegistered;

    public int getIsRegistered() {
        return isRegistered;
    }

    public void setIsRegistered(int isRegistered) {
        this.isRegistered = isRegistered;
    }
}
