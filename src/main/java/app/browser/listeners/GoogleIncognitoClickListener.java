/*
 * Loads a fixed search engine address into the incognito browser's static WebView on each click;
 * the handler passed to the constructor is not stored.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;

public class GoogleIncognitoClickListener implements View.OnClickListener {

    public GoogleIncognitoClickListener(Activity_Incognito_browser.IncognitoActionHandler incognitoContext) {
    }

    @Override
    public void onClick(View v) {
        Activity_Incognito_browser.webView.loadUrl("https://www.google.com/");
    }
}
