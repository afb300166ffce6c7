/*
 * Opens the search fragment on the browser activity, prefilled with the current page address when
 * there is one, through the stored handler.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

import app.ui.dialogs.SearchFragment;

public class NewTabWithUrlClickListener implements View.OnClickListener {
    public final Activity_Browser.BrowserActionHandler browserContext;

    public NewTabWithUrlClickListener(Activity_Browser.BrowserActionHandler browserContext) {
        this.browserContext = browserContext;
    }

    @Override
    public void onClick(View v) {
        // The address is used only when the WebView has one and the home view is not visible; for
        // example, on the home screen the fragment starts empty even if a page was loaded earlier.
        if(Activity_Browser.webView.getUrl() != null && Activity_Browser.homeView.getVisibility() != View.VISIBLE)
            browserContext.browser.showFragment(new SearchFragment(Activity_Browser.webView.getUrl(), 0,
                    browserContext.browser));
        else
            browserContext.browser.showFragment(new SearchFragment("", 0,
                    browserContext.browser));
    }
}
