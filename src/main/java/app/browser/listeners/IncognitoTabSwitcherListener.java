/*
 * Handles the tab switcher's add-tab button: the incognito activity builds a tab, and the switcher
 * queues it for insertion without animation.
 */
package app.browser.listeners;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;

import de.mrapp.android.tabswitcher.AddTabButtonListener;
import de.mrapp.android.tabswitcher.AddTabWithoutAnimationAction;
import de.mrapp.android.tabswitcher.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;

public class IncognitoTabSwitcherListener implements AddTabButtonListener
{
    public final Activity_Incognito_browser activity;

    public IncognitoTabSwitcherListener(Activity_Incognito_browser activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAddTab(TabSwitcher switcher)
    {
        // createTab receives the current count, for example 3 with three tabs open, yet the action
        // inserts the new tab at position 0, the front of the switcher.
        int index = switcher.getCount();
        Tab tab = activity.createTab(index);
        switcher.enqueuePendingAction(new AddTabWithoutAnimationAction(switcher, tab, 0));
    }
}
