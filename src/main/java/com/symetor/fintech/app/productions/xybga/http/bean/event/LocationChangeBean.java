package com.symetor.fintech.app.productions.xybga.http.bean.event;

/** Posted when the chosen region changes. */
public class LocationChangeBean {
    private boolean refresh;

    public boolean getRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
