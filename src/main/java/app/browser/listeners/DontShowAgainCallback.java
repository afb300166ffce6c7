/*
 * When the Play Core task it is attached to succeeds, stores "show_never" as true in the home
 * screen's SharedPreferences.
 */
package app.browser.listeners;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Homescreen;
import com.google.android.play.core.tasks.OnSuccessListener;

public class DontShowAgainCallback implements OnSuccessListener<Void> {

    public final Activity_Homescreen homescreen;

    public DontShowAgainCallback(Activity_Homescreen ownerActivity) {
        homescreen = ownerActivity;
    }

    @Override
    public void onSuccess(Void result) {
        // apply() updates the in-memory value at once and writes to disk asynchronously.
        homescreen.prefs.prefs.edit().putBoolean("show_never", true).apply();
    }

}
