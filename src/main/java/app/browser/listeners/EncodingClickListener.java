/*
 * Builds a new dialog on each click and checks the radio button whose label equals the stored
 * encoding name. On OK it writes the checked label to Prefrancemanager and to the activity's
 * textEncodingText. The label text is both what is shown and what is stored, so changing a label
 * changes the stored value.
 */
package app.browser.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Adavance;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

/**
 * Opens the text-encoding dialog. The stored encoding is preselected; OK stores the checked one
 * and shows it on the advanced settings screen.
 */
public class EncodingClickListener implements View.OnClickListener {

    public final Activity_Adavance activity;

    public EncodingClickListener(Activity_Adavance act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(activity, R.style.WideDialog);
        dialog.setContentView(R.layout.dialog_text_encoding);
        // Clears the window's default background so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final RadioGroup grp = dialog.findViewById(R.id.radio_group);
        Button ok = dialog.findViewById(R.id.ok);

        // The button labels are the encoding names, so the stored name finds its button.
        String current = Prefrancemanager.getTextEncoding();
        // The loop does not stop at a match; if no label matches, nothing is checked.
        for (int i = 0; i < grp.getChildCount(); i++) {
            RadioButton btn = (RadioButton) grp.getChildAt(i);
            if (btn.getText().toString().equals(current)) {
                grp.check(btn.getId());
            }
        }

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing checked the id is -1, findViewById returns null, and OK only
                // dismisses the dialog.
                RadioButton btn = dialog.findViewById(grp.getCheckedRadioButtonId());
                if (btn != null) {
                    Prefrancemanager.setTextEncoding(btn.getText().toString());
                    activity.textEncodingText.setText(btn.getText().toString());
                }
                // The dialog is dismissed whether or not anything was stored.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
