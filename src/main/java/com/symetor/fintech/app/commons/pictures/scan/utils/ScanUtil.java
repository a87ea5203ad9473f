/*
 * Eager singleton holding one scan listener: toScan replaces it, and onScanned forwards a result
 * to it or does nothing when none is set.
 */
package com.symetor.fintech.app.commons.pictures.scan.utils;

import java.util.List;

/**
 * 扫码入口：扫码页面通过 toScan 登记结果回调。
 */
public class ScanUtil {

    private static final ScanUtil INSTANCE = new ScanUtil();

    /**
     * The listener is not cleared after delivery, so it receives every later scan until toScan
     * replaces it or sets null.
     */
    private ScanChangeListener mScanChangeListener;

    private ScanUtil() {
    }

    public static ScanUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 登记扫码结果回调（替换之前登记的）
     */
    public void toScan(ScanChangeListener listener) {
        mScanChangeListener = listener;
    }

    /**
     * 扫码界面识别出内容：连扫时先把至今的全部结果交给 ScanChange，再把本次结果交给 ScanResult
     */
    public void onScanned(String result, List<String> continuousResults) {
        if (mScanChangeListener == null) {
            return;
        }
        if (continuousResults != null) {
            mScanChangeListener.ScanChange(continuousResults);
        }
        mScanChangeListener.ScanResult(result);
    }
}
