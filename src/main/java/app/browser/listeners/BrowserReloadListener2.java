/*
 * Reloads the current page of the browser activity's static web view on click, through
 * WebView.reload.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class BrowserReloadListener2 implements View.OnClickListener {
    public BrowserReloadListener2(Activity_Browser.BrowserActionHandler callbacks) {}

    @Override
    public void onClick(View v) {
        Activity_Browser.webView.reload();
    }
}
