/*
 * Click handler that moves to the previous find-in-page match in the static browser web view,
 * ignoring the passed handler.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class FindPrevClickListener implements View.OnClickListener {

    public FindPrevClickListener(Activity_Browser.BrowserActionHandler handler) {
    }

    @Override
    public void onClick(View view) {
        Activity_Browser.webView.findNext(false);
    }
}
