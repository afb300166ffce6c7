/*
 * Handles the tab switcher's add-tab button: the browser activity creates a tab and it is queued
 * for insertion at index 0 without animation, so each new tab is added at the front of the list.
 */
package app.browser.listeners;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

import de.mrapp.android.tabswitcher.AddTabButtonListener;
import de.mrapp.android.tabswitcher.AddTabWithoutAnimationAction;
import de.mrapp.android.tabswitcher.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;

public class TabSwitcherReadyListener implements AddTabButtonListener {

    public final Activity_Browser browser;

    public TabSwitcherReadyListener(Activity_Browser activity_Browser) {
        this.browser = activity_Browser;
    }

    @Override
    public void onAddTab(TabSwitcher tabSwitcher) {
        // The current tab count goes to createTab, so with three open tabs it receives 3.
        Tab tab = this.browser.createTab(tabSwitcher.getCount());
        tabSwitcher.enqueuePendingAction(new AddTabWithoutAnimationAction(tabSwitcher, tab, 0));
    }
}
