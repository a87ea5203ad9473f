package com.symetor.fintech.app.productions.xybga.http.bean;

/** Event-bus message; type MAIN asks the main screen to refresh its tabs. */
public class BaseEventBusBean {
    public static final int MAIN = 1;

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
