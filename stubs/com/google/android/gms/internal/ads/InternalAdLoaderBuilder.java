// Stand-in for Google Mobile Ads (plain, not rebuilt): the ad loader builder.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class InternalAdLoaderBuilder {

    public final String adUnitId;
    private NativeAdLoadedListenerWrapper nativeAdListener;

    public InternalAdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeAdLoadedListener(NativeAdLoadedListenerWrapper listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    /** Sets the ad listener (no load fails here, so it is never told). */
    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
    }

    public InternalAdLoader build() throws RemoteException {
        return new InternalAdLoader(nativeAdListener);
    }
}
