package app.browser.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;

import de.mrapp.android.tabswitcher.TabSwitcher;

/**
 * Handles the switcher toolbar menu: add a tab, clear all tabs, or remove the selected tab.
 */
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
                g.a.a.a.o tab = browser.createTab(tabSwitcher.getCount());
                // The add is the same in both branches. Only the animation depends on v().
                if (browser.tabSwitcher.v())
                    tabSwitcher.p(new TabSwitcher.d(tabSwitcher, tab, 0, browser.createTabAnimation()));
                else
                    tabSwitcher.p(new TabSwitcher.d(tabSwitcher, tab, 0, browser.createAlternateTabAnimation()));
                return true;
            case R.id.clear_tabs_menu_item:
                TabSwitcher tabSwitcher2 = browser.tabSwitcher;
                tabSwitcher2.p(new g.a.a.a.s(tabSwitcher2));
                return true;
            case R.id.remove_tab_menu_item:
                TabSwitcher tabSwitcher1 = browser.tabSwitcher;
                g.a.a.a.o selectedTab = tabSwitcher1.getSelectedTab();
                // When there is no selected tab, removal is skipped, but the item still counts as
                // handled.
                if (selectedTab != null) {
                    tabSwitcher1.p(new TabSwitcher.a(tabSwitcher1, selectedTab));
                }
                return true;
        }
        // Unknown items return false so other handlers can still process them.
        return false;
    }

}
