package app.browser.listeners;

import android.content.Intent;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Homescreen;

/**
 * r() starts Activity_Browser and then calls loadInterstitialAd. C() does nothing.
 */
public class HomescreenCallback extends f.i.b.b.a.c_2 {
    public final Activity_Homescreen homescreen;

    public HomescreenCallback(Activity_Homescreen ownerActivity) {
        homescreen = ownerActivity;
    }

    @Override
    public void r() {

        Intent i = new Intent(homescreen, Activity_Browser.class);
        homescreen.startActivity(i);
        homescreen.loadInterstitialAd();

    }

    @Override
    public void C() {

    }


}
