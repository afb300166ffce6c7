/*
 * Builds a tab through the browser activity and queues its insertion into the activity's shared
 * tab switcher. The new tab is added using the browser's standard tab animation.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

import de.mrapp.android.tabswitcher.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;

public class AddTabClickListener implements View.OnClickListener {
    public final Activity_Browser browser;

    public AddTabClickListener(Activity_Browser ownerActivity) {
        browser = ownerActivity;
    }

    @Override
    public void onClick(View v) {
        TabSwitcher tabSwitcher = browser.tabSwitcher;
        Tab tab = browser.createTab(tabSwitcher.getCount());
        // The tab goes in at index 0, the front of the switcher. The current count only feeds
        // createTab.
        tabSwitcher.enqueuePendingAction(new TabSwitcher.AddTabAction(tabSwitcher, tab, 0, browser.createTabAnimation()));

    }
}
