// Stand-in for Google Mobile Ads (plain, not rebuilt): the ad loader builder.
package f.i.b.b.e.a;

import android.os.RemoteException;

public class wl2 {

    public final String adUnitId;
    private p5 nativeAdListener;

    public wl2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Adds the native-ad-loaded listener. */
    public void D5(p5 listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    /** Sets the ad listener (no load fails here, so it is never told). */
    public void y0(fk2 listener) throws RemoteException {
    }

    /** Builds the loader. */
    public vl2 v4() throws RemoteException {
        return new vl2(nativeAdListener);
    }
}
