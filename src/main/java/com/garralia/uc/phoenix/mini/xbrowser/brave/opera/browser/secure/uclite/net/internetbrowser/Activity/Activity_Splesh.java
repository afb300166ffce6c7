/*
 * Splash screen that does its work in onResume and repeats it on every resume. Offline, it shows
 * an undismissable dialog whose OK closes the task. Online, it reads the ads API address and
 * credentials from CipherClient, falling back to fixed values when that throws. It then builds or
 * restarts a Volley RequestQueue by working on its fields directly and queues one ApiRequest whose
 * result goes to SplashResponseListener or SplashErrorListener. Between onPause and the next
 * onResume the window ignores touches.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AlertController;

import app.ads.nativeads.NativeAdLoader;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import app.browser.listeners.ApiRequest;
import app.browser.listeners.SplashErrorListener;
import app.browser.listeners.SplashResponseListener;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.models.AdItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

import net.idik.lib.cipher.so.CipherClient;

/**
 * Checks connectivity, then sends the ads API request. showAdThenNext and the interstitial's onAdClosed()
 * callback both lead to Activity_First and finish this screen.
 */
public class Activity_Splesh extends AppCompatActivity {
    /**
     * These three are filled on each connected resume, from CipherClient or the fallback values.
     */
    public String adsApiUrl;
    public String appId;
    public String apiKey;
    public InterstitialAd interstitialAd;
    public RequestQueue requestQueue;
    public ArrayList<AdItem> pendingRequests = new ArrayList<>();

    /**
     * Each call builds a new ad object that replaces any earlier one, and starts its load.
     */
    public void loadInterstitialAd() {
        this.interstitialAd = new InterstitialAd(this);
        try {
            this.interstitialAd.setAdUnitId(NativeAdLoader.interstitialId);
            this.interstitialAd.setAdListener(new AdListener() {
                // Loading shows nothing by itself; the ad is shown only through showAdThenNext.
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdClosed() {
                    Activity_Splesh.this.startActivity(new Intent(Activity_Splesh.this, Activity_First.class));
                    Activity_Splesh.this.finish();
                }
            });
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            requestBuilder.requestData.testDevices.add("38C99FE03679FA6A9DA5CBD37AF5F267");
            this.interstitialAd.loadAd(new AdRequest(requestBuilder));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a ready ad this goes straight on. Otherwise show() is called, and the onAdClosed() callback set
     * in loadInterstitialAd does the same navigation.
     */
    public void showAdThenNext() {
        if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
            startActivity(new Intent(this, Activity_First.class));
            finish();
            return;
        }
        this.interstitialAd.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getApplicationContext().getSharedPreferences("status_app", Context.MODE_PRIVATE).edit();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared again at the top of onResume, so touches are blocked only while the screen is
        // paused.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null network info or a non-connected network ends this resume here, before any API
        // request.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertController.AlertParams params = builder.P;
            // Back and outside taps cannot dismiss the dialog. OK calls finishAffinity(), which
            // closes this activity and those below it in the task that share its affinity.
            params.mCancelable = false;
            params.mMessage = "Turn On Internet Connection And Open App Again";
            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Activity_Splesh.this.finishAffinity();
                }
            };
            params.mPositiveButtonText = "OK";
            params.mPositiveButtonListener = okListener;
            builder.create().show();
            return;
        }
        try {
            this.adsApiUrl = CipherClient.Adsapi();
            this.appId = CipherClient.Appid();
            this.apiKey = CipherClient.Apikey();
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback values used when any of the three CipherClient calls throws; fields
            // assigned before the failure are overwritten too.
            this.adsApiUrl = "https://www.google.com/";
            this.appId = "test";
            this.apiKey = "test";
        }
        // The queue with a disk cache in cacheDir/volley is built on the first resume that has a
        // connection; later resumes restart its dispatchers.
        BasicNetwork network = new BasicNetwork(new HurlStack());
        File cacheDir = new File(getCacheDir(), "volley");
        if (requestQueue == null) {
            requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), network);
        }
        // Stop any running dispatchers, then start the cache and network dispatchers
        CacheDispatcher cacheDispatcher = requestQueue.mCacheDispatcher;
        if (cacheDispatcher != null) {
            // Setting mQuit and interrupting makes a dispatcher thread blocked on its queue exit.
            // This stops the old threads before the new ones start on the same queues.
            cacheDispatcher.mQuit = true;
            cacheDispatcher.interrupt();
        }
        for (NetworkDispatcher dispatcher : requestQueue.mDispatchers) {
            if (dispatcher != null) {
                dispatcher.mQuit = true;
                dispatcher.interrupt();
            }
        }
        // One cache dispatcher plus one network dispatcher per slot of mDispatchers; the array length
        // fixes the number of threads.
        requestQueue.mCacheDispatcher = new CacheDispatcher(requestQueue.mCacheQueue, requestQueue.mNetworkQueue, requestQueue.mCache, requestQueue.mDelivery);
        requestQueue.mCacheDispatcher.start();
        // The two-argument RequestQueue constructor sizes mDispatchers with Volley's default of
        // four network threads.
        for (int i = 0; i < requestQueue.mDispatchers.length; i++) {
            NetworkDispatcher dispatcher = new NetworkDispatcher(requestQueue.mNetworkQueue, requestQueue.mNetwork, requestQueue.mCache, requestQueue.mDelivery);
            requestQueue.mDispatchers[i] = dispatcher;
            dispatcher.start();
        }
        // Method 1 is Volley's POST. Each connected resume sends another request of this kind.
        ApiRequest apiRequest = new ApiRequest(this, 1, this.adsApiUrl, new SplashResponseListener(this), new SplashErrorListener(this));
        // The request must reference its queue and be registered in mCurrentRequests before it is
        // numbered and dispatched.
        apiRequest.mRequestQueue = requestQueue;
        synchronized (requestQueue.mCurrentRequests) {
            requestQueue.mCurrentRequests.add(apiRequest);
        }
        // The sequence number orders requests of equal priority first in, first out.
        apiRequest.mSequence = requestQueue.mSequenceGenerator.incrementAndGet();
        apiRequest.addMarker("add-to-queue");
        // Which queue receives the request depends on apiRequest.mShouldCache.
        if (!apiRequest.mShouldCache) {
            requestQueue.mNetworkQueue.add(apiRequest);
        } else {
            requestQueue.mCacheQueue.add(apiRequest);
        }
    }
}
