package app.browser.listeners;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

import de.mrapp.android.tabswitcher.TabSwitcher;

public class TabSwitcherReadyListener implements g.a.a.a.b {

    public final Activity_Browser browser;

    public TabSwitcherReadyListener(Activity_Browser activity_Browser) {
        this.browser = activity_Browser;
    }

    @Override
    public void a(TabSwitcher tabSwitcher) {
        // The current count becomes the new tab's index: with three tabs, it is created as index
        // 3.
        g.a.a.a.o tab = this.browser.createTab(tabSwitcher.getCount());
        tabSwitcher.p(new g.a.a.a.z(tabSwitcher, tab, 0));
    }
}
