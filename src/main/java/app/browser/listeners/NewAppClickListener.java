/*
 * Opens the URL given at construction with an ACTION_VIEW intent when its view is clicked, and the
 * system chooses the app that handles the link.
 */
package app.browser.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_NewApp;

public class NewAppClickListener implements View.OnClickListener {
    public final Activity_NewApp activity;
    public final String url;

    public NewAppClickListener(Activity_NewApp act, String url) {
        activity = act;
        this.url = url;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
