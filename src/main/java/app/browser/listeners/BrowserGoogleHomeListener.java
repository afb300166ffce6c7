/*
 * Loads the Google home page into the browser activity's static web view on click; the handler
 * argument is unused.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class BrowserGoogleHomeListener implements View.OnClickListener {
    public BrowserGoogleHomeListener(Activity_Browser.BrowserActionHandler browserHolder) {
    }

    @Override
    public void onClick(View v) {
        Activity_Browser.webView.loadUrl("https://www.google.com/");
    }
}
