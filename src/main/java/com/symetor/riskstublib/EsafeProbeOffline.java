// Stand-in for the offline device-risk probe: this device is treated as clean, so the risk manager
// opens and reports nothing.
package com.symetor.riskstublib;

import android.content.Context;
import android.util.Log;

public class EsafeProbeOffline {

    private static final EsafeProbeOffline INSTANCE = new EsafeProbeOffline();

    private EsafeProbeOffline() {
    }

    public static EsafeProbeOffline getInstance() {
        return INSTANCE;
    }

    /**
     * 打开风险监测；干净设备上总是成功
     */
    public boolean openRiskManger(Context context) {
        Log.d("EsafeProbeOffline", "risk manager opened: clean device");
        return true;
    }
}
