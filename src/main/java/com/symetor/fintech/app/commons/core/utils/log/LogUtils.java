/*
 * Static wrappers over android.util.Log at debug, info and error levels; the one-argument forms
 * fall back to the fixed LogUtils tag.
 */
package com.symetor.fintech.app.commons.core.utils.log;

import android.util.Log;

/**
 * 日志：不带 tag 时用 LogUtils 作 tag
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null", so the call still logs.
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
