// Stand-in for the tab switcher library's TabSwitcher (working, small): a view holding an ordered
// list of tabs and the selected one. When the switcher is shown it lists the tabs as rows (tap a
// title to open that tab, "×" to close it, "+" to call the add-tab listener); when it is hidden it
// shows the selected tab's view, made through the decorator; a removed tab's view is kept, so a
// tab put back shows its page again. Over the tabs, a sideways swipe that starts in a swipe
// gesture's area selects the neighbouring tab, and a pull down in a pull-down gesture's area shows
// the switcher. Animations are plain values.
package de.mrapp.android.tabswitcher;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabSwitcher extends FrameLayout {

    /** Pending "remove tab" action. */
    public static class RemoveTabAction implements Runnable {

        private final TabSwitcher tabSwitcher;
        private final Tab tab;

        public RemoveTabAction(TabSwitcher tabSwitcher, Tab tab) {
            this.tabSwitcher = tabSwitcher;
            this.tab = tab;
        }

        @Override
        public void run() {
            tabSwitcher.removeTab(tab);
        }
    }

    /** Pending "add tab" action with an animation. */
    public static class AddTabAction implements Runnable {

        private final TabSwitcher tabSwitcher;
        private final Tab tab;
        private final int index;
        private final Animation animation;

        public AddTabAction(TabSwitcher tabSwitcher, Tab tab, int index, Animation animation) {
            this.tabSwitcher = tabSwitcher;
            this.tab = tab;
            this.index = index;
            this.animation = animation;
        }

        @Override
        public void run() {
            tabSwitcher.addTab(tab, index, animation);
        }
    }

    private final List<Tab> tabs = new ArrayList<>();
    private final Map<Tab, View> tabViews = new HashMap<>();
    private final List<TabSwitcherListener> listeners = new ArrayList<>();
    private final List<DragGesture> dragGestures = new ArrayList<>();
    private final FrameLayout tabContainer;
    private final LinearLayout switcherLayout;
    private final LinearLayout tabRows;
    private android.widget.Toolbar toolbar;
    private TabSwitcherDecorator decorator;
    private AddTabButtonListener addTabListener;
    private Tab selectedTab;
    private Tab shownTab;
    private boolean switcherShown;
    private float downX;
    private float downY;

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
    public void showAddTabButton(AddTabButtonListener listener) {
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

    /** Runs a pending action (AddTabAction, RemoveTabAction and the other actions of this package). */
    public void enqueuePendingAction(Runnable action) {
        // Runs the action at once on the calling thread, where the library's switcher holds
        // pending actions until its layout is ready.
        action.run();
    }

    /** Adds a drag gesture, which a touch over the tabs then performs (onTouchEvent). */
    public void addDragGesture(DragGesture dragGesture) {
        dragGestures.add(dragGesture);
    }

    /** Adds a tab at the index and selects it. */
    public void addTab(Tab tab, int index, Animation animation) {
        // The animation argument is ignored and the tab appears at once, where the library's
        // switcher animates the addition.
        tabs.add(index, tab);
        selectedTab = tab;
        update();
    }

    /** Adds the tabs, in order, from the index on; the first becomes selected when none is. */
    public void addAllTabs(Tab[] newTabs, int index) {
        for (int i = 0; i < newTabs.length; i++) {
            tabs.add(index + i, newTabs[i]);
        }
        if (selectedTab == null && newTabs.length > 0) {
            selectedTab = newTabs[0];
        }
        update();
    }

    /** Removes the tab; a neighbour becomes selected, and with no tab left the switcher is shown. */
    public void removeTab(Tab tab) {
        int index = tabs.indexOf(tab);
        if (index == -1) {
            return;
        }
        tabs.remove(index);
        for (TabSwitcherListener listener : new ArrayList<>(listeners)) {
            // Listeners always get a null animation here, where the library passes the animation
            // that the removal used.
            listener.onTabRemoved(this, index, tab, null);
        }
        if (tab == selectedTab) {
            selectedTab = tabs.isEmpty() ? null : tabs.get(Math.min(index, tabs.size() - 1));
        }
        if (tabs.isEmpty()) {
            showSwitcher();
        }
        update();
    }

    /** Removes every tab and shows the switcher. */
    public void clearTabs() {
        Tab[] removed = tabs.toArray(new Tab[0]);
        tabs.clear();
        for (TabSwitcherListener listener : new ArrayList<>(listeners)) {
            listener.onAllTabsRemoved(this, removed, null);
        }
        selectedTab = null;
        showSwitcher();
        update();
    }

    /** Selects the tab. */
    public void selectTab(Tab tab) {
        selectedTab = tab;
        update();
    }

    public void showSwitcher() {
        switcherShown = true;
        shownTab = null;
        update();
    }

    public void hideSwitcher() {
        switcherShown = false;
        update();
    }

    public Tab getTab(int index) {
        return tabs.get(index);
    }

    public int getCount() {
        return tabs.size();
    }

    public Tab getSelectedTab() {
        return selectedTab;
    }

    public int getSelectedTabIndex() {
        return selectedTab == null ? -1 : tabs.indexOf(selectedTab);
    }

    public boolean isSwitcherShown() {
        return switcherShown;
    }

    public Layout getLayout() {
        return getResources().getConfiguration().smallestScreenWidthDp >= 600 ? Layout.TABLET : Layout.PHONE;
    }

    /** Takes a touch from the tab's view once it makes a drag gesture. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && gesture(event) != null;
    }

    /** When the finger is lifted: a swipe to the left selects the next tab, to the right the previous. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        DragGesture gesture = event.getActionMasked() == MotionEvent.ACTION_UP ? gesture(event) : null;
        if (gesture instanceof PullDownGesture) {
            showSwitcher();
        } else if (gesture != null) {
            int index = getSelectedTabIndex() + (event.getX() < downX ? 1 : -1);
            if (index >= 0 && index < tabs.size()) {
                selectTab(tabs.get(index));
            }
        }
        return true;
    }

    /** The gesture of a drag from where the touch went down to the event, or null. */
    private DragGesture gesture(MotionEvent event) {
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        for (DragGesture gesture : dragGestures) {
            int threshold = Math.max(gesture.threshold, ViewConfiguration.get(getContext()).getScaledTouchSlop());
            boolean swipe = Math.abs(dx) > threshold && Math.abs(dx) > Math.abs(dy);
            boolean pullDown = dy > threshold && dy > Math.abs(dx);
            if (!switcherShown && gesture.touchableArea.contains(downX, downY)
                    && (gesture instanceof SwipeGesture ? swipe : gesture instanceof PullDownGesture && pullDown)) {
                return gesture;
            }
        }
        return null;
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
        for (Tab tab : tabs) {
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
            close.setOnClickListener(view -> enqueuePendingAction(new RemoveTabAction(this, tab)));
            row.addView(close);
            tabRows.addView(row);
        }
        if (addTabListener != null) {
            TextView add = new TextView(getContext());
            add.setText("+");
            add.setPadding(padding, padding, padding, padding);
            add.setOnClickListener(view -> addTabListener.onAddTab(this));
            tabRows.addView(add);
        }
    }
}
