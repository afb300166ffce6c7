/*
 * Forwards each click to onPrimaryClick of the shared BrowserActionHandler, the same method
 * ToolbarPrimaryClickListener calls, so both buttons run one action.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class ToolbarTertiaryClickListener implements View.OnClickListener
{
    public final Activity_Browser.BrowserActionHandler actions;

    public ToolbarTertiaryClickListener(Activity_Browser.BrowserActionHandler actions)
    {
        this.actions = actions;
    }

    @Override
    public void onClick(View v)
    {
        actions.onPrimaryClick();
    }
}
