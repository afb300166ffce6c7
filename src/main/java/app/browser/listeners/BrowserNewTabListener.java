/*
 * Opens the search screen with empty starting text and mode 0 on click. BrowserBlankTabListener
 * does the same, and IncognitoNewTabListener differs only by passing 1.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import app.ui.dialogs.SearchFragment;

public class BrowserNewTabListener implements View.OnClickListener {
    public final Activity_Browser.BrowserActionHandler browserHolder;

    public BrowserNewTabListener(Activity_Browser.BrowserActionHandler browserHolder) {
        this.browserHolder = browserHolder;
    }

    @Override
    public void onClick(View v) {
        browserHolder.browser.showFragment(new SearchFragment("", 0, browserHolder.browser));
    }
}
