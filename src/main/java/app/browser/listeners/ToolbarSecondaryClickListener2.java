/*
 * Forwards each click to the shared BrowserActionHandler's onSecondaryClick, which holds the
 * actual action; the class keeps no state besides that handler reference.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class ToolbarSecondaryClickListener2 implements View.OnClickListener
{
    public final Activity_Browser.BrowserActionHandler actions;

    public ToolbarSecondaryClickListener2(Activity_Browser.BrowserActionHandler actions)
    {
        this.actions = actions;
    }

    @Override
    public void onClick(View v)
    {
        actions.onSecondaryClick();
    }
}
