/*
 * Moves the browser's find-in-page highlight back to the previous match on the activity's static
 * web view; findNext(false) searches backward.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class BrowserFindPrevListener implements View.OnClickListener {
    public BrowserFindPrevListener(Activity_Browser.BrowserActionHandler callbacks) {}

    @Override
    public void onClick(View v) {
        Activity_Browser.webView.findNext(false);
    }
}
