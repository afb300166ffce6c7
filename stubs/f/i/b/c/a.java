// Stand-in for Play Core's component helper (plain, not rebuilt).
package f.i.b.c;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public class a {

    /** Sets the component's enabled state, keeping the app running. */
    public static void s(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
