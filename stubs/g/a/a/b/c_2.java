// Stand-in for the tab switcher library's theme helper.
package g.a.a.b;

import android.content.Context;
import android.content.res.TypedArray;

public class c_2 {

    /** The theme's dimension for the attribute, in pixels (0 when the theme has none). */
    public static int u(Context context, int attr) {
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{attr});
        int size = array.getDimensionPixelSize(0, 0);
        array.recycle();
        return size;
    }
}
