/*
 * Closes the find-in-page bar: it hides the find layout, shows the toolbar again, empties the
 * search field and runs findAllAsync with an empty query on the static web view.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class SearchCloseClickListener implements View.OnClickListener {

    public final Activity_Browser.BrowserActionHandler owner;

    public SearchCloseClickListener(Activity_Browser.BrowserActionHandler handler) {
        this.owner = handler;
    }

    @Override
    public void onClick(View view) {
        this.owner.browser.findLayout.setVisibility(View.GONE);
        this.owner.browser.toolbarLayout.setVisibility(View.VISIBLE);
        this.owner.browser.findEditText.setText("");
        Activity_Browser.webView.findAllAsync("");
    }
}
