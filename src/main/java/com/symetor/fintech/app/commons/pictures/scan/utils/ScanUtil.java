package com.symetor.fintech.app.commons.pictures.scan.utils;

/**
 * 扫码入口：扫码页面通过 toScan 登记结果回调。
 */
public class ScanUtil {

    private static final ScanUtil INSTANCE = new ScanUtil();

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
}
