// Stand-in for Google Mobile Ads (plain, not rebuilt): the ad loader. Each load serves a native ad:
// the native-ad-loaded listener is told on the main thread.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class InternalAdLoader {

    private final NativeAdLoadedListenerWrapper nativeAdListener;

    public InternalAdLoader(NativeAdLoadedListenerWrapper nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    public void loadAd(AdRequestParcel request) throws RemoteException {
        if (nativeAdListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> nativeAdListener.listener.onUnifiedNativeAdLoaded(new UnifiedNativeAd() {}));
        }
    }
}
