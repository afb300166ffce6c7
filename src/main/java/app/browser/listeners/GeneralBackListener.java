/*
 * Sends a click on the general settings screen's back control to that activity's onBackPressed, so
 * it acts like the system back key.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_General;

public class GeneralBackListener implements View.OnClickListener {
    public final Activity_General activity;

    public GeneralBackListener(Activity_General activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
            activity.onBackPressed();

    }
}
