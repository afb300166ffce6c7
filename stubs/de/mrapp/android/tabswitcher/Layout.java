// Stand-in for the tab switcher library's Layout.
package de.mrapp.android.tabswitcher;

public enum Layout {
    PHONE, TABLET
}
