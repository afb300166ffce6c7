// Stand-in for Google Mobile Ads (plain, not rebuilt): the request builder's data.
package com.google.android.gms.internal.ads;

import java.util.HashSet;

public class AdRequestDataBuilder {

    /** Test-device ids. */
    public final HashSet<String> testDevices = new HashSet<>();
}
