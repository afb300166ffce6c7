/*
 * Loads a fixed Instagram page into the static web view shared through Activity_Incognito_browser
 * whenever its view is clicked.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;

public class InstagramClickListener2 implements View.OnClickListener {

    public InstagramClickListener2(Activity_Incognito_browser.IncognitoActionHandler handler) {
    }

    @Override
    public void onClick(View v) {
        Activity_Incognito_browser.webView.loadUrl("https://www.instagram.com/?hl=en");
    }
}
