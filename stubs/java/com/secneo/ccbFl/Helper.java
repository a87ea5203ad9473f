// Stand-in for the secneo app-protection loader (com.secneo.ccbFl.Helper): nothing to install here.
package com.secneo.ccbFl;

import android.app.Application;

public class Helper {

    public static void install(Application application) {
    }
}
