package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

/**
 * Forwards the toolbar menu button click to the action handler's handleMenu.
 */
public class ToolbarMenuClickListener implements View.OnClickListener {
    /**
     * Holds the browser action handler whose handleMenu runs on each click. The listener adds no
     * logic or state of its own, so menu behaviour changes belong in that handler.
     */
    public final Activity_Browser.BrowserActionHandler owner;

    public ToolbarMenuClickListener(Activity_Browser.BrowserActionHandler ownerActivity) {
        owner = ownerActivity;
    }

    @Override
    public void onClick(View v) {
        owner.handleMenu();
    }
}
