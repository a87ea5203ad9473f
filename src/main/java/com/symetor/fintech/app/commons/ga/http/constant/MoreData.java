/*
 * One lazily created instance holds a single Serializable value that any caller can read or
 * replace; it is null until set, and the last setSelData call wins.
 */
package com.symetor.fintech.app.commons.ga.http.constant;

import java.io.Serializable;

/**
 * 首页“更多”页面之间共享的已选事项
 */
public class MoreData {

    private Serializable selData;

    private MoreData() {
    }

    public static MoreData getInstance() {
        return Holder.INSTANCE;
    }

    public Serializable getSelData() {
        return selData;
    }

    public void setSelData(Serializable selData) {
        this.selData = selData;
    }

    private static class Holder {
        private static final MoreData INSTANCE = new MoreData();
    }
}
