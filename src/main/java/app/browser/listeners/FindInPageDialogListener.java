/*
 * Confirm action of the incognito find-in-page dialog: it checks the keyword, starts highlighting
 * matches in the page and switches the activity from its toolbar to the find bar before closing
 * the dialog.
 */
package app.browser.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;

public class FindInPageDialogListener implements View.OnClickListener {

    public final Activity_Incognito_browser incognitoBrowser;
    public final EditText keywordField;
    public final Dialog dialog;

    public FindInPageDialogListener(final Activity_Incognito_browser incognitoBrowser,final EditText keywordField, final Dialog dialog) {
        this.incognitoBrowser = incognitoBrowser;
        this.keywordField = keywordField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String text = keywordField.getText().toString().trim();
        // Because of trim(), a keyword made only of spaces counts as empty, so the dialog stays
        // open with a prompt instead of searching.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(incognitoBrowser, "Enter search keyword!", Toast.LENGTH_SHORT).show();
        } else {
            Activity_Incognito_browser.webView.findNext(true);
            Activity_Incognito_browser.webView.findAllAsync(text);
            incognitoBrowser.findLayout.setVisibility(View.VISIBLE);
            incognitoBrowser.toolbarLayout.setVisibility(View.GONE);
            // Copying the keyword into the find bar's field keeps the bar showing the query being
            // matched.
            incognitoBrowser.findEditText.setText(text);
            dialog.dismiss();
        }
    }
}
