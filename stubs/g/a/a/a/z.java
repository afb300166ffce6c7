// Stand-in for the tab switcher library's pending "add tab" action (no animation).
package g.a.a.a;

import de.mrapp.android.tabswitcher.TabSwitcher;

public class z implements Runnable {

    private final TabSwitcher tabSwitcher;
    private final o tab;
    private final int index;

    public z(TabSwitcher tabSwitcher, o tab, int index) {
        this.tabSwitcher = tabSwitcher;
        this.tab = tab;
        this.index = index;
    }

    @Override
    public void run() {
        tabSwitcher.o(tab, index, null);
    }
}
