/*
 * Moves back to the previous match of the current in-page search, because findNext is passed
 * false; the constructor argument is ignored.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class FindPreviousClickListener implements View.OnClickListener {

    public FindPreviousClickListener(Activity_Browser.BrowserActionHandler browserContext) {
    }

    @Override
    public void onClick(View v) {
        Activity_Browser.webView.findNext(false);
    }
}
