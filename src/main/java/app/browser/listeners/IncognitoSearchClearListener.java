/*
 * Leaves find-in-page mode in the incognito browser: hides the find bar, shows the toolbar again,
 * empties the find input and restarts the web view search with an empty string so the previous
 * matches are replaced.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;

public class IncognitoSearchClearListener implements View.OnClickListener {
    public final Activity_Incognito_browser.IncognitoActionHandler callbacks;

    public IncognitoSearchClearListener(Activity_Incognito_browser.IncognitoActionHandler callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onClick(View v) {
        callbacks.browser.findLayout.setVisibility(View.GONE);
        callbacks.browser.toolbarLayout.setVisibility(View.VISIBLE);
        callbacks.browser.findEditText.setText("");
        Activity_Incognito_browser.webView.findAllAsync("");
    }
}
