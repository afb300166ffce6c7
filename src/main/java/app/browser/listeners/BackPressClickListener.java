/*
 * Forwards any click on its view to the held activity's onBackPressed, so tapping the view behaves
 * the same as pressing the system back key.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Adavance;

public class BackPressClickListener implements View.OnClickListener {

    public final Activity_Adavance activity;

    public BackPressClickListener(final Activity_Adavance activity_adavance) {
        this.activity = activity_adavance;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
