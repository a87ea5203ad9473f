/*
 * Holds two independent flags for one registered page. RefreshManagementUtils sets them for every
 * registered page and clears both in finishRefresh, and a new instance starts with both false.
 */
package com.symetor.fintech.app.commons.base.utils.refresh_management;

/**
 * 单个界面的待刷新标记。
 */
public class RefreshManagementData {

    /**
     * 账号状态（登录/退出）已变化
     */
    private boolean accountStatus;
    /**
     * 其他状态（如所选地区）已变化
     */
    private boolean changesInStatus;

    public boolean isAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(boolean accountStatus) {
        this.accountStatus = accountStatus;
    }

    public boolean isChangesInStatus() {
        return changesInStatus;
    }

    public void setChangesInStatus(boolean changesInStatus) {
        this.changesInStatus = changesInStatus;
    }
}
