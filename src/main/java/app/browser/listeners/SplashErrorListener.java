package app.browser.listeners;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Splesh;

/**
 * Holds the splash activity this listener was created for.
 */
public class SplashErrorListener implements f.c.b.p.a {
    public final Activity_Splesh activity;
    public SplashErrorListener(Activity_Splesh activity) {
        this.activity = activity;
    }
}
