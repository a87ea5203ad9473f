/*
 * Contract for a fingerprint backend: canAuthenticate reports readiness through the callback, and
 * authenticate starts the check.
 */
package com.symetor.fintech.app.productions.xybga.utils.fingerprint;

import android.app.Activity;
import android.content.Context;

public interface IFingerprint {
    boolean canAuthenticate(Context context, FingerprintCallback fingerprintCallback);

    void authenticate(Activity context, StyleBean styleBean, FingerprintCallback fingerprintCallback);
}
