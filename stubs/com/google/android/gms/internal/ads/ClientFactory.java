// Stand-in for Google Mobile Ads (plain, not rebuilt): its client factory.
package com.google.android.gms.internal.ads;

public class ClientFactory {
}
