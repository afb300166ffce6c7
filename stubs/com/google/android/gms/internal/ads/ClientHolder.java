// Stand-in for Google Mobile Ads (plain, not rebuilt): its client holder.
package com.google.android.gms.internal.ads;

public class ClientHolder {

    public static final ClientHolder INSTANCE = new ClientHolder();

    public final ClientFactory clientFactory = new ClientFactory();
}
