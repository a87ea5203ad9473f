/*
 * Keeps one static Context for later network helpers.
 */
package com.symetor.fintech.app.commons.utils;

import android.content.Context;

/**
 * 网络工具：启动时记下应用 Context
 */
public class NetWorkUtils {

    private static Context sContext;

    public static void initializes(Context context) {
        Context app = context.getApplicationContext();
        // The application context is stored so that no Activity is kept alive; the given context
        // is used only when it is null.
        sContext = app != null ? app : context;
    }
}
