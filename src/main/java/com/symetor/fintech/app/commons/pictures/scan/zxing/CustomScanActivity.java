package com.symetor.fintech.app.commons.pictures.scan.zxing;

import com.symetor.fintech.app.commons.pictures.scan.BaseScanActivity;

/**
 * Stand-in for the customised (continuous) scan screen: same plain frame as BaseScanActivity in
 * place of the camera preview, no decoding.
 */
public class CustomScanActivity extends BaseScanActivity {
}
