// Stand-in for the vendor risk-control SDK's RiskStubAPI: reports an ordinary, not rooted device.
package com.bang.core.api;

import android.content.Context;

public class RiskStubAPI {

    public static void initPermission(Context context) {
    }

    public static boolean isRoot(Context context) {
        return false;
    }
}
