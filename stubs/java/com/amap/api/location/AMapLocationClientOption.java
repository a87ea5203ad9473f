// Stand-in for the AMap location SDK (a device): the options of a location request.
package com.amap.api.location;

public class AMapLocationClientOption {

    private long interval = 2000;
    private boolean onceLocation;
    private boolean needAddress = true;

    /** 替身只有一个位置来源（模拟位置），定位模式不改变结果 */
    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        // The argument is ignored here; the AMap SDK keeps the chosen mode and locates by it.
        return this;
    }

    /** 连续定位时两次定位的间隔（毫秒） */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /** 只定位一次，结果送达后定位即停止 */
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    /** 是否需要地址信息（省、市、区、区划代码） */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    long getInterval() {
        return interval;
    }

    boolean isOnceLocation() {
        return onceLocation;
    }

    boolean isNeedAddress() {
        return needAddress;
    }

    public enum AMapLocationMode {
        /**
         * Only Hight_Accuracy exists here; the AMap SDK's enum also has Battery_Saving and
         * Device_Sensors.
         */
        Hight_Accuracy
    }
}
