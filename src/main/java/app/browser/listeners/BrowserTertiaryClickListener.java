/*
 * Forwards a click on the view it is attached to into the handler's onTertiaryClick, so the click
 * logic stays in Activity_Browser.BrowserActionHandler.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class BrowserTertiaryClickListener implements View.OnClickListener {

    public final Activity_Browser.BrowserActionHandler host;

    public BrowserTertiaryClickListener(Activity_Browser.BrowserActionHandler handler) {
        host = handler;
    }

    @Override
    public void onClick(View v) {
        host.onTertiaryClick();
    }
}
