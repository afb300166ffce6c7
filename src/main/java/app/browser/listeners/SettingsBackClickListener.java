/*
 * Makes a click act like the system Back button by calling onBackPressed on the stored display
 * settings activity, so any override of it also applies.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Display_Settings;

public class SettingsBackClickListener implements View.OnClickListener {

    public final Activity_Display_Settings settingsActivity;

    public SettingsBackClickListener(Activity_Display_Settings settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        settingsActivity.onBackPressed();
    }
}
