package app.browser.listeners;

import android.graphics.RectF;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;

import de.mrapp.android.tabswitcher.TabSwitcher;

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
        // The four inset values go straight to the tab switcher's padding.
        this.browser.tabSwitcher.setPadding(left, top, right, insets.getSystemWindowInsetBottom());
        float topOffset = top;
        // On the tablet layout, the rect starts below the tab container: with top 24 and container
        // height 48, topOffset is 72.
        if (this.browser.tabSwitcher.getLayout() == g.a.a.a.e_2.TABLET) {
            topOffset += (float) this.browser.getResources().getDimensionPixelSize(R.dimen.tablet_tab_container_height);
        }
        // Right edge is the value from i_2.a less the right inset; bottom is topOffset plus a
        // value derived from actionBarSize.
        RectF rectF = new RectF(left, topOffset, g.a.a.a.i_2.a(this.browser) - right, g.a.a.b.c_2.u(this.browser, R.attr.actionBarSize) + topOffset);
        TabSwitcher tabSwitcher = this.browser.tabSwitcher;
        app.reflect.Intrinsics.checkParameterIsNotNull(IllegalArgumentException.class, "exceptionClass");
        tabSwitcher.m(new g.a.a.a.n(-1, rectF, -1L, null));
        TabSwitcher tabSwitcher1 = this.browser.tabSwitcher;
        app.reflect.Intrinsics.checkParameterIsNotNull(IllegalArgumentException.class, "exceptionClass");
        tabSwitcher1.m(new g.a.a.a.h_2(-1, rectF, null));
        // The insets are returned unchanged, so views further down still receive them.
        return insets;
    }
}
