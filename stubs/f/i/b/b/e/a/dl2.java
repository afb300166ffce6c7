// Stand-in for Google Mobile Ads (plain, not rebuilt): the ad-loader-builder maker.
package f.i.b.b.e.a;

import android.content.Context;

public class dl2 {

    private final String adUnitId;

    public dl2(yk2 client, Context context, String adUnitId, bb adapterFactory) {
        this.adUnitId = adUnitId;
    }

    /** Makes the ad loader builder. */
    public wl2 b(Context context, boolean remote) {
        return new wl2(adUnitId);
    }
}
