/*
 * Moves to the next find-in-page match in the main browser's static WebView; findNext(true)
 * searches forward and wraps past the last match.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class FindNextClickListener2 implements View.OnClickListener {

    public FindNextClickListener2(final Activity_Browser.BrowserActionHandler browserActionHandler) {
    }

    @Override
    public void onClick(View view) {
        Activity_Browser.webView.findNext(true);
    }
}
