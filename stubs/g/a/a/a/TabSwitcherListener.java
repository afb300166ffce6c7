// Stand-in for the tab switcher library's TabSwitcherListener.
package g.a.a.a;

import de.mrapp.android.tabswitcher.TabSwitcher;

public interface TabSwitcherListener {

    default void onSwitcherShown(TabSwitcher tabSwitcher) {
    }

    default void onSwitcherHidden(TabSwitcher tabSwitcher) {
    }

    default void onSelectionChanged(TabSwitcher tabSwitcher, int selectedTabIndex, o selectedTab) {
    }

    default void onTabAdded(TabSwitcher tabSwitcher, int index, o tab, c_2 animation) {
    }

    default void onTabRemoved(TabSwitcher tabSwitcher, int index, o tab, c_2 animation) {
    }

    default void onAllTabsRemoved(TabSwitcher tabSwitcher, o[] tabs, c_2 animation) {
    }
}
