/*
 * Static checks on whether fingerprint login can be offered. isSupport needs API 23 or higher plus
 * a sensor and at least one enrolled finger, and logs the hardware flag when it returns false.
 * hasFingerprints checks enrollment alone, with no API or hardware test.
 */
package com.symetor.fintech.app.productions.xybga.utils.fingerprint;

import android.content.Context;
import android.os.Build;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;

import com.symetor.fintech.app.commons.core.utils.log.LogUtils;

public class FingerprintManager {

    public static boolean isSupport(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
            if (fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
                return true;
            }
            LogUtils.i("指纹登陆isHardwareDetected="+ fingerprintManager.isHardwareDetected());
        }
        return false;
    }

    public static boolean hasFingerprints(Context context) {
        FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
        return fingerprintManager.hasEnrolledFingerprints();
    }
}
