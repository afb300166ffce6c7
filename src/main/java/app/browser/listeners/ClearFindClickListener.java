/*
 * Ends in-page search: hides the find bar, shows the toolbar again, empties the query field and
 * runs a find for the empty string on the shared WebView.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class ClearFindClickListener implements View.OnClickListener {

    public final Activity_Browser.BrowserActionHandler browserContext;

    public ClearFindClickListener(Activity_Browser.BrowserActionHandler browserContext) {
        this.browserContext = browserContext;
    }

    @Override
    public void onClick(View v) {
        browserContext.browser.findLayout.setVisibility(View.GONE);
        browserContext.browser.toolbarLayout.setVisibility(View.VISIBLE);
        browserContext.browser.findEditText.setText("");
        // Runs after the field is cleared, so the WebView's search and the empty field agree.
        Activity_Browser.webView.findAllAsync("");
    }
}
