// Stand-in for Google Mobile Ads (plain, not rebuilt): the initialization status.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
