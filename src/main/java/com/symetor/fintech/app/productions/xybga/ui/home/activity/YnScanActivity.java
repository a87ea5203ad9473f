/*
 * Scan screen that, after the base onCreate, registers a listener with the ScanUtil singleton.
 * Both callbacks only write their results to the log.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity;

import android.os.Bundle;

import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.commons.pictures.scan.utils.ScanChangeListener;
import com.symetor.fintech.app.commons.pictures.scan.utils.ScanUtil;
import com.symetor.fintech.app.commons.pictures.scan.zxing.CustomScanActivity;

import java.util.List;

/**
 * 描述：扫描界面
 */
public class YnScanActivity extends CustomScanActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScanUtil.getInstance().toScan(new ScanChangeListener() {
            @Override
            public void ScanChange(List<String> stringList) {
                String result = "";
                for (int i = 0; i < stringList.size(); i++) {
                    // Adds one numbered line per result, counting from 0, and logs all the text so
                    // far on each pass; e.g. two results log one line, then both lines.
                    result += "第" + i + "个结果：" + stringList.get(i) + "\n";
                    LogUtils.i("YnScanActivity ----->TAG", "结果result===================" + result);
                }
            }

            @Override
            public void ScanResult(String result) {
                LogUtils.i("TAG", "结果result===================" + result);
            }
        });
    }

}
