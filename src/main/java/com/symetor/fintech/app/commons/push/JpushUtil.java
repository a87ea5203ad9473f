/*
 * Thin static wrappers over JPushInterface for initialising the SDK and binding an alias.
 */
package com.symetor.fintech.app.commons.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送的初始化和别名
 */
public class JpushUtil {

    /**
     * Every alias request is sent with this same sequence number.
     */
    private static final int ALIAS_SEQUENCE = 0;

    public static void jPushInit(Context context) {
        JPushInterface.init(context);
    }

    public static void setAlias(Context context, String alias) {
        JPushInterface.setAlias(context, ALIAS_SEQUENCE, alias);
    }
}
