/*
 * Reloads the page in the browser activity's static web view on click; the handler argument is not
 * stored.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class BrowserReloadListener implements View.OnClickListener {
    public BrowserReloadListener(Activity_Browser.BrowserActionHandler browserHolder) {
    }

    @Override
    public void onClick(View v) {
        Activity_Browser.webView.reload();
    }
}
