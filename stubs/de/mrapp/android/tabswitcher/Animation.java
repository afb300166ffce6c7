// Stand-in for the tab switcher library's Animation: a plain value, nothing is animated.
package de.mrapp.android.tabswitcher;

public class Animation {

    public Animation() {
    }
}
