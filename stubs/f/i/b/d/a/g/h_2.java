// Stand-in for Play Core in-app review (plain, not rebuilt): the review service client.
package f.i.b.d.a.g;

import android.content.Context;

public class h_2 {

    public final Context context;

    public h_2(Context context) {
        this.context = context;
    }
}
