/*
 * Carries a single refresh flag for event messages. The flag is false until setRefresh is called.
 */
package com.symetor.fintech.app.productions.xybga.http.bean;

/** Base of the event-bus beans. */
public class BaseEventBean {
    private boolean refresh;

    public boolean getRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
