/*
 * Settings hub. It binds the ad-block switch to Prefrancemanager and opens four sub-screens:
 * general, display, bookmarks and advanced. A privacy-policy row opens in a custom tab. Each
 * sub-screen row first stores its index in the static selectedTab (general 0, display 1, bookmarks
 * 2, advanced 3). It then either starts the sub-screen directly with a StartApp ad or, when the
 * interstitial is ready, only shows the interstitial, whose listener is a SettingsNavigator built
 * with this activity. The interstitial is recreated and reloaded in every onResume, so each return
 * to this screen begins a new ad load.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ads.nativeads.NativeAdLoader;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;
import app.browser.listeners.AdblockSwitchListener;
import app.browser.listeners.SettingsBackClickListener2;
import app.browser.listeners.SettingsNavigator;
import app.browser.listeners.SettingsSwitchToggleListener;
import com.google.android.ads.nativetemplates.TemplateView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.suke.widget.SwitchButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

@SuppressLint({"WrongConstant"})
public class Activity_Setting extends AppCompatActivity implements View.OnClickListener {
    // Static, so the chosen row index (0 to 3) outlives this instance and can be read outside it
    // after the ad closes.
    public static int selectedTab;
    public InterstitialAd interstitialAd;
    public LinearLayout layprivacy;
    public TextView advanceView;
    public TextView bookmark;
    public TextView displayView;
    public TextView general;
    public Toolbar toolbar;

    @Override
    public void onClick(View view) {
        // Ids that match none of the five rows fall through every branch and do nothing.
        int id = view.getId();
        // In every branch below, a ready ad means only show() is called; the activity is not started
        // here.
        if (id != R.id.advance) {
            if (id != R.id.bookmark) {
                if (id != R.id.display) {
                    if (id == R.id.general) {
                        selectedTab = 0;
                        if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
                            startActivity(new Intent(this, Activity_General.class));
                            StartAppAd.showAd(this);
                            return;
                        }
                        this.interstitialAd.show();
                        return;
                    } else if (id == R.id.layprivacy) {
                        // A null or empty policy URL makes the tap do nothing.
                        String privacyUrl = NativeAdLoader.privacyPolicyUrl;
                        if (privacyUrl != null && !privacyUrl.isEmpty()) {
                            // Opens the privacy policy in a custom tab
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // Setting the alpha byte to 0xff makes the toolbar colour fully opaque
                            // whatever the parsed value.
                            Integer toolbarColor = Color.parseColor("#202124") | 0xff000000;
                            intent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", BitmapFactory.decodeResource(getResources(), R.drawable.ic_action_back));
                            // The intent was just created, so the session key is absent. Putting a
                            // null binder under it marks the intent as a custom-tab request for
                            // browsers that support that protocol.
                            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                                Bundle sessionExtras = new Bundle();
                                sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null);
                                intent.putExtras(sessionExtras);
                            }
                            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                            Bundle colorExtras = new Bundle();
                            if (toolbarColor != null) {
                                colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                            }
                            intent.putExtras(colorExtras);
                            // A share state of 0 asks the browser for its default share behaviour.
                            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                            intent.setData(Uri.parse(privacyUrl));
                            startActivity(intent, null);
                        }
                    }
                } else {
                    selectedTab = 1;
                    if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
                        startActivity(new Intent(this, Activity_Display_Settings.class));
                        StartAppAd.showAd(this);
                    } else {
                        this.interstitialAd.show();
                    }
                }
            } else {
                selectedTab = 2;
                if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
                    startActivity(new Intent(this, Activity_Bookmark_Settings.class));
                    StartAppAd.showAd(this);
                } else {
                    this.interstitialAd.show();
                }
            }
        } else {
            selectedTab = 3;
            if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
                startActivity(new Intent(this, Activity_Adavance.class));
                StartAppAd.showAd(this);
            } else {
                this.interstitialAd.show();
            }
        }
    }

    // Same request setup as the home screen. It must run after onResume has assigned
    // interstitialAd.
    public final void loadInterstitialAd() {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.requestData.testDevices.add("38C99FE03679FA6A9DA5CBD37AF5F267");
        AdRequest adRequest = new AdRequest(requestBuilder);
        this.interstitialAd.loadAd(adRequest);
    }

    public SwitchButton adBlockSwitch;

    public LinearLayout adBlockLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before isAdBlockEnabled() is read further down.
        Prefrancemanager.init(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.White));
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_setting);
        PreferenceManager.getDefaultSharedPreferences(this);
        TemplateView template = findViewById(R.id.my_template);
        // Slot 1 is this screen's native ad; the template keeps its layout visibility unless
        // loading succeeds.
        if (NativeAdLoader.loadSlotAd(this, 1, template)) {
            template.setVisibility(View.VISIBLE);
        }
        this.toolbar = findViewById(R.id.setting_tool);
        this.toolbar.setTitle("Settings");
        this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.iv_back));
        this.adBlockLayout = findViewById(R.id.layadblock);
        this.adBlockSwitch = findViewById(R.id.switch_button);
        TextView adBlockText = findViewById(R.id.ad_block);
        this.general = findViewById(R.id.general);
        this.bookmark = findViewById(R.id.bookmark);
        this.displayView = findViewById(R.id.display);
        this.advanceView = findViewById(R.id.advance);
        this.layprivacy = findViewById(R.id.layprivacy);
        this.layprivacy.setOnClickListener(this);
        // The saved state is applied before the change listener is attached at the end of
        // onCreate. This first setChecked therefore does not reach AdblockSwitchListener.
        this.adBlockSwitch.setChecked(Prefrancemanager.isAdBlockEnabled());
        this.toolbar.setNavigationOnClickListener(new SettingsBackClickListener2(this));
        this.general.setOnClickListener(this);
        this.bookmark.setOnClickListener(this);
        this.displayView.setOnClickListener(this);
        this.advanceView.setOnClickListener(this);
        // Tapping anywhere on the ad-block row is handled by a toggle listener, in addition to the
        // switch itself.
        this.adBlockLayout.setOnClickListener(new SettingsSwitchToggleListener(this));
        this.adBlockSwitch.setOnCheckedChangeListener(new AdblockSwitchListener(this));
    }

    @Override
    public void onResume() {
        // A new ad object replaces the previous one on each resume. If setup throws, the failure
        // is only logged and the ad stays unloaded, so row taps start the sub-screens directly.
        this.interstitialAd = new InterstitialAd(this);
        try {
            this.interstitialAd.setAdUnitId(NativeAdLoader.interstitialId);
            this.interstitialAd.setAdListener(new SettingsNavigator(this));
            loadInterstitialAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }
}
