// Stand-in for Google Mobile Ads (plain, not rebuilt): the ad-loader-builder maker.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdLoaderBuilderCreator {

    private final String adUnitId;

    public AdLoaderBuilderCreator(ClientFactory client, Context context, String adUnitId, MediationAdapterFactory adapterFactory) {
        this.adUnitId = adUnitId;
    }

    /** Makes the ad loader builder. */
    public InternalAdLoaderBuilder create(Context context, boolean remote) {
        return new InternalAdLoaderBuilder(adUnitId);
    }
}
