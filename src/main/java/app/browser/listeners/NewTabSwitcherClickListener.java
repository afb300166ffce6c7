package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;

import de.mrapp.android.tabswitcher.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;

public class NewTabSwitcherClickListener implements View.OnClickListener
{
    public final Activity_Incognito_browser activity;

    public NewTabSwitcherClickListener(Activity_Incognito_browser activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        TabSwitcher tabSwitcher = activity.tabSwitcher;
        // The current count goes to createTab, as in IncognitoTabSwitcherListener, but this
        // request also carries the activity's add animation.
        Tab tab = activity.createTab(tabSwitcher.getCount());
        tabSwitcher.enqueuePendingAction(new TabSwitcher.AddTabAction(tabSwitcher, tab, 0, activity.createAddAnimation()));
    }
}
