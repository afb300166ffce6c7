// Stand-in for the tab switcher library's Tab: a tab with a title.
package de.mrapp.android.tabswitcher;

public class Tab {

    private CharSequence title;

    public Tab(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }
}
