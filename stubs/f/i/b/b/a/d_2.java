// Stand-in for Google Mobile Ads (plain, not rebuilt): the AdLoader.
package f.i.b.b.a;

import android.content.Context;

import f.i.b.b.e.a.vl2;

public class d_2 {

    public final Context a_4;
    public final vl2 b;

    public d_2(Context context, vl2 loader) {
        this.a_4 = context;
        this.b = loader;
    }
}
