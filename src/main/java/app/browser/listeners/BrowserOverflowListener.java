/*
 * Keeps the action handler given at construction. Its click takes the same path as
 * BrowserMenuListener's, so any change to handleMenu affects both buttons.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

/**
 * Forwards the overflow click to the action handler's handleMenu.
 */
public class BrowserOverflowListener implements View.OnClickListener {
    public final Activity_Browser.BrowserActionHandler browserHolder;

    public BrowserOverflowListener(Activity_Browser.BrowserActionHandler browserHolder) {
        this.browserHolder = browserHolder;
    }

    @Override
    public void onClick(View v) {
        browserHolder.handleMenu();
    }
}
