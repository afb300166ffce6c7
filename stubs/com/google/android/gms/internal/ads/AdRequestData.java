// Stand-in for Google Mobile Ads (plain, not rebuilt): the request's data.
package com.google.android.gms.internal.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequestData {

    public final Set<String> testDevices;

    public AdRequestData(AdRequestDataBuilder builder) {
        this.testDevices = new HashSet<>(builder.testDevices);
    }
}
