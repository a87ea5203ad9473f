// Stand-in for the AMap location SDK (a device): contacts no host. Like a phone's location provider with a
// mock location setting, the system property xybga.location ("lat,lng,adCode,province,city,district", e.g.
// "28.19,112.97,430102,湖南省,长沙市,芙蓉区") is the device's position; without it (or unreadable) every
// request fails as on a phone with no location permission or service. Results reach the listener on the main
// thread after startLocation: once, or every interval until stopLocation.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AMapLocationClient {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!option.isOnceLocation()) {
                mainHandler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(currentLocation());
            }
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("context 不能为空");
        }
    }

    /** 隐私政策已展示：替身不收集任何信息，无须记录 */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    /** 隐私政策已同意：同上 */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        mainHandler.removeCallbacks(locate);
        mainHandler.post(locate);
    }

    public void stopLocation() {
        mainHandler.removeCallbacks(locate);
    }

    /** 释放客户端：不再定位，也不再回调 */
    public void onDestroy() {
        mainHandler.removeCallbacks(locate);
        listener = null;
    }

    /** 设备当前位置：读模拟位置设置，读不到即定位失败 */
    private AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation("gps");
        String setting = System.getProperty("xybga.location");
        String[] parts = setting == null ? new String[0] : setting.split(",", -1);
        try {
            if (parts.length != 6) {
                throw new IllegalArgumentException("xybga.location 未设置或格式不对：" + setting);
            }
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (IllegalArgumentException e) {
            if (setting != null) {
                Log.w("AMapLocationClient", e.getMessage());
            }
            location.setLatitude(0);
            location.setLongitude(0);
            location.errorCode = 12;
            location.errorInfo = "定位失败：无定位权限或定位服务不可用";
            return location;
        }
        location.locationType = AMapLocation.LOCATION_TYPE_GPS;
        if (option.isNeedAddress()) {
            location.adCode = parts[2].trim();
            location.province = parts[3].trim();
            location.city = parts[4].trim();
            location.district = parts[5].trim();
            location.address = location.province + location.city + location.district;
        }
        return location;
    }
}
