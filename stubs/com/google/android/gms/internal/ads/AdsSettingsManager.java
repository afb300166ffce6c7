// Stand-in for Google Mobile Ads (plain, not rebuilt): the ads manager holding the request configuration.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.RequestConfiguration;

public class AdsSettingsManager {

    private static final AdsSettingsManager instance = new AdsSettingsManager();

    /** Lock for requestConfiguration. */
    public final Object lock = new Object();
    /** The ads service (none here). */
    public Object settingsService;
    public RequestConfiguration requestConfiguration = new RequestConfiguration(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED, RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED, null, new java.util.ArrayList<>());

    public static AdsSettingsManager getInstance() {
        return instance;
    }
}
