/*
 * Looks up this app's own package info and turns its integer versionCode into a string.
 */
package com.symetor.fintech.app.commons.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用版本信息
 */
public class AppVersionUtils {

    /**
     * 本地版本号（versionCode），读取失败时为 "0"
     */
    public static String getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }
}
