// Stand-in for the tab switcher library's pending "toggle switcher visibility" action.
package de.mrapp.android.tabswitcher;

public class ToggleSwitcherVisibilityAction implements Runnable {

    private final TabSwitcher tabSwitcher;

    public ToggleSwitcherVisibilityAction(TabSwitcher tabSwitcher) {
        this.tabSwitcher = tabSwitcher;
    }

    @Override
    public void run() {
        if (tabSwitcher.isSwitcherShown()) {
            tabSwitcher.hideSwitcher();
        } else {
            tabSwitcher.showSwitcher();
        }
    }
}
