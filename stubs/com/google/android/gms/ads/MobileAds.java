// Stand-in for Google Mobile Ads (plain, not rebuilt): MobileAds, the library's start-up. There is
// nothing to start, so the initialisation-complete listener is told at once on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import f.i.b.b.a.x.b;
import f.i.b.b.a.x.c_2;

public class MobileAds {

    public static void initialize(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b() {}));
    }
}
