package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

import app.ui.dialogs.BookmarkFragment;

/**
 * Despite its name, this opens a BookmarkFragment built with 0 through the browser's showFragment.
 */
public class NewTabClickListener3 implements View.OnClickListener {
    public final Activity_Browser.BrowserActionHandler owner;

    public NewTabClickListener3(Activity_Browser.BrowserActionHandler ownerActivity) {
        owner = ownerActivity;
    }

    @Override
    public void onClick(View v) {
        owner.browser.showFragment(new BookmarkFragment(0));
    }
}
