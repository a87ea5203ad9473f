/*
 * Tracks live activities in a static stack; BaseActivity pushes itself in onCreate and removes
 * itself in onDestroy. The finish methods iterate over copies because finishing removes entries.
 * currentActivity returns the last one added.
 */
package com.symetor.fintech.app.commons.base.utils.stack;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Activity 栈管理：BaseActivity 创建时入栈、销毁时出栈。
 */
public class AppManager {

    /**
     * Static, so it is shared no matter which instance is used.
     */
    private static Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * Returns the live stack, not a copy.
     */
    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }

    /**
     * 添加 Activity 到栈
     */
    public void addActivity(Activity activity) {
        // Null and already present activities are skipped, so each appears at most once.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * 从栈中移除（不结束）
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 当前 Activity（栈顶）
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束指定的 Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removed before finishing, so the later removeActivity from onDestroy finds nothing
            // to remove.
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束指定类名的 Activity
     */
    public void finishActivity(Class<?> cls) {
        // Iterates a copy since finishActivity removes from the stack. Matching is by exact class,
        // so subclasses are not finished.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束除指定类以外的所有 Activity
     */
    public void finishActivitysExceptAssign(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束所有 Activity
     */
    public void finishAllActivity() {
        List<Activity> all = new ArrayList<>(activityStack);
        for (Activity activity : all) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared after finishing; removeActivity calls from later onDestroy are then no-ops.
        activityStack.clear();
    }

    /**
     * 退出应用：结束全部界面（进程交给系统回收）
     */
    public void AppExit(Context context) {
        finishAllActivity();
    }
}
