// Stand-in for the tab switcher library's display helper.
package g.a.a.a;

import android.content.Context;

public class i_2 {

    /** The display width in pixels. */
    public static int a(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
