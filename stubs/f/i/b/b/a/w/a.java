// Stand-in for Google Mobile Ads (plain, not rebuilt): its log helper.
package f.i.b.b.a.w;

import android.util.Log;

public class a {

    public static void K1(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void G1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
