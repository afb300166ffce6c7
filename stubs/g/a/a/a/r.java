// Stand-in for the tab switcher library's pending "add all tabs" action (used to restore tabs).
package g.a.a.a;

import de.mrapp.android.tabswitcher.TabSwitcher;

public class r implements Runnable {

    private final TabSwitcher tabSwitcher;
    private final o[] tabs;
    private final int index;

    public r(TabSwitcher tabSwitcher, o[] tabs, int index) {
        this.tabSwitcher = tabSwitcher;
        this.tabs = tabs;
        this.index = index;
    }

    @Override
    public void run() {
        tabSwitcher.addAllTabs(tabs, index);
    }
}
