/*
 * Opens the browser's menu as a new BottomMenuFragment bottom sheet on each click. The sheet is
 * stored in the activity's bottomMenu field, so the activity holds the sheet now shown.
 */
package app.browser.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

import app.ui.dialogs.BottomMenuFragment;

public class MenuBottomSheetClickListener implements View.OnClickListener {
    public final Activity_Browser.BrowserActionHandler owner;

    public MenuBottomSheetClickListener(Activity_Browser.BrowserActionHandler ownerActivity) {
        owner = ownerActivity;
    }

    @Override
    public void onClick(View v) {
        // Each click creates a new fragment and replaces the reference to any earlier one.
        owner.browser.bottomMenu = new BottomMenuFragment();
        // "Menu Bottom" is the tag under which the support FragmentManager records this fragment.
        owner.browser.bottomMenu.show(owner.browser.getSupportFragmentManager(), "Menu Bottom");
        PopupWindow popupMenu = new PopupWindow(owner.browser);
    }
}
