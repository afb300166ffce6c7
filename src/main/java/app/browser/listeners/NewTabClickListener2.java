/*
 * Click handler that, when the switcher has at least one tab, sets the selected tab's title and
 * then toggles the tab switcher's visibility. The title is "Private Search" while the home view is
 * visible; otherwise it is the static web view's page title. When there are no tabs, a tap does
 * nothing.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

import de.mrapp.android.tabswitcher.TabSwitcher;
import de.mrapp.android.tabswitcher.ToggleSwitcherVisibilityAction;

public class NewTabClickListener2 implements View.OnClickListener {

    public final Activity_Browser browser;

    public NewTabClickListener2(Activity_Browser activity_Browser) {
        this.browser = activity_Browser;
    }

    @Override
    public void onClick(View view) {
        if (this.browser.tabSwitcher.getCount() != 0) {
            if (Activity_Browser.homeView.getVisibility() == View.VISIBLE) {
                TabSwitcher tabSwitcher = this.browser.tabSwitcher;
                // Uses the selected tab's index, so only the current tab is renamed before the
                // switcher opens.
                tabSwitcher.getTab(tabSwitcher.getSelectedTabIndex()).setTitle("Private Search");
            } else {
                TabSwitcher tabSwitcher = this.browser.tabSwitcher;
                tabSwitcher.getTab(tabSwitcher.getSelectedTabIndex()).setTitle(Activity_Browser.webView.getTitle());
            }
            TabSwitcher tabSwitcher = this.browser.tabSwitcher;
            // The toggle is queued with enqueuePendingAction, not run directly.
            tabSwitcher.enqueuePendingAction(new ToggleSwitcherVisibilityAction(tabSwitcher));
        }
    }
}
