/*
 * Registered through ScanUtil.toScan; ScanResult runs for every delivered scan, and ScanChange
 * only when a list comes with it.
 */
package com.symetor.fintech.app.commons.pictures.scan.utils;

import java.util.List;

/**
 * 扫码结果回调：ScanChange 为连扫结果，ScanResult 为单次扫码结果
 */
public interface ScanChangeListener {

    void ScanChange(List<String> result);

    void ScanResult(String result);
}
