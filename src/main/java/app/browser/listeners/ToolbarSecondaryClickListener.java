/*
 * Forwards clicks on its view to the browser handler's onToolbarSecondaryAction, so what happens
 * is decided by BrowserActionHandler and this class only connects the view to it.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class ToolbarSecondaryClickListener implements View.OnClickListener {

    public final Activity_Browser.BrowserActionHandler handler;

    public ToolbarSecondaryClickListener(final Activity_Browser.BrowserActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        handler.onToolbarSecondaryAction();
    }
}
