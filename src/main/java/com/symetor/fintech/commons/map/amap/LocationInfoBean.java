/*
 * Copies one AMap location fix into plain values, so callers read the result without the SDK type.
 * Either constructor can leave it empty: the no-argument one, and a null or failed fix, both keep
 * Java defaults.
 */
package com.symetor.fintech.commons.map.amap;

import com.amap.api.location.AMapLocation;

/**
 * 一次定位的结果（由高德定位结果转换）。定位失败时经纬度为 0，其余为空。
 */
public class LocationInfoBean {

    private double latitude;
    private double longitude;
    private String province;
    private String city;
    private String citycode;
    private String district;
    private String adcode;
    private String address;
    private int locationType;
    private String locationJson;

    public LocationInfoBean() {
    }

    public LocationInfoBean(AMapLocation location) {
        // Any non-zero error code counts as failure: latitude and longitude stay 0.0, locationType
        // 0 and every string null.
        if (location == null || location.getErrorCode() != 0) {
            return;
        }
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        province = location.getProvince();
        city = location.getCity();
        citycode = location.getCityCode();
        district = location.getDistrict();
        adcode = location.getAdCode();
        address = location.getAddress();
        locationType = location.getLocationType();
        // toStr() gives the SDK's own text form of the whole fix, kept as is.
        locationJson = location.toStr();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCitycode() {
        return citycode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getAddress() {
        return address;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getLocationJson() {
        return locationJson;
    }
}
