/*
 * Keeps a map from a page's hashCode to its refresh flags, and every method locks on the one
 * shared instance. Pages register with addActivity, read their flags with getRefreshManagementData
 * after a state change and clear them with finishRefresh. deleteActivity drops the entry.
 */
package com.symetor.fintech.app.commons.base.utils.refresh_management;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 刷新管理：界面以 hashCode 登记，状态变化时给所有登记的界面打上刷新标记，
 * 界面处理后用 finishRefresh 清除自己的标记。账号状态（登录/退出）与其他状态（如地区）分开标记。
 */
public class RefreshManagementUtils {

    private static final RefreshManagementUtils INSTANCE = new RefreshManagementUtils();

    /**
     * Insertion-ordered map; entries exist only between addActivity and deleteActivity.
     */
    private final Map<Integer, RefreshManagementData> dataMap = new LinkedHashMap<>();

    private RefreshManagementUtils() {
    }

    public static RefreshManagementUtils getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(int hashCode) {
        // Registering an existing code again keeps its current flags.
        if (!dataMap.containsKey(hashCode)) {
            dataMap.put(hashCode, new RefreshManagementData());
        }
    }

    public synchronized void deleteActivity(int hashCode) {
        dataMap.remove(hashCode);
    }

    /**
     * 账号状态变化（登录/退出）：所有已登记的界面都需要刷新
     */
    public synchronized void setAccountStatusRefresh() {
        for (RefreshManagementData data : dataMap.values()) {
            data.setAccountStatus(true);
        }
    }

    /**
     * 其他状态变化（如所选地区）：所有已登记的界面都需要刷新
     */
    public synchronized void setChangesInStatusRefresh() {
        for (RefreshManagementData data : dataMap.values()) {
            data.setChangesInStatus(true);
        }
    }

    /**
     * 取界面的刷新标记，未登记时返回一个无标记的对象
     */
    public synchronized RefreshManagementData getRefreshManagementData(int hashCode) {
        RefreshManagementData data = dataMap.get(hashCode);
        // The fallback object is not stored, so flags set on it are lost.
        return data != null ? data : new RefreshManagementData();
    }

    /**
     * 界面已刷新，清除标记
     */
    public synchronized void finishRefresh(int hashCode) {
        RefreshManagementData data = dataMap.get(hashCode);
        // An unregistered code is ignored.
        if (data != null) {
            data.setAccountStatus(false);
            data.setChangesInStatus(false);
        }
    }
}
