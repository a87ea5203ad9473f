/*
 * Each call returns a fresh version 4 UUID with its dashes removed.
 */
package com.symetor.fintech.app.productions.xybga.utils;

import java.util.UUID;

/**
 * 统计用的访客标识
 */
public class BuriedPointUtils {

    /**
     * 未登录时的随机访客标识（32 位十六进制）
     */
    public static String getRandomNumber() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
