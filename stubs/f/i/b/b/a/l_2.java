// Stand-in for Google Mobile Ads (plain, not rebuilt): the interstitial ad. It is never
// ready: a load ends in the listener's failure callback, and show does nothing.
package f.i.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class l_2 {

    private String adUnitId;
    private c_2 listener;

    public l_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener. */
    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad: no ad is served, the listener is told of the failure. */
    public void b(e_2 request) {
        c_2 target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.v(new m(3, "No ad to show.", "com.google.android.gms.ads")));
        }
    }

    /** Whether an ad is ready: never. */
    public boolean a() {
        return false;
    }

    /** Shows the ad: nothing to show. */
    public void f() {
    }
}
