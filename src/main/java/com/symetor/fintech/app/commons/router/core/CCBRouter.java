/*
 * Path-based router. init stores the application context and scans the manifest's activities for
 * @JXRouter, filling a path-to-class map that Postcard reads through the package-private getters.
 * Until init has run, no activity route can resolve. build wraps a path in a Postcard. inject
 * walks the target's class chain and runs each generated parameter injector it finds.
 */
package com.symetor.fintech.app.commons.router.core;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.symetor.fintech.app.commons.router.template.IExtra;
import com.symetor.fintech.router_annotation.JXRouter;

import java.util.HashMap;
import java.util.Map;

/**
 * 路由：
 * /GASPD/xxx 交给 SharedPreferencesData（持久保存的令牌、账号、地区等）；
 * 其余地址是标了 @JXRouter 的 Activity，init 时从清单里声明的 Activity 中读出登记。
 */
public class CCBRouter {

    private static final String TAG = "CCBRouter";

    /**
     * 生成的参数注入类的后缀：X$$JXRouterParam
     */
    private static final String EXTRA_SUFFIX = "$$JXRouterParam";

    private static final CCBRouter INSTANCE = new CCBRouter();

    private Context context;
    private final Map<String, Class<?>> activityRoutes = new HashMap<>();

    private CCBRouter() {
    }

    /**
     * A null argument throws; each call rebuilds the route map from scratch.
     */
    public static void init(Context context) {
        Context app = context.getApplicationContext();
        INSTANCE.context = app != null ? app : context;
        INSTANCE.loadActivityRoutes();
    }

    public static CCBRouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /**
     * 从目标类起沿父类查找 X$$JXRouterParam，找到的都执行一次
     */
    public void inject(Object target) {
        // Starting with the subclass, each class in the chain, up to but not including Object, may
        // have its own injector.
        for (Class<?> cls = target.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            Class<?> extraClass;
            try {
                // The injector is loaded with the target class's own loader; a class without an
                // injector is skipped.
                extraClass = Class.forName(cls.getName() + EXTRA_SUFFIX, true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                ((IExtra) extraClass.newInstance()).loadExtra(target);
            } catch (InstantiationException | IllegalAccessException e) {
                // A failed injector is logged, and the walk continues with the superclass.
                Log.e(TAG, "inject " + extraClass.getName() + " failed", e);
            }
        }
    }

    Context getContext() {
        return context;
    }

    Class<?> getActivity(String path) {
        return activityRoutes.get(path);
    }

    /**
     * 清单里声明的 Activity 中标了 @JXRouter 的登记为路由
     */
    private void loadActivityRoutes() {
        activityRoutes.clear();
        PackageInfo packageInfo;
        try {
            // Only activities declared in the manifest come back in packageInfo.activities, so an
            // activity not declared there is never routed.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "package not found: " + context.getPackageName(), e);
            return;
        }
        if (packageInfo.activities == null) {
            return;
        }
        for (ActivityInfo info : packageInfo.activities) {
            Class<?> cls;
            try {
                // Passing false avoids running each activity's static initialisers during the
                // scan; catching LinkageError keeps one class that fails to load from stopping the
                // rest.
                cls = Class.forName(info.name, false, context.getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                Log.w(TAG, "activity class not found: " + info.name);
                continue;
            }
            JXRouter router = cls.getAnnotation(JXRouter.class);
            if (router != null) {
                // When a path repeats, the later entry in the array replaces the earlier one.
                activityRoutes.put(router.path(), cls);
            }
        }
    }
}
