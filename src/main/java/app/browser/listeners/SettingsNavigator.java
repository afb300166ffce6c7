/*
 * Ad listener for the settings screen. When an interstitial ad closes, it opens the settings page
 * picked by the static selectedTab index, then asks the activity to load the next interstitial.
 * Index 0 opens general settings, 1 display, 2 bookmark and 3 advanced settings; any other index
 * opens nothing but still reloads the ad.
 */
package app.browser.listeners;

import android.content.Intent;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Adavance;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Bookmark_Settings;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Display_Settings;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_General;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Setting;
import com.google.android.gms.ads.AdListener;

public class SettingsNavigator extends AdListener {
    public final Activity_Setting settingActivity;

    public SettingsNavigator(Activity_Setting settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onAdClosed() {
        // The index is read when the ad closes, so the settings screen must have set it before
        // showing the ad.
        int selectedTab = Activity_Setting.selectedTab;
        // General
        if (selectedTab == 0) {
            Intent intent = new Intent(settingActivity, Activity_General.class);
            settingActivity.startActivity(intent);
        }
        // Display
        else if (selectedTab == 1) {
            Intent intent = new Intent(settingActivity, Activity_Display_Settings.class);
            settingActivity.startActivity(intent);
        }
        else if (selectedTab == 2) {
            Intent intent = new Intent(settingActivity, Activity_Bookmark_Settings.class);
            settingActivity.startActivity(intent);
        } else if (selectedTab == 3) {
            Intent intent = new Intent(settingActivity, Activity_Adavance.class);
            settingActivity.startActivity(intent);
        }

        // Runs after every close, including when no page matched, so a new interstitial is always
        // requested.
        settingActivity.loadInterstitialAd();
    }

    /**
     * Loading an ad starts no navigation; only onAdClosed opens a page.
     */
    @Override
    public void onAdLoaded() {
    }
}
