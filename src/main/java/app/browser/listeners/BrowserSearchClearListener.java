/*
 * Closes the browser's find-in-page mode, reversing the view changes that SearchDialogListener
 * makes when a search starts.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class BrowserSearchClearListener implements View.OnClickListener {
    public final Activity_Browser.BrowserActionHandler callbacks;

    public BrowserSearchClearListener(Activity_Browser.BrowserActionHandler callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onClick(View v) {
        // Leaves find mode: hides the find bar, shows the toolbar and empties the input.
        callbacks.browser.findLayout.setVisibility(View.GONE);
        callbacks.browser.toolbarLayout.setVisibility(View.VISIBLE);
        callbacks.browser.findEditText.setText("");
        // Starts a search for the empty string, which replaces the matches of the previous search.
        Activity_Browser.webView.findAllAsync("");
    }
}
