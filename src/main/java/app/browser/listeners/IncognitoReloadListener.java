/*
 * Reloads the incognito activity's static web view on click; the handler argument is unused
 * because the view is reached through the static field.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;

public class IncognitoReloadListener implements View.OnClickListener {
    public IncognitoReloadListener(Activity_Incognito_browser.IncognitoActionHandler incognitoHolder) {
    }

    @Override
    public void onClick(View v) {
        Activity_Incognito_browser.webView.reload();
    }
}
