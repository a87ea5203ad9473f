/*
 * Leaves every callback empty except onSucceeded, which stays abstract, so subclasses must handle
 * success and may override the rest.
 */
package com.symetor.fintech.app.productions.xybga.utils.fingerprint;

public abstract class FingerprintCallbackImpl implements FingerprintCallback {
    @Override
    public void onHwUnavailable() {
    }

    @Override
    public void onNoneEnrolled() {
    }

    @Override
    public void onUsePwd() {
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onCancel() {
    }

}
