/*
 * Returns the package name the given context reports.
 */
package com.symetor.framework.bluenet.util;

import android.content.Context;

/**
 * 应用信息
 */
public class AppUtils {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
