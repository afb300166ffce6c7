// Stand-in for the tab switcher library's pending "add tab" action (no animation).
package de.mrapp.android.tabswitcher;

public class AddTabWithoutAnimationAction implements Runnable {

    private final TabSwitcher tabSwitcher;
    private final Tab tab;
    private final int index;

    public AddTabWithoutAnimationAction(TabSwitcher tabSwitcher, Tab tab, int index) {
        this.tabSwitcher = tabSwitcher;
        this.tab = tab;
        this.index = index;
    }

    @Override
    public void run() {
        tabSwitcher.addTab(tab, index, null);
    }
}
