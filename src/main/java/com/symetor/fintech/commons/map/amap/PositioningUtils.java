/*
 * Only holds the OnListener callback type, which takes one LocationInfoBean.
 */
package com.symetor.fintech.commons.map.amap;

/**
 * 定位结果回调的宿主（定位本身见 amap.utils.PositioningUtils）。
 */
public class PositioningUtils {

    /**
     * 定位结果回调
     */
    public interface OnListener {
        void result(LocationInfoBean infoBean);
    }
}
