/*
 * Opens the search fragment on the browser activity each time it is clicked, passing an empty
 * query and 0 as its second argument. It reaches that activity through the handler stored by the
 * constructor.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

import app.ui.dialogs.SearchFragment;

public class NewTabClickListener implements View.OnClickListener {

    public final Activity_Browser.BrowserActionHandler browserContext;

    public NewTabClickListener(Activity_Browser.BrowserActionHandler browserContext) {
        this.browserContext = browserContext;
    }

    @Override
    public void onClick(View v) {
        browserContext.browser
                .showFragment(new SearchFragment("", 0,
                                browserContext.browser
                        )
                );
    }
}
