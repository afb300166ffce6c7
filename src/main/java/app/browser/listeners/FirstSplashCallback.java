package app.browser.listeners;

import android.content.Intent;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_First;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Homescreen;

import f.i.b.b.a.c_2;

/**
 * When r() is called, this moves from Activity_First to the home screen. C() is left empty.
 */
public class FirstSplashCallback extends c_2 {

    public final Activity_First activity;

    public FirstSplashCallback(Activity_First act) {
        activity = act;
    }

    @Override
    public void r() {
        // The home screen is started first, and only then is the interstitial loaded.
        Intent it = new Intent(activity, Activity_Homescreen.class);
        activity.startActivity(it);
        activity.loadInterstitialAd();
    }

    @Override
    public void C() {
    }
}
