/*
 * Reloads whatever page the browser's static WebView currently shows, on each click; the handler
 * argument is not stored.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class ReloadClickListener implements View.OnClickListener {

    public ReloadClickListener(Activity_Browser.BrowserActionHandler browserActionHandler) {
    }

    @Override
    public void onClick(View v) {
        Activity_Browser.webView.reload();
    }
}
