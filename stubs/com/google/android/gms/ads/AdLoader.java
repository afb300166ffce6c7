// Stand-in for Google Mobile Ads (plain, not rebuilt): the AdLoader.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.InternalAdLoader;

/**
 * Unlike Google Mobile Ads, this class has no loadAd.
 */
public class AdLoader {

    public final Context context;
    public final InternalAdLoader loader;

    public AdLoader(Context context, InternalAdLoader loader) {
        this.context = context;
        this.loader = loader;
    }
}
