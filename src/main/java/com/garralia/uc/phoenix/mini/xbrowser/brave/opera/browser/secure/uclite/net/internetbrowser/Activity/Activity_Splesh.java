package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;

import app.ads.nativeads.NativeAdLoader;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import app.browser.listeners.ApiRequest;
import app.browser.listeners.SplashErrorListener;
import app.browser.listeners.SplashResponseListener;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.models.AdItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import f.c.b.j_2;
import f.c.b.o;
import f.c.b.v.d_2;
import f.c.b.v.f_2;
import f.i.b.b.a.e_2;
import f.i.b.b.a.l_2;

import java.io.File;
import java.util.ArrayList;

import net.idik.lib.cipher.so.CipherClient;

/**
 * Checks connectivity, then sends the ads API request. showAdThenNext and the interstitial's r()
 * callback both lead to Activity_First and finish this screen.
 */
public class Activity_Splesh extends AppCompatActivity {
    public String adsApiUrl;
    public String appId;
    public String apiKey;
    public l_2 interstitialAd;
    public o requestQueue;
    public ArrayList<AdItem> pendingRequests = new ArrayList<>();

    public void loadInterstitialAd() {
        this.interstitialAd = new l_2(this);
        try {
            this.interstitialAd.d(NativeAdLoader.interstitialId);
            this.interstitialAd.c(new f.i.b.b.a.c_2() {
                @Override
                public void C() {
                }

                @Override
                public void r() {
                    Activity_Splesh.this.startActivity(new Intent(Activity_Splesh.this, Activity_First.class));
                    Activity_Splesh.this.finish();
                }
            });
            e_2.a requestBuilder = new e_2.a();
            requestBuilder.a.d.add("382F68C1AA05CE79574E0DEF39604705");
            this.interstitialAd.b(new e_2(requestBuilder));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a ready ad this goes straight on. Otherwise f() is called, and the r() callback set
     * in loadInterstitialAd does the same navigation.
     */
    public void showAdThenNext() {
        if (this.interstitialAd == null || !this.interstitialAd.a()) {
            startActivity(new Intent(this, Activity_First.class));
            finish();
            return;
        }
        this.interstitialAd.f();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getApplicationContext().getSharedPreferences("status_app", 0).edit();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This flag is added on pause and cleared at the start of onResume, so the two must stay
        // paired.
        getWindow().addFlags(16);
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().clearFlags(16);
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        // With no connection, OK closes every activity in the task through finishAffinity and no
        // request is sent. The check runs again on every resume.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertController.AlertParams params = builder.P;
            params.mCancelable = false;
            params.mMessage = "Turn On Internet Connection And Open App Again";
            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Activity_Splesh.this.finishAffinity();
                }
            };
            params.mPositiveButtonText = "OK";
            params.mPositiveButtonListener = okListener;
            builder.create().show();
            return;
        }
        try {
            // If any lookup throws, all three fields fall back to fixed values so the request
            // still goes out.
            this.adsApiUrl = CipherClient.Adsapi();
            this.appId = CipherClient.Appid();
            this.apiKey = CipherClient.Apikey();
        } catch (Exception e) {
            e.printStackTrace();
            this.adsApiUrl = "https://www.google.com/";
            this.appId = "test";
            this.apiKey = "test";
        }
        // The queue with a disk cache in cacheDir/volley is built on the first resume that has a
        // connection; later resumes restart its dispatchers.
        f.c.b.v.b network = new f.c.b.v.b(new f_2());
        File cacheDir = new File(getCacheDir(), "volley");
        if (requestQueue == null) {
            requestQueue = new o(new d_2(cacheDir), network);
        }
        o newRequestQueue = requestQueue;
        // Stop any running dispatchers, then start the cache and network dispatchers
        f.c.b.d_2 cacheDispatcher = newRequestQueue.i;
        if (cacheDispatcher != null) {
            cacheDispatcher.e = true;
            cacheDispatcher.interrupt();
        }
        for (j_2 dispatcher : newRequestQueue.h) {
            if (dispatcher != null) {
                dispatcher.e = true;
                dispatcher.interrupt();
            }
        }
        // One cache dispatcher plus one network dispatcher per slot of h; the array length fixes
        // the number of threads.
        newRequestQueue.i = new f.c.b.d_2(newRequestQueue.c, newRequestQueue.d, newRequestQueue.e, newRequestQueue.g);
        newRequestQueue.i.start();
        for (int i = 0; i < newRequestQueue.h.length; i++) {
            j_2 dispatcher = new j_2(newRequestQueue.d, newRequestQueue.f, newRequestQueue.e, newRequestQueue.g);
            newRequestQueue.h[i] = dispatcher;
            dispatcher.start();
        }
        ApiRequest apiRequest = new ApiRequest(this, 1, this.adsApiUrl, new SplashResponseListener(this), new SplashErrorListener(this));
        // The request must reference its queue and be registered in b before it is numbered and
        // dispatched.
        apiRequest.h = newRequestQueue;
        synchronized (newRequestQueue.b) {
            newRequestQueue.b.add(apiRequest);
        }
        // Sequence numbers come from the queue's counter, so later requests get higher numbers.
        apiRequest.g = newRequestQueue.a.incrementAndGet();
        apiRequest.a("add-to-queue");
        // Which queue receives the request depends on apiRequest.i.
        if (!apiRequest.i) {
            newRequestQueue.d.add(apiRequest);
        } else {
            newRequestQueue.c.add(apiRequest);
        }
    }
}
