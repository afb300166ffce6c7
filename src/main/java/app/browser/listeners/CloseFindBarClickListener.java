/*
 * Leaves find-in-page mode: hides the find bar, brings back the toolbar, clears the query and
 * removes match highlights from the page.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class CloseFindBarClickListener implements View.OnClickListener {

    public final Activity_Browser.BrowserActionHandler handler;

    public CloseFindBarClickListener(final Activity_Browser.BrowserActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(final View view) {
        handler.browser.findLayout.setVisibility(View.GONE);
        handler.browser.toolbarLayout.setVisibility(View.VISIBLE);
        handler.browser.findEditText.setText("");
        // Searching for an empty string clears the highlights left by the previous search.
        Activity_Browser.webView.findAllAsync("");
    }
}
