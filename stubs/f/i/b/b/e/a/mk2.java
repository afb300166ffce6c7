// Stand-in for Google Mobile Ads (plain, not rebuilt): the request as sent to the loader.
package f.i.b.b.e.a;

import android.content.Context;

public class mk2 {

    public final tn2 request;

    private mk2(tn2 request) {
        this.request = request;
    }

    public static mk2 a(Context context, tn2 request) {
        return new mk2(request);
    }
}
