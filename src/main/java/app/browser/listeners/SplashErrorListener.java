package app.browser.listeners;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Splesh;

/**
 * Holds the splash activity this listener was created for.
 */
public class SplashErrorListener implements Response.ErrorListener {
    public final Activity_Splesh activity;
    public SplashErrorListener(Activity_Splesh activity) {
        this.activity = activity;
    }

    /**
     * The ads config could not be had: the defaults stay, and the splash goes on through
     * SplashStartRunnable.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        new Handler(Looper.getMainLooper()).post(new SplashStartRunnable(new SplashResponseListener(activity)));
    }
}
