/*
 * Click handler that hands the click to the browser action handler's handleMenu; it keeps the
 * handler and adds no logic of its own.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class BrowserMenuListener2 implements View.OnClickListener {
    public final Activity_Browser.BrowserActionHandler callbacks;

    public BrowserMenuListener2(Activity_Browser.BrowserActionHandler callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onClick(View v) {
        callbacks.handleMenu();
    }
}
