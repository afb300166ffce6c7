/*
 * Applies system window insets to the incognito tab switcher. They become its padding and also
 * place a touch strip for swipe and pull-down gestures just below the top inset, pushed further
 * down on the tablet layout by the tab container height. The insets are returned as received.
 */
package app.browser.listeners;

import android.graphics.RectF;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;

import de.mrapp.android.tabswitcher.Layout;
import de.mrapp.android.tabswitcher.PullDownGesture;
import de.mrapp.android.tabswitcher.SwipeGesture;
import de.mrapp.android.util.DisplayUtil;
import de.mrapp.android.util.ThemeUtil;

public class TabSwitcherInsetsListener implements OnApplyWindowInsetsListener
{
    public final Activity_Incognito_browser activity;

    public TabSwitcherInsetsListener(Activity_Incognito_browser activity)
    {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets)
    {
        int left = insets.getSystemWindowInsetLeft();
        int top = insets.getSystemWindowInsetTop();
        int right = insets.getSystemWindowInsetRight();
        activity.tabSwitcher.setPadding(left, top, right, insets.getSystemWindowInsetBottom());
        // Worked example: a top inset of 63 px, a tablet container height of 48 px and an action
        // bar size of 56 px give offsetTop 111 and a strip from 111 to 167 px.
        float offsetTop = top;

        // On other layouts the strip starts right at the top inset.
        if (activity.tabSwitcher.getLayout() == Layout.TABLET)
        {
            offsetTop += activity.getResources()
                    .getDimensionPixelSize(R.dimen.tablet_tab_container_height);
        }

        // The bottom edge is offsetTop plus the value looked up for R.attr.actionBarSize. The same
        // rectangle goes into both addDragGesture calls.
        RectF touchableArea = new RectF(left, offsetTop,
                DisplayUtil.getDisplayWidth(activity) - right,
                offsetTop + ThemeUtil.getDimensionPixelSize(activity, R.attr.actionBarSize));
        activity.tabSwitcher.addDragGesture(new SwipeGesture(-1, touchableArea, -1L));
        activity.tabSwitcher.addDragGesture(new PullDownGesture(-1, touchableArea));
        return insets;
    }
}
