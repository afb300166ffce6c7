/*
 * Snackbar dismissal callback that holds the incognito browser activity; onDismissed casts the
 * dismissed object to Snackbar and takes no further action, so any other type throws
 * ClassCastException.
 */
package app.browser.listeners;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public class SnackbarCallback extends BaseTransientBottomBar.BaseCallback {

    public final Activity_Incognito_browser incognitoBrowser;

    public SnackbarCallback(Activity_Incognito_browser incognitoBrowser) {
        this.incognitoBrowser = incognitoBrowser;
    }

    @Override
    public void onDismissed(Object object, int event) {
        Snackbar snackbar = (Snackbar) object;
    }
}
