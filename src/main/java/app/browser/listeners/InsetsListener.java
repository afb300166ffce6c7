/*
 * Applies system window insets to the tab switcher as padding and registers swipe and pull-down
 * drag gestures over the toolbar strip. The strip starts at the top inset, moves down by the
 * tablet tab container height when the switcher uses the tablet layout, and is one action-bar
 * height tall. The insets are returned unconsumed, and every time insets are applied two new
 * gestures are added.
 */
package app.browser.listeners;

import android.graphics.RectF;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;

import de.mrapp.android.tabswitcher.Layout;
import de.mrapp.android.tabswitcher.PullDownGesture;
import de.mrapp.android.tabswitcher.SwipeGesture;
import de.mrapp.android.util.DisplayUtil;
import de.mrapp.android.util.ThemeUtil;

public class InsetsListener implements OnApplyWindowInsetsListener {

    public final Activity_Browser browser;

    public InsetsListener(Activity_Browser activity_Browser) {
        this.browser = activity_Browser;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int left = insets.getSystemWindowInsetLeft();
        int top = insets.getSystemWindowInsetTop();
        int right = insets.getSystemWindowInsetRight();
        // All four insets become padding, so tab content stays clear of the status and navigation
        // bars.
        this.browser.tabSwitcher.setPadding(left, top, right, insets.getSystemWindowInsetBottom());
        float topOffset = top;
        // Example: with a 24 px top inset and a 48 px tablet container, topOffset is 72; with a 56
        // px action bar the rectangle's bottom is 128.
        if (this.browser.tabSwitcher.getLayout() == Layout.TABLET) {
            topOffset += this.browser.getResources().getDimensionPixelSize(R.dimen.tablet_tab_container_height);
        }
        // Right edge is the display width less the right inset; bottom is topOffset plus a
        // value derived from actionBarSize.
        RectF rectF = new RectF(left, topOffset, DisplayUtil.getDisplayWidth(this.browser) - right, ThemeUtil.getDimensionPixelSize(this.browser, R.attr.actionBarSize) + topOffset);
        app.reflect.Intrinsics.checkParameterIsNotNull(IllegalArgumentException.class, "exceptionClass");
        this.browser.tabSwitcher.addDragGesture(new SwipeGesture(-1, rectF, -1L));
        app.reflect.Intrinsics.checkParameterIsNotNull(IllegalArgumentException.class, "exceptionClass");
        this.browser.tabSwitcher.addDragGesture(new PullDownGesture(-1, rectF));
        // Returning the insets unchanged leaves them available to any other listener.
        return insets;
    }
}
