// Stand-in for the tab switcher library's pending "add all tabs" action (used to restore tabs).
package de.mrapp.android.tabswitcher;

public class AddAllTabsAction implements Runnable {

    private final TabSwitcher tabSwitcher;
    private final Tab[] tabs;
    private final int index;

    public AddAllTabsAction(TabSwitcher tabSwitcher, Tab[] tabs, int index) {
        this.tabSwitcher = tabSwitcher;
        this.tabs = tabs;
        this.index = index;
    }

    @Override
    public void run() {
        tabSwitcher.addAllTabs(tabs, index);
    }
}
