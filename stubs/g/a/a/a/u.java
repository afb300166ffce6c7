// Stand-in for the tab switcher library's pending "toggle switcher visibility" action.
package g.a.a.a;

import de.mrapp.android.tabswitcher.TabSwitcher;

public class u implements Runnable {

    private final TabSwitcher tabSwitcher;

    public u(TabSwitcher tabSwitcher) {
        this.tabSwitcher = tabSwitcher;
    }

    @Override
    public void run() {
        if (tabSwitcher.v()) {
            tabSwitcher.hideSwitcher();
        } else {
            tabSwitcher.showSwitcher();
        }
    }
}
