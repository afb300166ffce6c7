package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;
import app.ui.dialogs.SearchFragment;

/**
 * Opens the incognito search screen prefilled with the current page URL so the user can edit it.
 */
public class IncognitoCurrentUrlTabListener implements View.OnClickListener {
    public final Activity_Incognito_browser.IncognitoActionHandler incognitoHolder;

    public IncognitoCurrentUrlTabListener(Activity_Incognito_browser.IncognitoActionHandler incognitoHolder) {
        this.incognitoHolder = incognitoHolder;
    }

    /**
     * WebView.getUrl() is null until a page has loaded. In that case the search screen opens
     * empty.
     */
    @Override
    public void onClick(View v) {
        // If url is load in web end then go to current url
        if (Activity_Incognito_browser.webView.getUrl() != null) {
            incognitoHolder.browser.showFragment(new SearchFragment(Activity_Incognito_browser.webView.getUrl(), 1, incognitoHolder.browser));
        }
        // if url is not load in web then open new tab
        else {
            incognitoHolder.browser.showFragment(new SearchFragment("", 1, incognitoHolder.browser));
        }
    }
}
