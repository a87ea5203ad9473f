/*
 * Runs a fingerprint check on API 23 and higher through FingerprintManagerCompat and shows a
 * VerifyDialog that reports its progress. newInstance returns the shared instance and builds a
 * fresh cipher-backed crypto object. authenticate then starts the scan, opens the dialog and wires
 * a cancellation signal whose cancel dismisses that dialog. Any dismissal cancels the scan and
 * clears the dialog, callback, activity and vibrator, after which the system callbacks see a null
 * dialog and return early. Results reach the caller's FingerprintCallback, and the dialog buttons
 * let the user cancel or switch to a password.
 */
package com.symetor.fintech.app.productions.xybga.utils.fingerprint;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Vibrator;
import android.support.annotation.RequiresApi;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;

import com.symetor.fintech.app.productions.xybga.R;

@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerprintM implements IFingerprint {
    private final String TAG = FingerprintM.class.getName();
    /**
     * Volatile so that the double-checked locking in newInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile FingerprintM fingerprintM;
    private Activity context;
    /**
     * Static and shared by the instance and the system callbacks. Null means no dialog is live,
     * which turns every authentication callback below into a no-op.
     */
    private static VerifyDialog fingerprintDialog;
    private FingerprintManagerCompat managerCompat;
    private CancellationSignal cancellationSignal;
    /**
     * Replaced on each newInstance call and passed into every authenticate call.
     */
    private static FingerprintManagerCompat.CryptoObject cryptoObject;
    private Vibrator mVibrator;

    @Override
    public void authenticate(Activity context, StyleBean style, FingerprintCallback callback) {
        this.context = context;
        this.fingerprintCallback = callback;

        managerCompat = FingerprintManagerCompat.from(context);
        cancellationSignal = new CancellationSignal();
        // Cancelling the signal from any path closes the dialog, and its dismiss then runs
        // onDismiss below.
        cancellationSignal.setOnCancelListener(() -> {
            if (fingerprintDialog != null && fingerprintDialog.isShowing()) {
                fingerprintDialog.dismiss();
            }
        });

        // Scanning starts before the dialog exists. The callbacks below do nothing while
        // fingerprintDialog is null, so keep its assignment right after this call.
        managerCompat.authenticate(cryptoObject, 0, cancellationSignal, authenticationCallback, null);	//调用指纹验证API

        //显示指纹对话框
        fingerprintDialog = new VerifyDialog(context)
                .style(style)
                .actionListener(mListener);
        fingerprintDialog.show();

        //添加震动
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    private VerifyDialog.OnActionListener mListener = new VerifyDialog.OnActionListener() {
        @Override
        public void onUsePwd() {
            // Copied first because cancelling the signal dismisses the dialog, and onDismiss
            // clears fingerprintCallback before the call below would run.
            FingerprintCallback callback = fingerprintCallback;
            if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
                cancellationSignal.cancel();
            }
            if (callback != null) {
                callback.onUsePwd();
            }
        }

        @Override
        public void onCancel() {
            // Same order as onUsePwd: keep the callback locally, cancel the scan (which closes the
            // dialog and clears the field), then notify.
            FingerprintCallback callback = fingerprintCallback;
            if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
                cancellationSignal.cancel();
            }
            if (callback != null) {
                callback.onCancel();
            }
        }

        @Override
        public void onDismiss() {
            // Guarded so that a signal already cancelled by onUsePwd or onCancel is not cancelled
            // twice.
            if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
                cancellationSignal.cancel();
            }
            // Clearing these drops the reference to the activity and makes later system callbacks
            // return early.
            fingerprintDialog = null;
            fingerprintCallback = null;
            context = null;
            mVibrator = null;
            managerCompat = null;
        }
    };

    public static FingerprintM newInstance(){
        if (fingerprintM == null) {
            synchronized (FingerprintM.class) {
                if (fingerprintM == null) {
                    fingerprintM = new FingerprintM();
                }
            }
        }
        // Runs on every call, not just the first, so each session gets a new cipher. On an
        // exception the stack trace is printed and cryptoObject keeps its previous value, which is
        // null on the very first call.
        try {
            cryptoObject = new FingerprintManagerCompat.CryptoObject(new CipherHelper().createCipher());
        }catch (Exception e){
            e.printStackTrace();
        }
        return fingerprintM;
    }

    @Override
    public boolean canAuthenticate(Context context, FingerprintCallback fingerprintCallback) {
        boolean result = false;
        // Hardware is checked before enrollment, so at most one of the two callbacks fires. For
        // example, a device with no sensor gets only onHwUnavailable, and false is returned.
        if (!FingerprintManagerCompat.from(context).isHardwareDetected()) {
            fingerprintCallback.onHwUnavailable();
        } else if (!FingerprintManagerCompat.from(context).hasEnrolledFingerprints()) {
            fingerprintCallback.onNoneEnrolled();
        } else {
            result = true;
        }
        return result;
    }



    private FingerprintCallback fingerprintCallback;

    private FingerprintManagerCompat.AuthenticationCallback authenticationCallback = new FingerprintManagerCompat.AuthenticationCallback() {
        /**
         * @param errMsgId ERROR_CANCELED(5)，表示本次识别操作被取消
         */
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            super.onAuthenticationError(errMsgId, errString);
            // Error 5 is ignored because this class cancels the scan from dialog actions that
            // close the dialog anyway. For other errors the user gets a 100 ms buzz, is offered
            // the password option and sees the system's message in red.
            if (errMsgId != 5 && fingerprintDialog != null) {
                if (null != mVibrator) {
                    if (mVibrator.hasVibrator()) {
                        mVibrator.vibrate(100);
                    }
                }
                fingerprintDialog.usePwd();
                fingerprintDialog.message(errString.toString(), R.color.red);
            }
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            super.onAuthenticationHelp(helpMsgId, helpString);
            // Hints leave the scan running and are only shown in the dialog; the caller's callback
            // is not told.
            if (fingerprintDialog == null) {
                return;
            }
            if (null != mVibrator) {
                if (mVibrator.hasVibrator()) {
                    mVibrator.vibrate(100);
                }
            }
            fingerprintDialog.message(helpString.toString(), R.color.red);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            if (fingerprintDialog == null) {
                return;
            }
            // The caller is notified before dismiss, because dismiss runs onDismiss, which nulls
            // fingerprintCallback.
            fingerprintDialog.message("验证成功", R.color.c_6C7289);
            fingerprintCallback.onSucceeded();
            fingerprintDialog.dismiss();
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            if (fingerprintDialog == null) {
                return;
            }
            if (null != mVibrator) {
                if (mVibrator.hasVibrator()) {
                    mVibrator.vibrate(100);
                }
            }
            // A mismatch keeps the scan going: the dialog shows a retry hint, and the caller gets
            // onFailed for each bad finger.
            fingerprintDialog.message("指纹不匹配，请再试一次", R.color.red);
            fingerprintCallback.onFailed();
        }
    };
}
