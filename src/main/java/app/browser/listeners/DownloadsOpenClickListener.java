/*
 * Opens the downloads screen on click by starting Activity_Download with an explicit intent whose
 * context is the browser activity.
 */
package app.browser.listeners;

import android.content.Intent;
import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Download;

public class DownloadsOpenClickListener implements View.OnClickListener {

    public final Activity_Browser.BrowserActionHandler handler;

    public DownloadsOpenClickListener(final Activity_Browser.BrowserActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        final Intent download_intent = new Intent(handler.browser,
                Activity_Download.class);
        // The browser activity is not finished, so leaving the downloads screen returns the user
        // to it.
        handler.browser.startActivity(download_intent);
    }
}
