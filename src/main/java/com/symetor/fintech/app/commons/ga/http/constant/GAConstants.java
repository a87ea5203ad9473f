/*
 * Lazily created singleton exposing one fixed String through getUrlNull; there is no setter, so
 * the value never changes while the process runs.
 */
package com.symetor.fintech.app.commons.ga.http.constant;

/**
 * GA 公共常量
 */
public class GAConstants {

    /**
     * 事项没有办事链接时给出的地址（空，表示无链接）
     */
    private String urlNull = "";

    private GAConstants() {
    }

    public static GAConstants getInstance() {
        return Holder.INSTANCE;
    }

    public String getUrlNull() {
        return urlNull;
    }

    private static class Holder {
        private static final GAConstants INSTANCE = new GAConstants();
    }
}
