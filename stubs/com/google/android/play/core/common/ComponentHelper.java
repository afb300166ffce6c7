// Stand-in for Play Core's component helper (plain, not rebuilt).
package com.google.android.play.core.common;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public class ComponentHelper {

    /** Sets the component's enabled state, keeping the app running. */
    public static void setComponentEnabledSetting(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
