// Stand-in for the tab switcher library's pending "clear tabs" action.
package de.mrapp.android.tabswitcher;

public class ClearTabsAction implements Runnable {

    private final TabSwitcher tabSwitcher;

    public ClearTabsAction(TabSwitcher tabSwitcher) {
        this.tabSwitcher = tabSwitcher;
    }

    @Override
    public void run() {
        tabSwitcher.clearTabs();
    }
}
