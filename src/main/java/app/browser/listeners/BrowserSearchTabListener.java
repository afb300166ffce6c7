package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

import app.ui.dialogs.SearchFragment;

public class BrowserSearchTabListener implements View.OnClickListener {
    public final Activity_Browser.BrowserActionHandler callbacks;

    public BrowserSearchTabListener(Activity_Browser.BrowserActionHandler callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onClick(View v) {
        // The fragment is prefilled with the current URL only when a page is loaded and the home
        // view is hidden. Otherwise it opens empty.
        if (Activity_Browser.webView.getUrl() != null && (Activity_Browser.homeView.getVisibility() != View.VISIBLE)) {
            callbacks.browser.showFragment(new SearchFragment(Activity_Browser.webView.getUrl(),0, callbacks.browser));
        } else {
            callbacks.browser.showFragment(new SearchFragment("",0, callbacks.browser));
        }
    }
}
