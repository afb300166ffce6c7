/*
 * On click, builds a search fragment with empty text and the browser activity, and shows it
 * through the activity's showFragment; unlike BrowserNewTabUrlListener it never prefills the
 * current URL.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

import app.ui.dialogs.SearchFragment;

public class BrowserNewTabListener2 implements View.OnClickListener {
    public final Activity_Browser.BrowserActionHandler callbacks;

    public BrowserNewTabListener2(Activity_Browser.BrowserActionHandler callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onClick(View v) {
        SearchFragment ToolFrag = new SearchFragment("",0, callbacks.browser);
        callbacks.browser.showFragment(ToolFrag);
    }
}
