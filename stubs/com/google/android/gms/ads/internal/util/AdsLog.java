// Stand-in for Google Mobile Ads (plain, not rebuilt): its log helper.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public class AdsLog {

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
