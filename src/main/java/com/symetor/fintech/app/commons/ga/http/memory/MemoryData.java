/*
 * Holds process-wide values for the running app in one instance reached through getInstance.
 * Callers write each value through a setter and read it back through the matching getter
 * elsewhere. The class has no locking and does no checking. The one exception is the user info,
 * which getUserInfo replaces with an empty bean whenever it is null.
 */
package com.symetor.fintech.app.commons.ga.http.memory;

import com.symetor.fintech.app.commons.ga.http.bean.response.UserInfoResponseBean;

/**
 * 运行期内存数据（单例）：应用标识、租户、小程序配置、登录用户、设备号、所在地区
 */
public class MemoryData {

    /**
     * 首页是否在前台（前台时才处理异地登录提示）
     */
    private static boolean isRemoteLogin;

    private String appId;
    private String openAppId;
    private String tenancyId;
    private String wxMiniappKey;
    private String wxMiniappUsername;
    private UserInfoResponseBean userInfo;
    private String deviceId;
    private String regionCode;
    private String regionName;

    private MemoryData() {
    }

    public static MemoryData getInstance() {
        return Holder.INSTANCE;
    }

    public static void setIsRemoteLogin(boolean remoteLogin) {
        isRemoteLogin = remoteLogin;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setOpenAppId(String openAppId) {
        this.openAppId = openAppId;
    }

    public String getTenancyId() {
        return tenancyId;
    }

    public void setTenancyId(String tenancyId) {
        this.tenancyId = tenancyId;
    }

    public String getWxMiniappKey() {
        return wxMiniappKey;
    }

    public void setWxMiniappKey(String wxMiniappKey) {
        this.wxMiniappKey = wxMiniappKey;
    }

    public void setWxMiniappUsername(String wxMiniappUsername) {
        this.wxMiniappUsername = wxMiniappUsername;
    }

    /** Never null: with nobody logged in it is an empty user, as the callers read it unguarded. */
    public UserInfoResponseBean getUserInfo() {
        // Created on the first read after a null value, so setUserInfo(null) followed by
        // getUserInfo yields a new empty bean, not the previous user.
        if (userInfo == null) {
            userInfo = new UserInfoResponseBean();
        }
        return userInfo;
    }

    public void setUserInfo(UserInfoResponseBean userInfo) {
        this.userInfo = userInfo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getRegionCode() {
        return regionCode;
    }

    /**
     * 当前地区编码和名称
     */
    public void setRegionData(String regionCode, String regionName) {
        // Both values are written in one call, so the code and the name always come from the same
        // caller.
        this.regionCode = regionCode;
        this.regionName = regionName;
    }

    private static class Holder {
        /**
         * Final and created on the first getInstance call, when the JVM initialises this holder
         * class.
         */
        private static final MemoryData INSTANCE = new MemoryData();
    }
}
