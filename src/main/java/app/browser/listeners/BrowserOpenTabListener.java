package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import app.ui.dialogs.SearchFragment;

public class BrowserOpenTabListener implements View.OnClickListener {
    public final Activity_Browser.BrowserActionHandler browserHolder;

    public BrowserOpenTabListener(Activity_Browser.BrowserActionHandler browserHolder) {
        this.browserHolder = browserHolder;
    }


    /**
     * The URL is offered only while the home layout is hidden. The WebView can still hold an
     * earlier URL behind the home screen, and in that case an empty search opens.
     */
    @Override
    public void onClick(View v) {
        // If url is load in web end then go to current url

        if (Activity_Browser.webView.getUrl() != null && Activity_Browser.homeView.getVisibility() != View.VISIBLE) {
            browserHolder.browser.showFragment(new SearchFragment(Activity_Browser.webView.getUrl(), 0, browserHolder.browser));
        }
        // if url is not load in web then open new tab
        else {
            browserHolder.browser.showFragment(new SearchFragment("", 0, browserHolder.browser));
        }
    }
}
