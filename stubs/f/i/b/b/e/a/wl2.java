// Stand-in for Google Mobile Ads (plain, not rebuilt; no ad ever loads): the ad loader builder.
package f.i.b.b.e.a;

import android.os.RemoteException;

public class wl2 {

    public final String adUnitId;
    private fk2 adListener;

    public wl2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Adds the native-ad-loaded listener (never told here). */
    public void D5(p5 listener) throws RemoteException {
    }

    /** Sets the ad listener. */
    public void y0(fk2 listener) throws RemoteException {
        this.adListener = listener;
    }

    /** Builds the loader. */
    public vl2 v4() throws RemoteException {
        return new vl2(adListener);
    }
}
