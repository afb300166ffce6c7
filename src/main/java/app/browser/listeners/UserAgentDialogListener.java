/*
 * Opens a dialog for choosing the user agent. It preselects "Desktop" when that value is stored,
 * and on OK it saves the chosen label, shows it on the settings screen and closes the dialog. The
 * choice is carried in the settings activity's userAgentValue field: radio changes write it and OK
 * reads it. The stored value selects one of three near-identical branches, each attaching
 * listeners and showing the dialog. After any branch the same listeners are attached once more.
 */
package app.browser.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_General;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

public class UserAgentDialogListener implements View.OnClickListener {

    public final Activity_General settings;

    public UserAgentDialogListener(Activity_General activity_General) {
        this.settings = activity_General;
    }

    @Override
    public void onClick(View view) {
        // The transparent window background set below lets the dialog_useragent layout draw its
        // own background.
        final Dialog dialog = new Dialog(this.settings, R.style.WideDialog);
        dialog.setContentView(R.layout.dialog_useragent);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The radio buttons' text must be exactly "Desktop", "Default" or "Mobile" for the OK
        // handler's switch to match.
        final RadioGroup radioGroup = dialog.findViewById(R.id.radio_group);
        final Button button = dialog.findViewById(R.id.ok);
        // getUserAgent must not return null, because a switch on a null String throws
        // NullPointerException.
        String currentAgent = Prefrancemanager.getUserAgent();
        // -1 means "no known agent"; none of the branches below handles it.
        int currentCase = -1;
        // The match is exact and case-sensitive; "Mobile" maps to 1, "Default" to 2 and "Desktop"
        // to 0.
        switch (currentAgent) {
            case "Mobile":
                currentCase = 1;
                break;
            case "Default":
                currentCase = 2;
                break;
            case "Desktop":
                currentCase = 0;
                break;
        }
        // a stored "Desktop" agent preselects the "Desktop" option
        if (currentCase == 0) {
            // Seeds userAgentValue so that pressing OK without touching the radio group keeps
            // "Desktop".
            this.settings.userAgentValue = "Desktop";
            // The check happens before any listener is attached, so this preselection does not
            // itself write userAgentValue.
            radioGroup.check(R.id.r_desktop);
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    // The checked button's label becomes the value; tapping a button labelled
                    // "Mobile" sets "Mobile".
                    settings.userAgentValue = ((RadioButton) dialog.findViewById(checkedId)).getText().toString();
                }
            });
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The value is saved and shown before it is matched, so a label outside the
                    // three cases is still stored and displayed.
                    Prefrancemanager.setUserAgent(settings.userAgentValue);
                    settings.userAgentText.setText(settings.userAgentValue);
                    String selected = settings.userAgentValue;
                    int selectedCase = -1;
                    // An unmatched value keeps selectedCase at -1 and only reaches the final
                    // dismiss.
                    switch (selected) {
                        // The numbering here differs from the stored-value switch above: "Desktop"
                        // is 1, "Default" 0 and "Mobile" 2.
                        case "Desktop":
                            selectedCase = 1;
                            break;
                        case "Default":
                            selectedCase = 0;
                            break;
                        case "Mobile":
                            selectedCase = 2;
                            break;
                    }
                    if (selectedCase == 0) {
                        dialog.dismiss();
                    } else if (selectedCase == 1) {
                        // Only "Desktop" changes the web view, setting the literal string
                        // "Android"; "Default" and "Mobile" leave the current string unchanged.
                        Activity_Browser.webView.getSettings().setUserAgentString("Android");
                        dialog.dismiss();
                    } else if (selectedCase == 2) {
                        dialog.dismiss();
                    }
                    // Runs for every value; calling dismiss on a dialog that is already closed
                    // does nothing.
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (currentCase == 1) {
            // For a stored "Mobile" no radio button is preselected, so userAgentValue stays as it
            // was until a button is tapped.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    settings.userAgentValue = ((RadioButton) dialog.findViewById(checkedId)).getText().toString();
                }
            });
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Prefrancemanager.setUserAgent(settings.userAgentValue);
                    settings.userAgentText.setText(settings.userAgentValue);
                    String selected = settings.userAgentValue;
                    int selectedCase = -1;
                    switch (selected) {
                        case "Desktop":
                            selectedCase = 1;
                            break;
                        case "Default":
                            selectedCase = 0;
                            break;
                        case "Mobile":
                            selectedCase = 2;
                            break;
                    }
                    if (selectedCase == 0) {
                        dialog.dismiss();
                    } else if (selectedCase == 1) {
                        // Sets the same "Android" string as in the "Desktop" branch.
                        Activity_Browser.webView.getSettings().setUserAgentString("Android");
                        dialog.dismiss();
                    } else if (selectedCase == 2) {
                        dialog.dismiss();
                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (currentCase == 2) {
            // For a stored "Default" the radio group also starts with nothing checked.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    settings.userAgentValue = ((RadioButton) dialog.findViewById(checkedId)).getText().toString();
                }
            });
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Prefrancemanager.setUserAgent(settings.userAgentValue);
                    settings.userAgentText.setText(settings.userAgentValue);
                    String selected = settings.userAgentValue;
                    int selectedCase = -1;
                    switch (selected) {
                        case "Desktop":
                            selectedCase = 1;
                            break;
                        case "Default":
                            selectedCase = 0;
                            break;
                        case "Mobile":
                            selectedCase = 2;
                            break;
                    }
                    if (selectedCase == 0) {
                        dialog.dismiss();
                    } else if (selectedCase == 1) {
                        Activity_Browser.webView.getSettings().setUserAgentString("Android");
                        dialog.dismiss();
                    } else if (selectedCase == 2) {
                        dialog.dismiss();
                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        // Each view holds only one listener of each kind, so these calls replace the ones set in
        // whichever branch ran. These are therefore the listeners that respond, and they also
        // cover a stored value that matched no case.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                settings.userAgentValue = ((RadioButton) dialog.findViewById(checkedId)).getText().toString();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null userAgentValue would fail at the switch below; it is only filled by the
                // check listener or the "Desktop" branch.
                Prefrancemanager.setUserAgent(settings.userAgentValue);
                // The settings screen's label shows the raw value, matched or not.
                settings.userAgentText.setText(settings.userAgentValue);
                String selected = settings.userAgentValue;
                int selectedCase = -1;
                switch (selected) {
                    case "Desktop":
                        selectedCase = 1;
                        break;
                    case "Default":
                        selectedCase = 0;
                        break;
                    case "Mobile":
                        selectedCase = 2;
                        break;
                }
                if (selectedCase == 0) {
                    dialog.dismiss();
                } else if (selectedCase == 1) {
                    // Even when "Desktop" was already stored, pressing OK sets the string again.
                    Activity_Browser.webView.getSettings().setUserAgentString("Android");
                    dialog.dismiss();
                } else if (selectedCase == 2) {
                    dialog.dismiss();
                }
                dialog.dismiss();
            }
        });
        // For a matched stored value the dialog is already showing from its branch, and calling
        // show again leaves it showing.
        dialog.show();
    }
}
