/*
 * Provides one lazily created shared instance holding the fixed key string safety_monitor_time,
 * readable through getShareKey.
 */
package com.symetor.fintech.app.productions.xybga.utils;

public class SafetyMonitorUtils {

    private static volatile SafetyMonitorUtils mSingleton = null;

    private SafetyMonitorUtils(){
        super();
    }

    /**
     * singleton model
     * 单例模式
     * @return
     */
    public static SafetyMonitorUtils getInstance() {
        // Double-checked locking: the volatile field ensures a thread that skips the lock on the
        // outer check sees a fully constructed instance.
        if (mSingleton == null) {
            synchronized (SafetyMonitorUtils.class) {
                if (mSingleton == null) {
                    mSingleton = new SafetyMonitorUtils();
                }
            }
        }

        return mSingleton;
    }

    private String shareKey = "safety_monitor_time";

    public String getShareKey() {
        return shareKey;
    }

    public void transferUserData(int taskId,String phone,String idCard){
    }

}
