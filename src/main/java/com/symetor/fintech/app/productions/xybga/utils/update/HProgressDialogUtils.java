/*
 * Keeps at most one static horizontal ProgressDialog. Showing a new one dismisses the old one
 * first, setProgress updates it if one exists, and cancel dismisses it and clears the field.
 */
package com.symetor.fintech.app.productions.xybga.utils.update;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 下载安装包时的横向进度框（同一时间只有一个）
 */
public class HProgressDialogUtils {

    private static ProgressDialog sDialog;

    /**
     * 显示进度框，进度 0-100
     */
    public static void showHorizontalProgressDialog(Activity activity, String title, boolean cancelable) {
        // Runs before the activity check, so the old dialog closes even when no new one is shown.
        cancel();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        sDialog = new ProgressDialog(activity);
        sDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        sDialog.setTitle(title);
        // With a maximum of 100, progress values act as percentages.
        sDialog.setMax(100);
        sDialog.setCancelable(cancelable);
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.show();
    }

    public static void setProgress(int progress) {
        if (sDialog != null) {
            sDialog.setProgress(progress);
        }
    }

    public static void cancel() {
        if (sDialog != null) {
            if (sDialog.isShowing()) {
                sDialog.dismiss();
            }
            // Clearing the field drops the reference to the dialog and the activity it belongs to.
            sDialog = null;
        }
    }
}
