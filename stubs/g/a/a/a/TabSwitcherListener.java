// Stand-in for the tab switcher library's TabSwitcherListener.
package g.a.a.a;

import de.mrapp.android.tabswitcher.TabSwitcher;

public interface TabSwitcherListener {

    void onTabRemoved(TabSwitcher tabSwitcher, int index, o tab, c_2 animation);

    void onAllTabsRemoved(TabSwitcher tabSwitcher, o[] tabs, c_2 animation);
}
