/*
 * Singleton that builds a FacePopDialog from a type and consent key and shows it. Fixed agree and
 * disagree button texts are wired to an OnListener. Nothing is shown for a null or finishing
 * activity, and the listener may be null.
 */
package com.symetor.fintech.app.productions.xybga.utils;

import android.app.Activity;

import com.symetor.fintech.app.productions.xybga.ui.dialog.FacePopDialog;

/**
 * 生物信息（人脸 type "0"、指纹 其他）采集授权弹框
 */
public class FacePopTools {

    private static final FacePopTools INSTANCE = new FacePopTools();

    private FacePopTools() {
    }

    public static FacePopTools getInstance() {
        return INSTANCE;
    }

    /**
     * 弹出授权框：同意回调 ok，不同意回调 no，两者都先关闭弹框
     */
    public void switchingDialog(Activity activity, String type, String consentKey, String title, String message, final OnListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // type and consentKey go straight to the dialog, which records consent under the same key
        // that FacePromiseUtils later reads.
        final FacePopDialog dialog = new FacePopDialog(activity, type, consentKey);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setYesOnclickListener("同意", new FacePopDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The dialog is gone before the callback runs, so the listener can open another
                // dialog or screen without this one on top.
                dialog.dismiss();
                if (listener != null) {
                    listener.ok();
                }
            }
        });
        dialog.setNoOnclickListener("不同意", new FacePopDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
                if (listener != null) {
                    listener.no();
                }
            }
        });
        dialog.show();
    }

    public interface OnListener {
        void ok();

        void no();
    }
}
