/*
 * Loads a fixed travel review site address into the normal browser's static WebView on each click;
 * the handler argument is ignored.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class TripAdvisorOpenListener implements View.OnClickListener {

    public TripAdvisorOpenListener(Activity_Browser.BrowserActionHandler browserContext) {
    }

    @Override
    public void onClick(View v) {
        Activity_Browser.webView.loadUrl("https://www.tripadvisor.in/");
    }
}
