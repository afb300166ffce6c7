/*
 * Moves the incognito browser's find-in-page highlight back to the previous match on that
 * activity's static web view; findNext(false) searches backward.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;

public class IncognitoFindPrevListener implements View.OnClickListener {
    public IncognitoFindPrevListener(Activity_Incognito_browser.IncognitoActionHandler callbacks) {}

    @Override
    public void onClick(View v) {
        Activity_Incognito_browser.webView.findNext(false);
    }
}
