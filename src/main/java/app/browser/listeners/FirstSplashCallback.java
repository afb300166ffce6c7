/*
 * Ad listener for the first screen. When an interstitial is closed, it starts Activity_Homescreen
 * and then has Activity_First load a new interstitial.
 */
package app.browser.listeners;

import android.content.Intent;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_First;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Homescreen;

import com.google.android.gms.ads.AdListener;

/**
 * onAdClosed() moves from Activity_First to the home screen. onAdLoaded() is left empty.
 */
public class FirstSplashCallback extends AdListener {

    public final Activity_First activity;

    public FirstSplashCallback(Activity_First act) {
        activity = act;
    }

    @Override
    public void onAdClosed() {
        Intent it = new Intent(activity, Activity_Homescreen.class);
        activity.startActivity(it);
        // This runs after the home screen is started, so the next ad is requested once navigation
        // has begun.
        activity.loadInterstitialAd();
    }

    @Override
    public void onAdLoaded() {
    }
}
