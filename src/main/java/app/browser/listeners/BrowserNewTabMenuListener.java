/*
 * On click, shows a fresh history fragment through the browser activity's showFragment, the same
 * route the search listeners use for their fragments.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

import app.ui.dialogs.HistoryFragment;

public class BrowserNewTabMenuListener implements View.OnClickListener {
    public final Activity_Browser.BrowserActionHandler callbacks;

    public BrowserNewTabMenuListener(Activity_Browser.BrowserActionHandler callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onClick(View v) {
        callbacks.browser.showFragment(new HistoryFragment(0));
    }
}
