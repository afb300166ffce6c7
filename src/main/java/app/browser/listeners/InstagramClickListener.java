/*
 * Loads a fixed photo-site home page, with its hl=en query, into the main browser's static WebView
 * when clicked.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class InstagramClickListener implements View.OnClickListener {

    public InstagramClickListener(final Activity_Browser.BrowserActionHandler browserActionHandler) {
    }

    @Override
    public void onClick(View view) {
        Activity_Browser.webView.loadUrl("https://www.instagram.com/?hl=en");
    }
}
