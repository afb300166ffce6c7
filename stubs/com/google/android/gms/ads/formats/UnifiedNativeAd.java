// Stand-in for Google Mobile Ads (plain, not rebuilt): the native ad (it holds no content).
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    /** Told when a native ad has loaded. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
