// Stand-in for the secneo app-protection loader (com.secneo.ccbFa.Helper): nothing to install here.
package com.secneo.ccbFa;

import android.app.Application;

public class Helper {

    public static void install(Application application) {
    }
}
