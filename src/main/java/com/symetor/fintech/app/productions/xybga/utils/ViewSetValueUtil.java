/*
 * Sets a view's visibility only when the view is non-null and the value actually changes.
 */
package com.symetor.fintech.app.productions.xybga.utils;

import android.view.View;

/**
 * 给视图设值（视图为空时跳过）
 */
public class ViewSetValueUtil {

    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
