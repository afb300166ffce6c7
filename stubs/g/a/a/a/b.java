// Stand-in for the tab switcher library's AddTabButtonListener: called when the switcher's
// add-tab row is tapped.
package g.a.a.a;

import de.mrapp.android.tabswitcher.TabSwitcher;

public interface b {

    void a(TabSwitcher tabSwitcher);
}
