/*
 * Scan screen that starts a scan through ScanUtil on creation and, after a non-empty single-scan
 * result, returns it trimmed under extra "result" with result code 1 and then finishes.
 * Continuous-scan results change nothing.
 */
package com.symetor.fintech.app.productions.xybga.ui.base.webactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.symetor.fintech.app.commons.pictures.scan.BaseScanActivity;
import com.symetor.fintech.app.commons.pictures.scan.utils.ScanChangeListener;
import com.symetor.fintech.app.commons.pictures.scan.utils.ScanUtil;

import java.util.List;

public class WebScanActivity extends BaseScanActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScanUtil.getInstance().toScan(new ScanChangeListener() {
            @Override
            public void ScanChange(List<String> result) {//连扫
            }

            @Override
            public void ScanResult(String result) {//单扫
                // A null or empty result keeps the screen open for another scan.
                if (!TextUtils.isEmpty(result)) {
                    Intent intent = new Intent();
                    intent.putExtra("result", result.trim());
                    setResult(1, intent);
                    finish();
                }
            }
        });
    }
}
