/*
 * Moves the browser's find-in-page highlight to the next match on the activity's static web view,
 * after an earlier findAllAsync search.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class BrowserFindNextListener implements View.OnClickListener {
    public BrowserFindNextListener(Activity_Browser.BrowserActionHandler callbacks) {}

    @Override
    public void onClick(View v) {
        Activity_Browser.webView.findNext(true);
    }
}
