// Stand-in for the tab switcher library's pending "clear tabs" action.
package g.a.a.a;

import de.mrapp.android.tabswitcher.TabSwitcher;

public class s implements Runnable {

    private final TabSwitcher tabSwitcher;

    public s(TabSwitcher tabSwitcher) {
        this.tabSwitcher = tabSwitcher;
    }

    @Override
    public void run() {
        tabSwitcher.clearTabs();
    }
}
