package app.browser.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;

import de.mrapp.android.tabswitcher.ClearTabsAction;
import de.mrapp.android.tabswitcher.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;

/**
 * Handles the incognito toolbar menu. The three known items return true so the menu treats them as
 * consumed; any other item returns false.
 */
public class TabMenuItemClickListener implements Toolbar.OnMenuItemClickListener {

    public final Activity_Incognito_browser incognitoBrowser;

    public TabMenuItemClickListener(Activity_Incognito_browser incognitoBrowser) {
        this.incognitoBrowser = incognitoBrowser;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {

            // Add a tab when the "Add a tab"-menu item has been clicked...
            case R.id.add_tab_menu_item:
                Tab tabItem = incognitoBrowser.createTab(incognitoBrowser.tabSwitcher.getCount());

                // Both branches add the same tab and differ only in the animation, which is chosen
                // by whether the switcher is shown.
                if (incognitoBrowser.tabSwitcher.isSwitcherShown()) {
                    incognitoBrowser.tabSwitcher.enqueuePendingAction(new TabSwitcher.AddTabAction(incognitoBrowser.tabSwitcher, tabItem, 0,
                            incognitoBrowser.createSwitcherAddAnimation()));
                } else {
                    incognitoBrowser.tabSwitcher.enqueuePendingAction(new TabSwitcher.AddTabAction(incognitoBrowser.tabSwitcher, tabItem, 0,
                            incognitoBrowser.createAddAnimation()));
                }

                return true;

            // Remove all tabs when the "Clear tabs"-menu item has been clicked...
            case R.id.clear_tabs_menu_item:
                incognitoBrowser.tabSwitcher.enqueuePendingAction(new ClearTabsAction(incognitoBrowser.tabSwitcher));
                return true;

            // Remove the currently selected tab when the "Remove tab"-menu item has been clicked...
            case R.id.remove_tab_menu_item:
                Tab selectedTab = incognitoBrowser.tabSwitcher.getSelectedTab();

                // When the switcher has no selected tab nothing is removed, but the click still
                // counts as handled.
                if (selectedTab != null) {
                    incognitoBrowser.tabSwitcher.enqueuePendingAction(new TabSwitcher.RemoveTabAction(incognitoBrowser.tabSwitcher, selectedTab));
                }

                return true;

        }

        return false;
    }
}
