// Stand-in for Google Mobile Ads (plain, not rebuilt): the ad request and its builder.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.AdRequestData;
import com.google.android.gms.internal.ads.AdRequestDataBuilder;

public class AdRequest {

    public final AdRequestData requestData;

    public AdRequest(Builder builder) {
        this.requestData = new AdRequestData(builder.requestData);
    }

    public static class Builder {

        /** Holds the test-device list. */
        public final AdRequestDataBuilder requestData = new AdRequestDataBuilder();
    }
}
