// Stand-in for Google Mobile Ads (plain, not rebuilt): the request as sent to the loader.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdRequestParcel {

    public final AdRequestData request;

    private AdRequestParcel(AdRequestData request) {
        this.request = request;
    }

    public static AdRequestParcel create(Context context, AdRequestData request) {
        return new AdRequestParcel(request);
    }
}
