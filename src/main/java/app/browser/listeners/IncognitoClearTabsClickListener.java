/*
 * Despite its name, the click clears no tabs. When at least one tab exists, it labels the selected
 * tab from the incognito page state and then queues an action that toggles the tab switcher
 * between shown and hidden.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;

import de.mrapp.android.tabswitcher.TabSwitcher;
import de.mrapp.android.tabswitcher.ToggleSwitcherVisibilityAction;

public class IncognitoClearTabsClickListener implements View.OnClickListener {
    public final Activity_Incognito_browser incognitoBrowser;

    public IncognitoClearTabsClickListener(Activity_Incognito_browser ownerActivity) {
        this.incognitoBrowser = ownerActivity;
    }

    @Override
    public void onClick(View v) {
        // With zero tabs the click is ignored, so getTab is only reached while the switcher holds
        // tabs.
        if (incognitoBrowser.tabSwitcher.getCount() != 0) {
            // The selected tab gets "Private Search" while the home view shows, or the WebView
            // title otherwise, before the switcher is shown or hidden.
            if (Activity_Incognito_browser.homeView.getVisibility() == View.VISIBLE)
                incognitoBrowser.tabSwitcher.getTab(incognitoBrowser.tabSwitcher.getSelectedTabIndex()).setTitle("Private Search");
            else
                incognitoBrowser.tabSwitcher.getTab(incognitoBrowser.tabSwitcher.getSelectedTabIndex()).setTitle(Activity_Incognito_browser.webView.getTitle());
            TabSwitcher tabSwitcher = incognitoBrowser.tabSwitcher;
            // The toggle is queued on the switcher as a pending action instead of calling a show
            // or hide method directly.
            tabSwitcher.enqueuePendingAction(new ToggleSwitcherVisibilityAction(tabSwitcher));
        }
    }
}
