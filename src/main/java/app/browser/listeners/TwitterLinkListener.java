/*
 * On click, loads a fixed web address into the incognito browser's static web view, replacing
 * whatever page it showed.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;

public class TwitterLinkListener implements View.OnClickListener {
    public TwitterLinkListener(Activity_Incognito_browser.IncognitoActionHandler callbacks) {}

    @Override
    public void onClick(View v)
    {
        Activity_Incognito_browser.webView.loadUrl("https://www.twitter.com/");
    }
}
