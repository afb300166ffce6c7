/*
 * Treats a click on its view as the back key for Activity_Setting by calling that activity's
 * onBackPressed.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Setting;

public class SettingsBackClickListener2 implements View.OnClickListener {
    public final Activity_Setting activity;

    public SettingsBackClickListener2(Activity_Setting act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
