/*
 * Runs one AMap location request at a time and hands its outcome to an OnListener. start creates
 * and configures a client when none exists, then starts it. onLocationChanged destroys that client
 * before delivering, so the next start builds a fresh one. A failed start, a failed fix and a good
 * fix all end in deliver, which passes a LocationInfoBean that is empty on failure.
 */
package com.symetor.fintech.commons.map.amap.utils;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.symetor.fintech.commons.map.amap.LocationInfoBean;

/**
 * 高德单次定位：start 发起一次定位，结果（失败时经纬度为 0）交给 OnListener 后停止定位。
 */
public class PositioningUtils implements AMapLocationListener {

    private final Context mContext;
    private AMapLocationClient mClient;
    private OnListener mListener;

    public PositioningUtils(Context context) {
        // The application context is kept when there is one, so the client does not hold on to an
        // Activity.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * 开始定位
     */
    public void start(OnListener listener) {
        // Each call replaces the listener, so a result still pending goes to the latest caller.
        mListener = listener;
        try {
            if (mClient == null) {
                // 高德 SDK 要求先告知隐私政策已展示并同意，才能创建定位客户端
                AMapLocationClient.updatePrivacyShow(mContext, true, true);
                AMapLocationClient.updatePrivacyAgree(mContext, true);
                mClient = new AMapLocationClient(mContext);
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // One fix per start; after it the client is stopped and destroyed in
                // onLocationChanged.
                option.setOnceLocation(true);
                option.setNeedAddress(true);
                mClient.setLocationOption(option);
                mClient.setLocationListener(this);
            }
            mClient.startLocation();
        } catch (Exception e) {
            Log.e("PositioningUtils", "定位启动失败：" + e);
            // A start that throws is reported at once, as an empty bean with 0 coordinates.
            deliver(new LocationInfoBean());
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (mClient != null) {
            mClient.stopLocation();
            mClient.onDestroy();
            mClient = null;
        }
        // Only logs here; LocationInfoBean itself treats null or a non-zero code as failure.
        if (aMapLocation != null && aMapLocation.getErrorCode() != 0) {
            Log.e("PositioningUtils", "定位失败：" + aMapLocation.getErrorCode() + " " + aMapLocation.getErrorInfo());
        }
        deliver(new LocationInfoBean(aMapLocation));
    }

    private void deliver(LocationInfoBean bean) {
        if (mListener != null) {
            mListener.positioningResult(bean);
        }
    }

    /**
     * 定位结果回调
     */
    public interface OnListener {
        void positioningResult(LocationInfoBean locationInfoBean);
    }
}
