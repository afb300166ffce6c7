/*
 * Snackbar callback bound to the browser activity. It keeps a reference to the activity but does
 * nothing when a snackbar is dismissed, whatever the dismissal event.
 */
package app.browser.listeners;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public class SnackbarCallback2 extends BaseTransientBottomBar.BaseCallback<Snackbar> {
    public final Activity_Browser browser;

    /**
     * Creates a callback.
     */
    public SnackbarCallback2(Activity_Browser ownerActivity) {
        browser = ownerActivity;
    }

    @Override
    public void onDismissed(Snackbar snackbar, int event) {
    }
}
