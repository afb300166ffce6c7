// Stand-in for the tab switcher library's TabSwitcherDecorator: makes and fills a tab's view.
package de.mrapp.android.tabswitcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class TabSwitcherDecorator {

    /** Makes the view of a tab; called once per tab; the view is kept, also once the tab is removed. */
    public abstract View onInflateView(LayoutInflater inflater, ViewGroup parent);

    /** Called each time the tab's view becomes the one shown. */
    public abstract void onShowTab(Context context, TabSwitcher tabSwitcher, View view, Tab tab, int index);
}
