/*
 * One routing request: a path and a Bundle filled by the chained with methods. go and value both
 * run navigation. navigation either sends paths in the GASPD group to SharedPreferencesData.route
 * and returns its result, or starts the activity registered under the whole path and returns null.
 */
package com.symetor.fintech.app.commons.router.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.symetor.fintech.app.commons.storage.sp.SharedPreferencesData;

/**
 * 一次路由：地址加参数。go 执行（打开页面或写入数据），value 取回 /GASPD/getXxx 的值
 */
public class Postcard {

    private static final String TAG = "CCBRouter";

    private static final String GROUP_GASPD = "GASPD";

    private final String path;
    private final Bundle extras = new Bundle();

    Postcard(String path) {
        this.path = path;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withLong(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public void go() {
        navigation(null);
    }

    public void go(Context context) {
        navigation(context);
    }

    public Object value() {
        return navigation(null);
    }

    public Object value(Context context) {
        return navigation(context);
    }

    private Object navigation(Context context) {
        // Without a caller context, the router's stored context is used; it is null until
        // CCBRouter.init has run.
        if (context == null) {
            context = CCBRouter.getInstance().getContext();
        }
        // 地址形如 /组/名称
        String group = "";
        String name = "";
        // Example: /GASPD/getToken gives group GASPD and name getToken. A path with no second
        // slash, such as /login, leaves both empty and goes to activity lookup.
        if (path != null) {
            String p = path.startsWith("/") ? path.substring(1) : path;
            int slash = p.indexOf('/');
            if (slash > 0) {
                group = p.substring(0, slash);
                name = p.substring(slash + 1);
            }
        }
        if (GROUP_GASPD.equals(group)) {
            return SharedPreferencesData.route(context, name, extras);
        }
        // Activity lookup uses the whole path as written, not the split group and name.
        Class<?> activity = CCBRouter.getInstance().getActivity(path);
        if (activity == null || context == null) {
            Log.w(TAG, "no route for " + path);
            return null;
        }
        Intent intent = new Intent(context, activity);
        intent.putExtras(extras);
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return null;
    }
}
