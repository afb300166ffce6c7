/*
 * Moves forward to the next match of the current in-page search in the browser's static WebView;
 * the constructor argument is ignored.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class FindNextClickListener implements View.OnClickListener {

    public FindNextClickListener(Activity_Browser.BrowserActionHandler browserContext) {
    }

    @Override
    public void onClick(View v) {
        Activity_Browser.webView.findNext(true);
    }
}
