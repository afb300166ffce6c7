/*
 * Handles the tab switcher's toolbar menu. Adding, clearing and removing tabs are each queued as
 * actions on the browser's shared TabSwitcher rather than applied directly. Each of these handled
 * items returns true to consume the click, and any other item id returns false.
 */
package app.browser.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;

import de.mrapp.android.tabswitcher.ClearTabsAction;
import de.mrapp.android.tabswitcher.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;

public class TabMenuItemClickListener2 implements Toolbar.OnMenuItemClickListener {
    public final Activity_Browser browser;

    public TabMenuItemClickListener2(Activity_Browser ownerActivity) {
        this.browser = ownerActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.add_tab_menu_item:
                TabSwitcher tabSwitcher = browser.tabSwitcher;
                // createTab receives the current count, while the add action always inserts at
                // index 0. For example, with 3 tabs createTab gets 3 and the new tab appears
                // first.
                Tab tab = browser.createTab(tabSwitcher.getCount());
                // The add is the same in both branches. Only the animation depends on isSwitcherShown().
                if (browser.tabSwitcher.isSwitcherShown())
                    tabSwitcher.enqueuePendingAction(new TabSwitcher.AddTabAction(tabSwitcher, tab, 0, browser.createTabAnimation()));
                else
                    tabSwitcher.enqueuePendingAction(new TabSwitcher.AddTabAction(tabSwitcher, tab, 0, browser.createAlternateTabAnimation()));
                return true;
            case R.id.clear_tabs_menu_item:
                TabSwitcher tabSwitcher2 = browser.tabSwitcher;
                // All tabs are cleared with one queued action.
                tabSwitcher2.enqueuePendingAction(new ClearTabsAction(tabSwitcher2));
                return true;
            case R.id.remove_tab_menu_item:
                TabSwitcher tabSwitcher1 = browser.tabSwitcher;
                Tab selectedTab = tabSwitcher1.getSelectedTab();
                // With no selected tab nothing is queued, yet the item still counts as handled.
                if (selectedTab != null) {
                    tabSwitcher1.enqueuePendingAction(new TabSwitcher.RemoveTabAction(tabSwitcher1, selectedTab));
                }
                return true;
        }
        // Returning false reports the click as not consumed by this listener.
        return false;
    }

}
