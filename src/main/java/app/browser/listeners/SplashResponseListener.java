package app.browser.listeners;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Splesh;

/**
 * Holds the splash activity so SplashStartRunnable can reach it.
 */
public class SplashResponseListener implements f.c.b.p.b<String> {
        public final Activity_Splesh activity;

        public SplashResponseListener(Activity_Splesh activity)
    {
        this.activity = activity;
    }
}
