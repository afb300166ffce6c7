/*
 * Loads native ads into nine numbered slots and shows them in a TemplateView, keeping each loaded
 * ad in static fields so later calls for the same slot reuse it instead of requesting again.
 * loadSlotAd builds a loader for adUnitId and attaches two listeners: one caches a loaded ad for
 * its slot and displays it, the other hides the template when a load fails. It then copies that
 * slot's cached flag and ad into currentSlotLoaded and currentAd, and either sends a request or
 * shows the cached ad at once. All state is static and shared by every caller.
 */
package app.ads.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;
import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.internal.util.AdsLog;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderCreator;
import com.google.android.gms.internal.ads.AdRequestData;
import com.google.android.gms.internal.ads.AdRequestDataBuilder;
import com.google.android.gms.internal.ads.AdRequestParcel;
import com.google.android.gms.internal.ads.ClientFactory;
import com.google.android.gms.internal.ads.ClientHolder;
import com.google.android.gms.internal.ads.InternalAdLoaderBuilder;
import com.google.android.gms.internal.ads.MediationAdapterFactory;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;

public class NativeAdLoader {

    /**
     * These values stay empty until assigned from outside this class; of them, only adUnitId is
     * read by loadSlotAd.
     */
    public static String nativeAdUnitId = "";
    public static String adUnitId = "";
    public static String extraAdUnitId = "";
    public static String interstitialId = "";
    public static String privacyPolicyUrl = "";
    public static boolean showExitDialog = false;
    // Set once per process by the home screen's review counting.
    public static boolean reviewChecked = false;

    public static boolean initialized = false;

    /**
     * Per-slot cache: slotNLoaded becomes true once the success listener has stored slotNAd, and
     * together they decide whether loadSlotAd requests an ad or reuses one.
     */
    public static boolean slot0Loaded = false;
    public static boolean slot1Loaded = false;
    public static boolean slot2Loaded = false;
    public static boolean slot3Loaded = false;
    public static boolean slot4Loaded = false;
    public static boolean slot5Loaded = false;
    public static boolean slot6Loaded = false;
    public static boolean slot7Loaded = false;
    public static boolean slot8Loaded = false;

    /**
     * Holds the flag of the slot named in the latest loadSlotAd call, read before the request
     * decision and returned to the caller.
     */
    public static boolean currentSlotLoaded = false;

    public static UnifiedNativeAd slot0Ad;
    public static UnifiedNativeAd slot1Ad;
    public static UnifiedNativeAd slot2Ad;
    public static UnifiedNativeAd slot3Ad;
    public static UnifiedNativeAd slot4Ad;
    public static UnifiedNativeAd slot5Ad;
    public static UnifiedNativeAd slot6Ad;
    public static UnifiedNativeAd slot7Ad;
    public static UnifiedNativeAd slot8Ad;

    /**
     * Cached ad of the latest requested slot, or null when that slot has not loaded yet.
     */
    public static UnifiedNativeAd currentAd;

    /**
     * Returns whether the slot already had a cached ad at call time, not whether the new request
     * succeeds, because the request completes later through the listeners. For example, the first
     * call for slot 3 sends a request and returns false; once the ad arrives, slot3Loaded is true,
     * so a second call for slot 3 returns true and shows slot3Ad with no new request.
     */
    public static boolean loadSlotAd(Context context, int slot, TemplateView templateView){

        try {
            String unitId = adUnitId;
            Preconditions.checkNotNull(context, "context cannot be null");
            ClientFactory adClient = ClientHolder.INSTANCE.clientFactory;
            MediationAdapterFactory adapterFactory = new MediationAdapterFactory();
            // Build the ad loader for the configured ad unit
            InternalAdLoaderBuilder loaderBuilder = new AdLoaderBuilderCreator(adClient, context, unitId, adapterFactory).create(context, false);

            // Caches the loaded ad for its slot and shows it in the template
            UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                    // A slot outside 0 to 8 matches no branch, so its ad is displayed but not
                    // cached.
                    if (slot == 0) {
                        slot0Ad = nativeAd;
                        slot0Loaded = true;
                    } else if(slot == 1) {
                        slot1Ad = nativeAd;
                        slot1Loaded = true;
                    } else if(slot == 2) {
                        slot2Ad = nativeAd;
                        slot2Loaded = true;
                    } else if(slot == 3) {
                        slot3Ad = nativeAd;
                        slot3Loaded = true;
                    } else if(slot == 4) {
                        slot4Ad = nativeAd;
                        slot4Loaded = true;
                    } else if(slot == 5) {
                        slot5Ad = nativeAd;
                        slot5Loaded = true;
                    } else if(slot == 6) {
                        slot6Ad = nativeAd;
                        slot6Loaded = true;
                    } else if(slot == 7) {
                        slot7Ad = nativeAd;
                        slot7Loaded = true;
                    } else if(slot == 8) {
                        slot8Ad = nativeAd;
                        slot8Loaded = true;
                    }

                    // Made visible again because the failure listener sets the template GONE; a
                    // transparent main background is applied before the ad is bound.
                    templateView.setVisibility(View.VISIBLE);
                    ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                    NativeTemplateStyle styles = new NativeTemplateStyle();
                    styles.mainBackgroundColor = colorDrawable;
                    templateView.setStyles(styles);
                    templateView.setNativeAd(nativeAd);
                }
            };
            try {
                // If registration throws, the RemoteException is only logged and loading
                // continues, so a loaded ad would be neither cached nor shown.
                loaderBuilder.addNativeAdLoadedListener(new NativeAdLoadedListenerWrapper(adLoadedListener));
            } catch (RemoteException e) {
                AdsLog.warn("Failed to add google native ad listener", e);
            }

            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Only the failing slot's flag: a slot is requested only while its flag is false.
                    if (slot == 1) {
                        slot1Loaded = false;
                    }
                    templateView.setVisibility(View.GONE);
                }
            };
            try {
                loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLog.warn("Failed to set AdListener.", e);
            }

            AdLoader adLoader;
            try {
                // On a RemoteException adLoader stays null, so the request below throws and the
                // outer catch returns false.
                adLoader = new AdLoader(context, loaderBuilder.build());
            } catch (RemoteException e) {
                AdsLog.error("Failed to build AdLoader.", e);
                adLoader = null;
            }

            // Copies the chosen slot's cache into the shared current fields, so they reflect state
            // from before this call's own request.
            if(slot == 0 ){
                currentSlotLoaded = slot0Loaded;
                currentAd = slot0Ad;
            } else if(slot == 1 ) {
                currentSlotLoaded = slot1Loaded;
                currentAd = slot1Ad;
            }
            else if(slot == 2 ) {
                currentSlotLoaded = slot2Loaded;
                currentAd = slot2Ad;
            }
            else if(slot == 3 ) {
                currentSlotLoaded = slot3Loaded;
                currentAd = slot3Ad;
            }
            else if(slot == 4 ) {
                currentSlotLoaded = slot4Loaded;
                currentAd = slot4Ad;
            }
            else if(slot == 5 ) {
                currentSlotLoaded = slot5Loaded;
                currentAd = slot5Ad;
            }
            else if(slot == 6 ) {
                currentSlotLoaded = slot6Loaded;
                currentAd = slot6Ad;
            }
            else if(slot == 7 ) {
                currentSlotLoaded = slot7Loaded;
                currentAd = slot7Ad;
            }
            else if(slot == 8 ) {
                currentSlotLoaded = slot8Loaded;
                currentAd = slot8Ad;
            }


            // No cached ad: a new request with one registered test device is sent through the
            // loader's internal interface, and its outcome arrives later in the listeners above.
            if(!currentSlotLoaded){
                AdRequestDataBuilder builder = new AdRequestDataBuilder();
                builder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                AdRequestData adRequest = new AdRequestData(builder);
                try {
                    adLoader.loader.loadAd(AdRequestParcel.create(adLoader.context, adRequest));
                } catch (RemoteException e) {
                    AdsLog.error("Failed to load ad.", e);
                }
            } else {
                // Cached ad: the same transparent style is set and the stored ad is bound
                // directly, without changing the template's visibility.
                ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                NativeTemplateStyle styles = new NativeTemplateStyle();
                styles.mainBackgroundColor = colorDrawable;
                templateView.setStyles(styles);
                templateView.setNativeAd(currentAd);
            }

            return currentSlotLoaded;
        } catch (Exception exception) {
           // Any exception while building or requesting is printed and reported as false, the same
           // value returned for a slot still loading.
           exception.printStackTrace();
           return false;
        }
    }


}
