// Stand-in for Google Mobile Ads (plain, not rebuilt): its mediation adapter factory.
package com.google.android.gms.internal.ads;

public class MediationAdapterFactory {
}
