/*
 * Closes the in-page find bar. It hides the find layout, brings back the toolbar, empties the
 * search field and restarts the WebView search.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class ClearFindClickListener2 implements View.OnClickListener {
    public final Activity_Browser.BrowserActionHandler owner;

    public ClearFindClickListener2(Activity_Browser.BrowserActionHandler ownerActivity) {
        owner = ownerActivity;
    }

    @Override
    public void onClick(View v) {
        owner.browser.findLayout.setVisibility(View.GONE);
        owner.browser.toolbarLayout.setVisibility(View.VISIBLE);
        owner.browser.findEditText.setText("");
        // An empty search term replaces the earlier term, so its matches are no longer the active
        // result.
        Activity_Browser.webView.findAllAsync("");
    }
}
