// Stand-in for Google Mobile Ads (plain, not rebuilt): the ad loader. Each load serves a native ad:
// the native-ad-loaded listener is told on the main thread.
package f.i.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import f.i.b.b.a.u.k_2;

public class vl2 {

    private final p5 nativeAdListener;

    public vl2(p5 nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    /** Loads an ad. */
    public void c1(mk2 request) throws RemoteException {
        if (nativeAdListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> nativeAdListener.a.p(new k_2() {}));
        }
    }
}
