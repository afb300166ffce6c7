// Stand-in for the tab switcher library's AddTabButtonListener: called when the switcher's
// add-tab row is tapped.
package de.mrapp.android.tabswitcher;

public interface AddTabButtonListener {

    void onAddTab(TabSwitcher tabSwitcher);
}
