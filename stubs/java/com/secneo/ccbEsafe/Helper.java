// Stand-in for the secneo app-protection loader (com.secneo.ccbEsafe.Helper): nothing to install here.
package com.secneo.ccbEsafe;

import android.app.Application;

public class Helper {

    public static void install(Application application) {
    }
}
