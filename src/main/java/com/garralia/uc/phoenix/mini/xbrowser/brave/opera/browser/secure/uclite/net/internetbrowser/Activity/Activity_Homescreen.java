/*
 * Sets up the app's start screen. onCreate paints a white status bar with dark icons and starts
 * loading an interstitial ad. It then hooks the shared in-app update manager, possibly starts a
 * Play in-app review, fills a native ad template and wires three buttons: enter the browser, rate
 * the app, share it. State shared across screens lives in statics: UpdateManager.instance
 * (released in onDestroy) and NativeAdLoader's reviewChecked, showExitDialog and interstitialId.
 * onKeyDown either opens ExitDialogFragment, whose confirmation reaches onExitConfirmed, or needs
 * two back presses within 2000 ms to finish.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import app.ads.nativeads.NativeAdLoader;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Updater.UpdateManager;
import app.ui.dialogs.ExitDialogFragment;
import app.browser.listeners.HomescreenCallback;
import app.browser.listeners.ReviewFlowStarter;
import app.prefs.PrefsWriter;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.update.UpdateCheckListener;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.update.UpdateResultListener;
import com.google.android.ads.nativetemplates.TemplateView;
import com.startapp.android.publish.adsCommon.StartAppAd;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.play.core.common.ComponentHelper;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewService;
import com.google.android.play.core.tasks.ExecutorOnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import java.util.concurrent.Executor;

@SuppressLint({"WrongConstant"})
public class Activity_Homescreen extends AppCompatActivity implements ExitDialogFragment.ExitListener {
    public static final int DEFAULT_SESSION_STATE = 0;
    public ExitDialogFragment exitDialog;
    public InterstitialAd interstitialAd;
    // Event time of the last back press that showed the toast. It starts at 0, so the first press
    // compares against uptime since boot and normally shows the toast.
    public long lastBackPressTime;
    public PrefsWriter prefs;
    public ReviewManager reviewManager;
    // Number of counted launches before a review prompt. A value of 1 prompts on every check. With
    // 10, the stored count climbs 0 to 10 over ten processes, and the eleventh, reading 10,
    // prompts and resets to 0.
    public int sessionThreshold = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.White));
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_start);
        // Created before the review logic below, which reads and writes session_num through it.
        this.prefs = new PrefsWriter(this);
        this.interstitialAd = new InterstitialAd(this);
        // An ad setup failure is only logged. interstitialAd stays non-null, so the click handler
        // still asks isLoaded() whether to show it.
        try {
            this.interstitialAd.setAdUnitId(NativeAdLoader.interstitialId);
            this.interstitialAd.setAdListener(new HomescreenCallback(this));
            loadInterstitialAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Becomes 1 only when the review check below decides to prompt. It stays 0 if another
        // Homescreen already ran the check in this process.
        int shouldShow = 0;
        this.exitDialog = new ExitDialogFragment();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // UpdateManager.instance is shared: it is created on first use and reused by later
                // Homescreen instances until the one that made it is destroyed.
                if (UpdateManager.instance == null) {
                    UpdateManager.instance = new UpdateManager(this);
                }
                Log.d("InAppUpdateManager", "Instance created");
                UpdateManager instance = UpdateManager.instance;
                // Callback with no overrides of its own, handed to UpdateResultListener.
                UpdateManager.UpdateCallback callback = new UpdateManager.UpdateCallback() {};
                Executor mainExecutor = TaskExecutors.MAIN_THREAD;
                // Two success listeners go on the same appUpdateInfoTask, both dispatched on the
                // main thread: this result listener, then the update checker added below.
                instance.appUpdateInfoTask.addOnSuccessListener(mainExecutor, new UpdateResultListener(instance, callback));
                Log.d("InAppUpdateManager", "Set update mode to : FLEXIBLE");
                instance.updateMode = 0;
                // Registered with the same installStateListener reference that onDestroy
                // unregisters.
                instance.appUpdateManager.registerListener(instance.installStateListener);
                Log.d("InAppUpdateManager", "Checking for updates");
                instance.appUpdateInfoTask.addOnSuccessListener(mainExecutor, new UpdateCheckListener(instance));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Once per process: count sessions and ask for a review when the threshold is reached
        if (!NativeAdLoader.reviewChecked) {
            NativeAdLoader.reviewChecked = true;
            if (this.sessionThreshold != 1) {
                // A true show_never stops both the prompt and the counting, so session_num is left
                // as it is.
                if (this.prefs.prefs.getBoolean("show_never", false)) {
                    shouldShow = 0;
                } else {
                    int sessionNum = this.prefs.prefs.getInt("session_num", 0);
                    if (this.sessionThreshold != sessionNum) {
                        if (this.sessionThreshold > sessionNum) {
                            this.prefs.saveInt("session_num", sessionNum + 1);
                        } else {
                            // A stored count above the threshold is reset to 2. With threshold 10,
                            // a stored 15 becomes 2; eight more launches raise it to 10, and the
                            // ninth prompts.
                            this.prefs.saveInt("session_num", 2);
                        }
                        shouldShow = 0;
                    } else {
                        this.prefs.saveInt("session_num", 0);
                        shouldShow = 1;
                    }
                }
            } else {
                shouldShow = 1;
            }
        }
        // Any failure while starting the review flow is only logged. ReviewFlowStarter receives
        // the task result on the main-thread executor.
        if (shouldShow != 0) {
            try {
                ComponentHelper.setComponentEnabledSetting(getPackageManager(), new ComponentName(getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
                // Uses the application context when there is one, and this activity otherwise.
                this.reviewManager = new ReviewManager(new ReviewService(getApplicationContext() != null ? getApplicationContext() : this));
                Task<ReviewInfo> reviewTask = this.reviewManager.requestReviewFlow();
                // The completion listener is queued on the task directly, and notifyListeners()
                // dispatches the queue.
                reviewTask.listenerQueue.add(new ExecutorOnCompleteListener<>(TaskExecutors.MAIN_THREAD, new ReviewFlowStarter(this)));
                reviewTask.notifyListeners();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        TemplateView templateView = findViewById(R.id.my_template);
        // The template keeps its layout visibility unless loadSlotAd returns true.
        if (NativeAdLoader.loadSlotAd(this, 0, templateView)) {
            templateView.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.btnenterapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no ready ad, navigation and the StartApp ad happen here. Otherwise only show()
                // is called, and this handler starts no activity.
                if (Activity_Homescreen.this.interstitialAd == null || !Activity_Homescreen.this.interstitialAd.isLoaded()) {
                    Intent intent = new Intent(Activity_Homescreen.this, Activity_Browser.class);
                    Activity_Homescreen.this.startActivity(intent);
                    StartAppAd.showAd(Activity_Homescreen.this);
                    return;
                }
                Activity_Homescreen.this.interstitialAd.show();
            }
        });
        findViewById(R.id.btnrate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tries the store app's market: link first and falls back to the web store page
                // when no activity handles it. The flags open it as its own task that is not kept
                // in history.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
        findViewById(R.id.btnmore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // Starts as an image share; it is switched to text/plain below when no image could
                // be attached.
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name)
                        + "\nDownload From : https://play.google.com/store/apps/details?id="
                        + getPackageName());
                // Each tap inserts another copy of the icon into the shared image store so it can
                // be attached to the share. When the store refuses it, the text is shared alone.
                String image = MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeResource(getResources(), R.drawable.appicon_square), null, null);
                if (image != null) {
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(image));
                } else {
                    intent.setType("text/plain");
                }
                startActivity(Intent.createChooser(intent, "Share App using"));
            }
        });
    }

    // Needs interstitialAd to be set first, as onCreate does before calling it. Each call starts a
    // fresh load with one registered test device.
    public final void loadInterstitialAd() {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.requestData.testDevices.add("38C99FE03679FA6A9DA5CBD37AF5F267");
        AdRequest adRequest = new AdRequest(requestBuilder);
        this.interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The update manager holds this screen: it is released with it, and the next home screen
        // makes its own.
        if (UpdateManager.instance != null && UpdateManager.instance.activity == this) {
            UpdateManager.instance.appUpdateManager.unregisterListener(UpdateManager.instance.installStateListener);
            UpdateManager.instance = null;
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back-key down events are handled here. Every back down is consumed by returning
        // true, so the default back behaviour never runs.
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_DOWN) {
            return super.onKeyDown(keyCode, event);
        }
        if (NativeAdLoader.showExitDialog) {
            this.exitDialog.show(getSupportFragmentManager(), "MainActivity");
        } else if (event.getDownTime() - this.lastBackPressTime < 2000) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            this.lastBackPressTime = event.getEventTime();
        }
        return true;
    }

    @Override
    public void onExitConfirmed() {
        finish();
    }
}
