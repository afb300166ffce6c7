// Stand-in for the tab switcher library's TabSwitcher (working, small): a view holding an ordered
// list of tabs and the selected one. When the switcher is shown it lists the tabs as rows (tap a
// title to open that tab, "×" to close it, "+" to call the add-tab listener); when it is hidden it
// shows the selected tab's view, made through the decorator. Animations are plain values.
package de.mrapp.android.tabswitcher;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import g.a.a.a.DragGesture;
import g.a.a.a.TabSwitcherDecorator;
import g.a.a.a.TabSwitcherListener;
import g.a.a.a.b;
import g.a.a.a.c_2;
import g.a.a.a.e_2;
import g.a.a.a.o;

public class TabSwitcher extends FrameLayout {

    /** Pending "remove tab" action. */
    public static class a implements Runnable {

        private final TabSwitcher tabSwitcher;
        private final o tab;

        public a(TabSwitcher tabSwitcher, o tab) {
            this.tabSwitcher = tabSwitcher;
            this.tab = tab;
        }

        @Override
        public void run() {
            tabSwitcher.removeTab(tab);
        }
    }

    /** Pending "add tab" action with an animation. */
    public static class d implements Runnable {

        private final TabSwitcher tabSwitcher;
        private final o tab;
        private final int index;
        private final c_2 animation;

        public d(TabSwitcher tabSwitcher, o tab, int index, c_2 animation) {
            this.tabSwitcher = tabSwitcher;
            this.tab = tab;
            this.index = index;
            this.animation = animation;
        }

        @Override
        public void run() {
            tabSwitcher.o(tab, index, animation);
        }
    }

    private final List<o> tabs = new ArrayList<>();
    private final Map<o, View> tabViews = new HashMap<>();
    private final List<TabSwitcherListener> listeners = new ArrayList<>();
    private final List<DragGesture> dragGestures = new ArrayList<>();
    private final FrameLayout tabContainer;
    private final LinearLayout switcherLayout;
    private final LinearLayout tabRows;
    private android.widget.Toolbar toolbar;
    private TabSwitcherDecorator decorator;
    private b addTabListener;
    private o selectedTab;
    private o shownTab;
    private boolean switcherShown;

    public TabSwitcher(Context context) {
        this(context, null);
    }

    public TabSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabContainer = new FrameLayout(context);
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        switcherLayout = new LinearLayout(context);
        switcherLayout.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(context);
        tabRows = new LinearLayout(context);
        tabRows.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(tabRows);
        switcherLayout.addView(scrollView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(switcherLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        update();
    }

    public void setDecorator(TabSwitcherDecorator decorator) {
        this.decorator = decorator;
        tabViews.clear();
        shownTab = null;
        update();
    }

    public void addListener(TabSwitcherListener listener) {
        listeners.add(listener);
    }

    /** Shows the "+" row in the switcher; tapping it calls the listener. */
    public void showAddTabButton(b listener) {
        addTabListener = listener;
        update();
    }

    /** Puts a toolbar with the menu above the switcher's rows; its items go to the listener. */
    public void inflateToolbarMenu(int menuId, Toolbar.OnMenuItemClickListener listener) {
        if (toolbar == null) {
            toolbar = new android.widget.Toolbar(getContext());
            switcherLayout.addView(toolbar, 0, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        toolbar.getMenu().clear();
        toolbar.inflateMenu(menuId);
        toolbar.setOnMenuItemClickListener(listener::onMenuItemClick);
    }

    /** The switcher toolbar's menu, or null when none was inflated. */
    public Menu getToolbarMenu() {
        return toolbar == null ? null : toolbar.getMenu();
    }

    /** Runs an action (the actions of g.a.a.a and TabSwitcher.a/d). */
    public void p(Runnable action) {
        action.run();
    }

    /** Adds a drag gesture (kept as a value). */
    public void m(DragGesture dragGesture) {
        dragGestures.add(dragGesture);
    }

    /** Adds a tab at the index and selects it. */
    public void o(o tab, int index, c_2 animation) {
        tabs.add(index, tab);
        notifyTabAdded(index, tab, animation);
        select(tab);
        update();
    }

    /** Adds the tabs, in order, from the index on; the first becomes selected when none is. */
    public void addAllTabs(o[] newTabs, int index) {
        for (int i = 0; i < newTabs.length; i++) {
            tabs.add(index + i, newTabs[i]);
            notifyTabAdded(index + i, newTabs[i], null);
        }
        if (selectedTab == null && newTabs.length > 0) {
            select(newTabs[0]);
        }
        update();
    }

    /** Removes the tab; a neighbour becomes selected, and with no tab left the switcher is shown. */
    public void removeTab(o tab) {
        int index = tabs.indexOf(tab);
        if (index == -1) {
            return;
        }
        tabs.remove(index);
        tabViews.remove(tab);
        for (TabSwitcherListener listener : new ArrayList<>(listeners)) {
            listener.onTabRemoved(this, index, tab, null);
        }
        if (tab == selectedTab) {
            select(tabs.isEmpty() ? null : tabs.get(Math.min(index, tabs.size() - 1)));
        }
        if (tabs.isEmpty()) {
            showSwitcher();
        }
        update();
    }

    /** Removes every tab and shows the switcher. */
    public void clearTabs() {
        o[] removed = tabs.toArray(new o[0]);
        tabs.clear();
        tabViews.clear();
        for (TabSwitcherListener listener : new ArrayList<>(listeners)) {
            listener.onAllTabsRemoved(this, removed, null);
        }
        select(null);
        showSwitcher();
        update();
    }

    /** Selects the tab. */
    public void selectTab(o tab) {
        select(tab);
        update();
    }

    public void showSwitcher() {
        if (!switcherShown) {
            switcherShown = true;
            shownTab = null;
            for (TabSwitcherListener listener : new ArrayList<>(listeners)) {
                listener.onSwitcherShown(this);
            }
        }
        update();
    }

    public void hideSwitcher() {
        if (switcherShown) {
            switcherShown = false;
            for (TabSwitcherListener listener : new ArrayList<>(listeners)) {
                listener.onSwitcherHidden(this);
            }
        }
        update();
    }

    /** The tab at the index. */
    public o h(int index) {
        return tabs.get(index);
    }

    public int getCount() {
        return tabs.size();
    }

    public o getSelectedTab() {
        return selectedTab;
    }

    public int getSelectedTabIndex() {
        return selectedTab == null ? -1 : tabs.indexOf(selectedTab);
    }

    /** Whether the switcher is shown. */
    public boolean v() {
        return switcherShown;
    }

    public e_2 getLayout() {
        return getResources().getConfiguration().smallestScreenWidthDp >= 600 ? e_2.TABLET : e_2.PHONE;
    }

    private void notifyTabAdded(int index, o tab, c_2 animation) {
        for (TabSwitcherListener listener : new ArrayList<>(listeners)) {
            listener.onTabAdded(this, index, tab, animation);
        }
    }

    private void select(o tab) {
        if (tab == selectedTab) {
            return;
        }
        selectedTab = tab;
        for (TabSwitcherListener listener : new ArrayList<>(listeners)) {
            listener.onSelectionChanged(this, getSelectedTabIndex(), tab);
        }
    }

    private void update() {
        switcherLayout.setVisibility(switcherShown ? VISIBLE : GONE);
        tabContainer.setVisibility(switcherShown ? GONE : VISIBLE);
        updateRows();
        if (switcherShown || selectedTab == shownTab) {
            return;
        }
        shownTab = selectedTab;
        tabContainer.removeAllViews();
        if (selectedTab == null || decorator == null) {
            return;
        }
        View view = tabViews.get(selectedTab);
        if (view == null) {
            view = decorator.onInflateView(LayoutInflater.from(getContext()), tabContainer);
            tabViews.put(selectedTab, view);
        }
        tabContainer.addView(view);
        decorator.onShowTab(getContext(), this, view, selectedTab, getSelectedTabIndex());
    }

    private void updateRows() {
        tabRows.removeAllViews();
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        for (o tab : tabs) {
            LinearLayout row = new LinearLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(tab.getTitle());
            title.setPadding(padding, padding, padding, padding);
            title.setTypeface(null, tab == selectedTab ? Typeface.BOLD : Typeface.NORMAL);
            title.setOnClickListener(view -> {
                selectTab(tab);
                hideSwitcher();
            });
            row.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            TextView close = new TextView(getContext());
            close.setText("×");
            close.setPadding(padding, padding, padding, padding);
            close.setOnClickListener(view -> p(new a(this, tab)));
            row.addView(close);
            tabRows.addView(row);
        }
        if (addTabListener != null) {
            TextView add = new TextView(getContext());
            add.setText("+");
            add.setPadding(padding, padding, padding, padding);
            add.setOnClickListener(view -> addTabListener.a(this));
            tabRows.addView(add);
        }
    }
}
