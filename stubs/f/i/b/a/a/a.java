// Stand-in for the native ad templates' style (plain, not rebuilt).
package f.i.b.a.a;

import android.graphics.drawable.ColorDrawable;

public class a {

    /** Main background colour. */
    public ColorDrawable a;
}
