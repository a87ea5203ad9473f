/*
 * Shows short, centered toasts with a custom layout, reusing one Toast and its TextView across
 * calls. When either static is null, the call inflates a new view, choosing the layout from the
 * current activity's aged tag. Later calls only replace the text and show the toast again.
 */
package com.symetor.fintech.app.productions.xybga.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.symetor.fintech.app.commons.base.utils.stack.AppManager;
import com.symetor.fintech.app.productions.xybga.MyApplication;
import com.symetor.fintech.app.productions.xybga.R;

public class ToastUtils {

    private static TextView textView;
    public static Toast mToast;

    /**
     * 普通提示
     *
     * @param message
     */
    public static void showToast(String message) {
        try {
            // Null or empty messages show nothing.
            if(TextUtils.isEmpty(message)){
                return;
            }

            // The reuse branch needs both the Toast and the TextView; if either is missing, both
            // are rebuilt.
            if(mToast!=null&&textView!=null){
                textView.setText(message);
                mToast.setDuration(Toast.LENGTH_SHORT);
            }else{
                Activity activity = AppManager.getAppManager().currentActivity();
                if(activity!=null){
                    View v = null;
                    // The layout is fixed when the toast is first built, so a later change of the
                    // aged tag does not reach the cached view; tag 0 selects layout_toast_aged.
                    if(SharedPreferencesUtils.getAgedTag(activity)==0){
                        v = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.layout_toast_aged, null);
                    }else{
                        v = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.layout_toast, null);
                    }
                    textView =  v.findViewById(R.id.tv_toast_xa);
                    mToast = new Toast(MyApplication.getInstance());
                    mToast.setView(v);
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                    textView.setText(message);
                    mToast.setDuration(Toast.LENGTH_SHORT);
                } else {
                    // Without a current activity the aged tag cannot be read, so the regular
                    // layout is used.
                    View v = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.layout_toast, null);
                    textView =  v.findViewById(R.id.tv_toast_xa);
                    mToast = new Toast(MyApplication.getInstance());
                    mToast.setView(v);
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                    textView.setText(message);
                    mToast.setDuration(Toast.LENGTH_SHORT);
                }



            }
            // Any exception from inflating or showing is caught and dropped, so callers never see
            // a failure from this method.
            mToast.show();

        } catch (Exception e) {

        }

    }
}
