/*
 * Moves the incognito browser's find-in-page highlight to the next match on that activity's static
 * web view, after a findAllAsync search.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;

public class IncognitoFindNextListener implements View.OnClickListener {
    public IncognitoFindNextListener(Activity_Incognito_browser.IncognitoActionHandler callbacks) {}

    @Override
    public void onClick(View v) {
        Activity_Incognito_browser.webView.findNext(true);
    }
}
