/*
 * Click handler that dismisses the dialog it was built with; dismissing a dialog that is no longer
 * showing is harmless.
 */
package app.browser.listeners;

import android.app.Dialog;
import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class SearchDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public SearchDialogDismissListener(Activity_Browser activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
