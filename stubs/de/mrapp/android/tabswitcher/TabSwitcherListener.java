// Stand-in for the tab switcher library's TabSwitcherListener.
package de.mrapp.android.tabswitcher;

public interface TabSwitcherListener {

    void onTabRemoved(TabSwitcher tabSwitcher, int index, Tab tab, Animation animation);

    void onAllTabsRemoved(TabSwitcher tabSwitcher, Tab[] tabs, Animation animation);
}
