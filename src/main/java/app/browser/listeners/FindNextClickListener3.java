/*
 * Click handler that moves to the next find-in-page match in the static browser web view; the
 * handler passed in is ignored.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class FindNextClickListener3 implements View.OnClickListener {

    public FindNextClickListener3(Activity_Browser.BrowserActionHandler handler) {
    }

    @Override
    public void onClick(View view) {
        Activity_Browser.webView.findNext(true);
    }
}
