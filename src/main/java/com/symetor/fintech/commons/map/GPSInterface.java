/*
 * Receives whether GPS is switched on.
 */
package com.symetor.fintech.commons.map;

/**
 * GPS 开关状态回调
 */
public interface GPSInterface {

    void gpsSwitchState(boolean gpsOpen);
}
