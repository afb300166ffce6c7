/*
 * Shows a new bottom menu fragment on click and stores it in the activity's bottomMenu field, so
 * the activity can reach the currently shown menu.
 */
package app.browser.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import app.ui.dialogs.BottomMenuFragment;

public class BottomMenuListener implements View.OnClickListener {
    public final Activity_Browser.BrowserActionHandler browserHolder;

    public BottomMenuListener(Activity_Browser.BrowserActionHandler browserHolder) {
        this.browserHolder = browserHolder;
    }

    @Override
    public void onClick(View v) {
        // Each click creates a fresh fragment and overwrites the stored reference.
        browserHolder.browser.bottomMenu = new BottomMenuFragment();
        browserHolder.browser.bottomMenu.show(browserHolder.browser.getSupportFragmentManager(), "Menu Bottom");
        PopupWindow popupWindow = new PopupWindow(browserHolder.browser);
    }
}
