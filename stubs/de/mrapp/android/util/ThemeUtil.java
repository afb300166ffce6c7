// Stand-in for AndroidUtil's ThemeUtil (a library the tab switcher library builds on).
package de.mrapp.android.util;

import android.content.Context;
import android.content.res.TypedArray;

public class ThemeUtil {

    /** The theme's dimension for the attribute, in pixels (0 when the theme has none). */
    public static int getDimensionPixelSize(Context context, int attr) {
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{attr});
        int size = array.getDimensionPixelSize(0, 0);
        array.recycle();
        return size;
    }
}
