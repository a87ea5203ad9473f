/*
 * Tests whether the device API level is at least Android P (28) or M (23).
 */
package com.symetor.fintech.app.productions.xybga.utils.fingerprint;

import android.os.Build;

public class AndrVersionUtil {

    public static boolean isAboveAndrP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isAboveAndrM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
