/*
 * Loads a fixed travel-site home page into the incognito browser's static WebView on click,
 * replacing the page currently shown.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;

public class TripAdvisorClickListener implements View.OnClickListener {

    public TripAdvisorClickListener(final Activity_Incognito_browser.IncognitoActionHandler incognitoActionHandler) {
    }

    @Override
    public void onClick(View view) {
        Activity_Incognito_browser.webView.loadUrl("https://www.tripadvisor.in/");
    }
}
