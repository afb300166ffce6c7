// Stand-in for AndroidUtil's DisplayUtil (a library the tab switcher library builds on).
package de.mrapp.android.util;

import android.content.Context;

public class DisplayUtil {

    /** The display width in pixels. */
    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
