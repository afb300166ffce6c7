/*
 * Click handler for a snackbar action that puts the given tabs back into the browser's tab
 * switcher. While the switcher is shown they are all added at tabIndex; otherwise only a lone tab
 * is restored, at the front.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.google.android.material.snackbar.Snackbar;

import de.mrapp.android.tabswitcher.AddAllTabsAction;
import de.mrapp.android.tabswitcher.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;

public class TabMoveClickListener implements View.OnClickListener
{
    public final Activity_Browser browser;
    public final Snackbar snackbar;
    public final Tab[] tabs;
    public final int tabIndex;

    public TabMoveClickListener(Activity_Browser browser, Snackbar snackbar, Tab[] tabs, int tabIndex)
    {
        this.browser = browser;
        this.snackbar = snackbar;
        this.tabs = tabs;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View v)
    {
        // Removing the snackbar's action first leaves no action button for a second tap to repeat
        // the restore.
        snackbar.setAction(null, null);

        // With more than one tab, the else branch does nothing; a single tab goes through addTab with
        // index 0.
        if (browser.tabSwitcher.isSwitcherShown())
        {
            TabSwitcher switcher = browser.tabSwitcher;
            // AddAllTabsAction inserts the whole array starting at tabIndex as a queued switcher
            // action, not right away.
            switcher.enqueuePendingAction(new AddAllTabsAction(switcher, tabs, tabIndex));
        }
        else if (tabs.length == 1)
        {
            browser.tabSwitcher.addTab(tabs[0], 0, browser.createAlternateTabAnimation());
        }
    }
}
