package app.browser.listeners;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Splesh;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.model.AppItem;
import com.google.android.gms.ads.MobileAds;

import app.ads.nativeads.NativeAdLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Holds the splash activity so SplashStartRunnable can reach it.
 */
public class SplashResponseListener implements Response.Listener<String> {
        public final Activity_Splesh activity;

        public SplashResponseListener(Activity_Splesh activity)
    {
        this.activity = activity;
    }

    /**
     * Reads the ads config (ad unit ids, privacy link, exit-dialog flag, the "more apps" list) into
     * the app's state; an answer that does not parse, or has a false status, keeps the defaults.
     * Either way the splash then goes on through SplashStartRunnable.
     */
    @Override
    public void onResponse(String response) {
        try {
            JSONObject config = new JSONObject(response);
            if (config.getBoolean("status")) {
                ArrayList<AppItem> apps = new ArrayList<>();
                JSONArray moreApps = config.getJSONArray("more_apps");
                for (int i = 0; i < moreApps.length(); i++) {
                    JSONObject app = moreApps.getJSONObject(i);
                    AppItem item = new AppItem();
                    item.name = app.getString("name");
                    item.icon = app.getString("icon");
                    item.link = app.getString("link");
                    item.order = app.getInt("order");
                    apps.add(item);
                }
                NativeAdLoader.interstitialId = config.getString("interstitial_id");
                NativeAdLoader.nativeAdUnitId = config.getString("native_ad_unit_id");
                NativeAdLoader.adUnitId = config.getString("ad_unit_id");
                NativeAdLoader.extraAdUnitId = config.getString("extra_ad_unit_id");
                NativeAdLoader.privacyPolicyUrl = config.getString("privacy_policy");
                NativeAdLoader.showExitDialog = config.getBoolean("exit_dialog");
                // Filled in place: the first screen keeps a reference to this shared list.
                AppItem.appList.clear();
                AppItem.appList.addAll(apps);
                MobileAds.initialize(activity, new TestDeviceConfigListener(this));
                activity.loadInterstitialAd();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new Handler(Looper.getMainLooper()).post(new SplashStartRunnable(this));
    }
}
