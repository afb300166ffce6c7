/*
 * On click, creates a new bottom menu fragment, stores it in the browser activity's bottomMenu
 * field and shows it with the activity's fragment manager.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

import app.ui.dialogs.BottomMenuFragment;

public class BottomMenuOpenListener implements View.OnClickListener {
    public final Activity_Browser.BrowserActionHandler callbacks;

    public BottomMenuOpenListener(Activity_Browser.BrowserActionHandler callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onClick(View v)
    {
        // Each tap replaces the stored reference, so bottomMenu points at the latest menu opened.
        callbacks.browser.bottomMenu = new BottomMenuFragment();
        callbacks.browser.bottomMenu.show(callbacks.browser.getSupportFragmentManager(), "Menu Bottom");
    }
}
