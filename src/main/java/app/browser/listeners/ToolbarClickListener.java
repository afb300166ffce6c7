/*
 * Forwards a toolbar click to the browser action handler's onToolbarClick, which holds the actual
 * behaviour. The listener keeps no state besides that handler.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class ToolbarClickListener implements View.OnClickListener {
    public final Activity_Browser.BrowserActionHandler owner;

    public ToolbarClickListener(Activity_Browser.BrowserActionHandler ownerActivity) {
        owner = ownerActivity;
    }

    @Override
    public void onClick(View v) {
        owner.onToolbarClick();
    }
}
