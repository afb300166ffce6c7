/*
 * Opens a dialog from the dialog_url_box layout when a view is clicked, so the user can choose how
 * the URL box is displayed. Checking a radio button copies its label into the activity's
 * selectedUrlBoxDisplay field. Pressing OK stores that value through Prefrancemanager, shows it in
 * the activity's urlBoxText and closes the dialog. The activity field is the state the two
 * listeners share, so the saved value is the last checked label, or whatever the field held before
 * the dialog opened if nothing was checked.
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

public class AdvanceDialogClickListener implements View.OnClickListener {

    /**
     * Activity that owns the selectedUrlBoxDisplay field and the urlBoxText view written by the
     * dialog's listeners.
     */
    public final Activity_Adavance activity;

    public AdvanceDialogClickListener(Activity_Adavance act) {
        activity = act;
    }

    @Override
    public void onClick(final View v) {
        // A new dialog is built on each click, and its window background is made transparent so
        // that only the layout draws a background.
        final Dialog dialog = new Dialog(activity, R.style.WideDialog);
        dialog.setContentView(R.layout.dialog_url_box);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final RadioGroup grp = dialog.findViewById(R.id.radio_group);
        final Button ok = dialog.findViewById(R.id.ok);

        // The match is on the exact string, so the stored value must equal one of these labels,
        // such as "Domain (default)", to enter a case.
        switch (Prefrancemanager.getUrlBoxDisplay()) {
            case "URL":
                grp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        RadioButton btn = dialog.findViewById(checkedId);
                        activity.selectedUrlBoxDisplay = btn.getText().toString();
                    }
                });

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Prefrancemanager.setUrlBoxDisplay(activity.selectedUrlBoxDisplay);
                        activity.urlBoxText.setText(activity.selectedUrlBoxDisplay);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case "Title":
                grp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        RadioButton btn = dialog.findViewById(checkedId);
                        activity.selectedUrlBoxDisplay = btn.getText().toString();
                    }
                });

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Prefrancemanager.setUrlBoxDisplay(activity.selectedUrlBoxDisplay);
                        activity.urlBoxText.setText(activity.selectedUrlBoxDisplay);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case "Domain (default)":
                grp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        RadioButton btn = dialog.findViewById(checkedId);
                        activity.selectedUrlBoxDisplay = btn.getText().toString();
                    }
                });

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Prefrancemanager.setUrlBoxDisplay(activity.selectedUrlBoxDisplay);
                        activity.urlBoxText.setText(activity.selectedUrlBoxDisplay);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }

        // A RadioGroup holds one checked-change listener, so setting it here replaces any set in
        // the switch above, and this one is in effect whatever value is stored.
        grp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the id of the newly checked button inside the dialog's group. Its
                // label, for example "Title", becomes the pending choice and is not saved until OK
                // is pressed.
                RadioButton btn = dialog.findViewById(checkedId);
                activity.selectedUrlBoxDisplay = btn.getText().toString();
            }
        });

        // This likewise replaces any OK listener attached in the switch above.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK saves selectedUrlBoxDisplay as it currently stands, and it changes only when a radio
                // button is checked. The same text is shown in urlBoxText.
                Prefrancemanager.setUrlBoxDisplay(activity.selectedUrlBoxDisplay);
                activity.urlBoxText.setText(activity.selectedUrlBoxDisplay);
                dialog.dismiss();
            }
        });
        // The dialog is shown once both listeners are in place.
        dialog.show();

    }
}
