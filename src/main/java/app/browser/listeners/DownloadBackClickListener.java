/*
 * Sends a click on its view to Activity_Download.onBackPressed, so the view acts like the system
 * back key on that screen.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Download;

public class DownloadBackClickListener implements View.OnClickListener {
    public final Activity_Download activity;

    public DownloadBackClickListener(Activity_Download act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
