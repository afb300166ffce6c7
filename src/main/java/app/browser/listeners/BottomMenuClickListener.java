/*
 * Opens the browser's bottom menu sheet on click, building a fresh BottomMenuFragment each time.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

import app.ui.dialogs.BottomMenuFragment;

public class BottomMenuClickListener implements View.OnClickListener {

    public final Activity_Browser.BrowserActionHandler handler;

    public BottomMenuClickListener(final Activity_Browser.BrowserActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        // Storing the new fragment in bottomMenu replaces any earlier reference, so after a click
        // the field points at the most recently opened sheet.
        handler.browser.bottomMenu = new BottomMenuFragment();
        // The string is the tag under which the support fragment manager records the shown sheet.
        handler.browser.bottomMenu.show(handler.browser.getSupportFragmentManager(), "Menu Bottom");
    }
}
