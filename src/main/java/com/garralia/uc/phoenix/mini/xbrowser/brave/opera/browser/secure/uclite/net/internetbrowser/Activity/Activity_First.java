/*
 * Shows the app's opening screen: a native ad slot, a start button and a three-column grid of
 * promoted apps taken from AppItem.appList. onCreate creates an interstitial ad and starts loading
 * it; the start button shows that ad once it has loaded and otherwise opens Activity_Homescreen
 * directly. The grid's adapter and the items field share the same list, which is then sorted by
 * descending order, so a tapped tile's position indexes the link it displays. Taps reach
 * RecyclerItemClickListener, whose gesture detector recognises a single tap and opens the tile's
 * link with an ACTION_VIEW intent.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.nativeads.NativeAdLoader;
import com.bumptech.glide.Glide;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import app.browser.listeners.FirstSplashCallback;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.model.AppItem;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class Activity_First extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public Context context;
    public RecyclerView recyclerView;
    public ArrayList<AppItem> items = new ArrayList<>();
    public InterstitialAd interstitialAd;

    /**
     * With no ad object, or when its check returns false, the home screen starts right away.
     * Otherwise show() is called and the home screen is not started here.
     */
    class StartClickListener implements View.OnClickListener {
        StartClickListener() {
        }

        public void onClick(View view) {
            InterstitialAd ad = Activity_First.this.interstitialAd;
            if (ad == null || !ad.isLoaded()) {
                Activity_First.this.startActivity(new Intent(Activity_First.this, Activity_Homescreen.class));
            } else {
                Activity_First.this.interstitialAd.show();
            }
        }
    }

    // Orders apps by descending order value.
    static class AppOrderComparator implements Comparator<AppItem> {
        AppOrderComparator() {
        }

        public int compare(AppItem first, AppItem second) {
            // Example: orders 5 and 2 give 2 - 5 = -3, so the item with 5 sorts first.
            return second.order - first.order;
        }
    }

    public class AppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public ArrayList<AppItem> apps = new ArrayList<>();
        public Context context;

        public class AppViewHolder extends RecyclerView.ViewHolder {
            public ImageView appIcon;
            public TextView appName;

            public AppViewHolder(View view) {
                super(view);
                this.appIcon = view.findViewById(R.id.appicon);
                this.appName = view.findViewById(R.id.appname);
                LinearLayout linearLayout = view.findViewById(R.id.rel_cardList);
                CardView cardView = view.findViewById(R.id.llmain_ad);
                // Selected state is what lets a marquee-ellipsized TextView scroll; it has an
                // effect only if the layout asks for marquee.
                this.appName.setSelected(true);
            }
        }

        /**
         * Keeps the caller's list itself, so a later sort of that list changes what is bound.
         */
        public AppAdapter(Context context, ArrayList<AppItem> arrayList) {
            this.apps = arrayList;
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new AppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_listcustom, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            AppViewHolder appViewHolder = (AppViewHolder) holder;
            AppItem appItem = this.apps.get(i);
            // Glide loads the icon off the main thread and sets it into the view when it is ready.
            Glide.with(this.context).load(appItem.icon).into(appViewHolder.appIcon);
            appViewHolder.appName.setText(appItem.name);
        }

        @Override
        public int getItemCount() {
            return this.apps.size();
        }
    }

    public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
        public ItemClickListener listener;
        public GestureDetector gestureDetector;

        public RecyclerItemClickListener(Context context, RecyclerView recyclerView, ItemClickListener itemClickListener) {
            this.listener = itemClickListener;
            // onSingleTapUp returning true makes the detector's onTouchEvent report true on the
            // lift of a tap, which is the signal onInterceptTouchEvent acts on; drags report
            // false.
            this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent motionEvent) {
                    View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                    if (child != null && itemClickListener != null) {
                        RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
                        if (holder != null) {
                            holder.getAdapterPosition();
                        }
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            int position;
            // Acts only when a child is under the touch, a listener was given and the detector has
            // just recognised a tap.
            if (!(child == null || this.listener == null || !this.gestureDetector.onTouchEvent(motionEvent))) {
                RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
                if (holder != null) {
                    position = holder.getAdapterPosition();
                } else {
                    position = -1;
                }
                // items is the same list the adapter binds (set in onCreate), so the position
                // picks the link of the tile that was tapped.
                String link = Activity_First.this.items.get(position).link;
                try {
                    Activity_First.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (ActivityNotFoundException e) {
                    // No app opens the link: the tap does nothing.
                    e.printStackTrace();
                }
            }
            // Returning false never claims the gesture, so the grid keeps scrolling and
            // onTouchEvent below is not called for it.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /**
     * Has no methods; only whether an instance was supplied is checked.
     */
    public interface ItemClickListener {
    }

    /**
     * Called from onCreate only after the ad unit id and listener have been set on interstitialAd.
     */
    public final void loadInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.requestData.testDevices.add("YOUR_TEST_DEVICE_ID");
        this.interstitialAd.loadAd(new AdRequest(builder));
    }

    @Override
    public void onBackPressed() {
        // Closes this activity and those below it in the same task, so back leaves the app instead
        // of returning to an earlier screen.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_first);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.firstcolor));
        }
        this.context = this;
        TemplateView templateView = findViewById(R.id.my_template);
        // The template is made visible only when loadSlotAd returns true; otherwise it keeps the
        // layout's visibility.
        if (NativeAdLoader.loadSlotAd(this, 4, templateView)) {
            templateView.setVisibility(View.VISIBLE);
        }
        this.interstitialAd = new InterstitialAd(this);
        // A failure here is only logged; if it happens before loadAd runs, isLoaded stays false
        // and the start button goes straight to the home screen.
        try {
            this.interstitialAd.setAdUnitId(NativeAdLoader.nativeAdUnitId);
            this.interstitialAd.setAdListener(new FirstSplashCallback(this));
            loadInterstitialAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.mBtn2).setOnClickListener(new StartClickListener());
        this.recyclerView = findViewById(R.id.bottomapps);
        this.recyclerView.setHasFixedSize(true);
        // Not frozen: a frozen list passes no touches to its item touch listeners, so a tap on a
        // tile would open nothing.
        this.recyclerView.setLayoutFrozen(false);
        // Three columns: seven apps fill rows of 3, 3 and 1.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.context, 3, GridLayoutManager.VERTICAL, false));
        this.recyclerView.setAdapter(new AppAdapter(this, AppItem.appList));
        this.items = AppItem.appList;
        // The empty ItemClickListener exists only to pass the non-null checks in the touch
        // listener.
        this.recyclerView.mOnItemTouchListeners.add(new RecyclerItemClickListener(this.context, this.recyclerView, new ItemClickListener() {}));
        // Sorting after setAdapter still shows sorted tiles, because the adapter and items hold
        // this same list and rows bind after onCreate returns.
        Collections.sort(AppItem.appList, new AppOrderComparator());
    }
}
