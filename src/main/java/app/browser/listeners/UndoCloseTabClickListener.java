package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;
import com.google.android.material.snackbar.Snackbar;

import de.mrapp.android.tabswitcher.AddAllTabsAction;
import de.mrapp.android.tabswitcher.Tab;

/**
 * Undo action for closed incognito tabs. It holds the removed tabs and the index they were removed
 * from.
 */
public class UndoCloseTabClickListener implements View.OnClickListener {
    public final Activity_Incognito_browser incognitoBrowser;
    public final Snackbar snackbar;
    public final Tab[] tabs;
    public final int tabIndex;

    public UndoCloseTabClickListener(Activity_Incognito_browser incognitoBrowser, Snackbar snackbar, Tab[] tabs, int tabIndex) {
        this.incognitoBrowser = incognitoBrowser;
        this.snackbar = snackbar;
        this.tabs = tabs;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View v) {
        snackbar.setAction(null, null);

        // While the switcher is shown, all removed tabs go back through a single switcher call with tabIndex.
        // Otherwise only an array of exactly one tab gets a call, and a larger array is left as it
        // is.
        if (incognitoBrowser.tabSwitcher.isSwitcherShown()) {
            incognitoBrowser.tabSwitcher.enqueuePendingAction(new AddAllTabsAction(incognitoBrowser.tabSwitcher, tabs, tabIndex));
        } else {
            if (tabs.length == 1) {
                incognitoBrowser.tabSwitcher
                        .addTab(tabs[0], 0, incognitoBrowser.createAddAnimation());
            }
        }
    }
}
