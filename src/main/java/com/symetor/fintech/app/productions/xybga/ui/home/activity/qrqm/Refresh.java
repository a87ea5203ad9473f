/*
 * Event object carrying one boolean flag, set through its setter; no getter is declared.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity.qrqm;

/**
 * 常用服务保存后通过 EventBus 发出的刷新事件
 */
public class Refresh {

    private boolean refresh;

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
