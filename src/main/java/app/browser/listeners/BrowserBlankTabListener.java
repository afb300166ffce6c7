/*
 * Opens the search screen with empty starting text and mode 0 on click, the same call
 * BrowserNewTabListener makes.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import app.ui.dialogs.SearchFragment;

public class BrowserBlankTabListener implements View.OnClickListener {
    public final Activity_Browser.BrowserActionHandler browserHolder;

    public BrowserBlankTabListener(Activity_Browser.BrowserActionHandler browserHolder) {
        this.browserHolder = browserHolder;
    }

    @Override
    public void onClick(View v) {
        // The incognito listeners pass 1 here instead of 0.
        browserHolder.browser.showFragment(new SearchFragment("", 0, browserHolder.browser));
    }
}
