/*
 * Dismisses the dialog it was built with when its view is clicked; only that dialog is kept, so
 * each listener is bound to one dialog.
 */
package app.browser.listeners;

import android.app.Dialog;
import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;

public class DialogDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener(final Activity_Incognito_browser incognitoBrowser, final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
