/*
 * Opens an empty SearchFragment through the browser's showFragment on every click, whereas
 * CurrentPageNewTabListener prefills the current page address when one is shown.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

import app.ui.dialogs.SearchFragment;

public class NewTabClickListener4 implements View.OnClickListener
{
    public final Activity_Browser.BrowserActionHandler actions;

    public NewTabClickListener4(Activity_Browser.BrowserActionHandler actions)
    {
        this.actions = actions;
    }

    @Override
    public void onClick(View v)
    {
        actions.browser.showFragment(new SearchFragment("",0, actions.browser));
    }
}
