// Stand-in for the AMap location SDK (a device): one fix or failure as the client hands it to the listener.
package com.amap.api.location;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

public class AMapLocation extends Location {

    /** GPS 定位结果 */
    static final int LOCATION_TYPE_GPS = 1;

    /**
     * Only AMapLocationClient fills these fields, since this stub has no public setters, unlike
     * AMap's class, which has setErrorCode, setCity and similar.
     */
    int errorCode;
    String errorInfo = "success";
    int locationType;
    String province = "";
    String city = "";
    String cityCode = "";
    String district = "";
    String adCode = "";
    String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    /** 0 为定位成功 */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    /** 定位结果的 JSON 文本 */
    public String toStr() {
        try {
            return new JSONObject()
                    .put("errorCode", errorCode).put("errorInfo", errorInfo).put("locationType", locationType)
                    .put("latitude", getLatitude()).put("longitude", getLongitude())
                    .put("province", province).put("city", city).put("cityCode", cityCode)
                    .put("district", district).put("adCode", adCode).put("address", address)
                    .toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
