/*
 * Starts find-in-page from a search dialog. It trims the typed text and refuses an empty query
 * with a short toast. Otherwise it searches the browser's static web view, swaps the toolbar for
 * the find bar, copies the query there and closes the dialog.
 */
package app.browser.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class SearchDialogListener implements View.OnClickListener {
    public final Activity_Browser browser;
    public final EditText text;
    public final Dialog dialog;

    public SearchDialogListener(Activity_Browser browser, EditText text, Dialog dialog) {
        this.browser = browser;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String query = text.getText().toString().trim();
        // Trimming first means a query of only spaces counts as empty and keeps the dialog open.
        if (TextUtils.isEmpty(query)) {
            Toast.makeText(browser, "Enter search keyword!", Toast.LENGTH_SHORT).show();
        } else {
            Activity_Browser.webView.findNext(true);
            Activity_Browser.webView.findAllAsync(query);
            browser.findLayout.setVisibility(View.VISIBLE);
            browser.toolbarLayout.setVisibility(View.GONE);
            browser.findEditText.setText(query);
            dialog.dismiss();
        }
    }
}
