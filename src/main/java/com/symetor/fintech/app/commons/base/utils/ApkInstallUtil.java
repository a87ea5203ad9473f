/*
 * Reports whether a package is installed by asking PackageManager for its info, through a
 * singleton created eagerly.
 */
package com.symetor.fintech.app.commons.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 已安装应用查询
 */
public class ApkInstallUtil {

    private static final ApkInstallUtil INSTANCE = new ApkInstallUtil();

    private ApkInstallUtil() {
    }

    public static ApkInstallUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 手机上是否安装了指定包名的应用
     */
    public boolean isMobile_spExist(Context context, String packageName) {
        try {
            // A NameNotFoundException from this lookup is the only sign that the package is
            // absent.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
