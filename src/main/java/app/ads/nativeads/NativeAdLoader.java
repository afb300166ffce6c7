package app.ads.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;

import f.i.b.a.a.a;
import f.i.b.b.a.d_2;
import f.i.b.b.a.m;
import f.i.b.b.a.u.k_2;
import f.i.b.b.a.y.b.l0;
import f.i.b.b.e.a.bb;
import f.i.b.b.e.a.dl2;
import f.i.b.b.e.a.fk2;
import f.i.b.b.e.a.il2;
import f.i.b.b.e.a.mk2;
import f.i.b.b.e.a.p5;
import f.i.b.b.e.a.sn2;
import f.i.b.b.e.a.tn2;
import f.i.b.b.e.a.wl2;
import f.i.b.b.e.a.yk2;

/**
 * Loads and caches one native ad per slot 0 to 8 and shows it in a TemplateView. All state is
 * static, so every caller and every screen shares it.
 */
public class NativeAdLoader {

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
     * A slot flag is set only by the load callback. Once it is set, later calls reuse the cached
     * ad for that slot instead of requesting a new one.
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
     * These hold values copied from the requested slot. A slot outside 0 to 8 leaves them as the
     * previous call set them.
     */
    public static boolean currentSlotLoaded = false;

    public static k_2 slot0Ad;
    public static k_2 slot1Ad;
    public static k_2 slot2Ad;
    public static k_2 slot3Ad;
    public static k_2 slot4Ad;
    public static k_2 slot5Ad;
    public static k_2 slot6Ad;
    public static k_2 slot7Ad;
    public static k_2 slot8Ad;

    public static k_2 currentAd;

    /**
     * Returns true only when the slot already held an ad, which is shown at once. Otherwise it
     * starts an asynchronous request and returns false, and the ad appears later through the
     * callback. Any exception is printed and also yields false.
     */
    public static boolean loadSlotAd(Context context, int slot, TemplateView templateView){

        try {
            String unitId = adUnitId;
            l0.f(context, "context cannot be null");
            yk2 adClient = il2.j.b;
            bb adapterFactory = new bb();
            // Build the ad loader for the configured ad unit
            wl2 loaderBuilder = (wl2) new dl2(adClient, context, unitId, adapterFactory).b(context, false);

            // Caches the loaded ad for its slot and shows it in the template
            k_2.a adLoadedListener = new k_2.a() {
                @Override
                public void p(k_2 nativeAd) {
                    // This runs when the request completes, possibly long after this method has
                    // returned. It uses the slot and template view captured from the call that
                    // started the request.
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

                    // The template is made visible only once an ad exists. A transparent drawable
                    // is set in its styles before the ad is bound.
                    templateView.setVisibility(View.VISIBLE);
                    ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                    f.i.b.a.a.a styles = new f.i.b.a.a.a();
                    styles.a = colorDrawable;
                    templateView.setStyles(styles);
                    templateView.setNativeAd(nativeAd);
                }
            };
            try {
                loaderBuilder.D5(new p5(adLoadedListener));
            } catch (RemoteException e) {
                f.i.b.b.a.w.a.K1("Failed to add google native ad listener", e);
            }

            // On a failed load the template is hidden, so no empty ad area stays on screen.
            f.i.b.b.a.c_2 adListener = new f.i.b.b.a.c_2() {
                @Override
                public void v(m adError) {
                    // Only the failing slot's flag: a slot is requested only while its flag is false.
                    if (slot == 1) {
                        slot1Loaded = false;
                    }
                    templateView.setVisibility(View.GONE);
                }
            };
            try {
                loaderBuilder.y0(new fk2(adListener));
            } catch (RemoteException e) {
                f.i.b.b.a.w.a.K1("Failed to set AdListener.", e);
            }

            // If building fails, adLoader stays null and the request below throws. The outer catch
            // then turns that into a false result.
            d_2 adLoader;
            try {
                adLoader = new d_2(context, loaderBuilder.v4());
            } catch (RemoteException e) {
                f.i.b.b.a.w.a.G1("Failed to build AdLoader.", e);
                adLoader = null;
            }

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


            // A request is made only when the slot has no cached ad, so a slot is fetched again
            // only while its flag is false.
            if(!currentSlotLoaded){
                sn2 builder = new sn2();
                builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                tn2 adRequest = new tn2(builder);
                try {
                    adLoader.b.c1(mk2.a(adLoader.a_4, adRequest));
                } catch (RemoteException e) {
                    f.i.b.b.a.w.a.G1("Failed to load ad.", e);
                }
            } else {
                // The cached ad gets the same transparent styling as the callback path, so both
                // paths render alike.
                ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                a styles = new a();
                styles.a = colorDrawable;
                templateView.setStyles(styles);
                templateView.setNativeAd(currentAd);
            }

            return currentSlotLoaded;
        } catch (Exception exception) {
           exception.printStackTrace();
           return false;
        }
    }


}
