// Stand-in for Google Mobile Ads (plain, not rebuilt; no ad ever loads): the ad loader. A load serves no ad: it
// ends in the ad listener's failure callback on the main thread.
package f.i.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import f.i.b.b.a.m;

public class vl2 {

    private final fk2 adListener;

    public vl2(fk2 adListener) {
        this.adListener = adListener;
    }

    /** Loads an ad. */
    public void c1(mk2 request) throws RemoteException {
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.a.v(new m(3, "No ad to show.", "com.google.android.gms.ads")));
        }
    }
}
