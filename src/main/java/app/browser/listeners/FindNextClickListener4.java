/*
 * Moves the find highlight to the next match in the activity's static WebView. The handler passed
 * to the constructor is not stored.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class FindNextClickListener4 implements View.OnClickListener {
    public FindNextClickListener4(Activity_Browser.BrowserActionHandler ownerActivity) {

    }

    @Override
    public void onClick(View v) {
        // The true argument makes the search step forward through the matches.
        Activity_Browser.webView.findNext(true);
    }
}
