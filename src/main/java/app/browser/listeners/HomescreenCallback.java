package app.browser.listeners;

import android.content.Intent;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Homescreen;
import com.google.android.gms.ads.AdListener;

/**
 * onAdClosed() starts Activity_Browser and then calls loadInterstitialAd. onAdLoaded() does nothing.
 */
public class HomescreenCallback extends AdListener {
    /**
     * Ad listener for the home screen's interstitial. Closing the ad is the step that opens the
     * browser activity, after which the home screen is asked to load another interstitial.
     */
    public final Activity_Homescreen homescreen;

    public HomescreenCallback(Activity_Homescreen ownerActivity) {
        homescreen = ownerActivity;
    }

    @Override
    public void onAdClosed() {

        Intent i = new Intent(homescreen, Activity_Browser.class);
        homescreen.startActivity(i);
        // An interstitial can be shown only once, so a new one is requested each time an ad
        // closes.
        homescreen.loadInterstitialAd();

    }

    @Override
    public void onAdLoaded() {

    }


}
