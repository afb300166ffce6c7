/*
 * Shows a dialog for choosing the home page. It preselects the radio button that matches the
 * stored preference. As the user picks, it tracks the choice in the activity's userAgentValue
 * field. On OK it saves that field under "home_page" and shows it in the activity's home page
 * text. SearchEngineChooser uses the same field, so each dialog seeds the field before using it.
 */
package app.browser.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_General;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

public class HomePageChooser implements View.OnClickListener {
    public final Activity_General generalActivity;

    public HomePageChooser(Activity_General generalActivity) {
        this.generalActivity = generalActivity;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(generalActivity, R.style.WideDialog);
        dialog.setContentView(R.layout.dialog_homepage);

        // The transparent window background lets the layout's own background and shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RadioGroup rg = dialog.findViewById(R.id.radio_group);

        Button ok = dialog.findViewById(R.id.ok);

        String homePage = Prefrancemanager.getHomePage();

        // A stored value that matches none of the four cases checks no button and leaves
        // userAgentValue as it was.
        switch (homePage) {
            case "Default":
                generalActivity.userAgentValue = "Default";
                rg.check(R.id.r_default);
                break;

            case "Blank":
                generalActivity.userAgentValue = "Blank";
                rg.check(R.id.r_blank);
                break;

            case "Webpage":
                generalActivity.userAgentValue = "Webpage";
                rg.check(R.id.r_webpage);
                break;

            case "Bookmarks":
                generalActivity.userAgentValue = "Bookmarks";
                rg.check(R.id.r_bookmark);
                break;
        }

        // The listener is registered after the preselection, so rg.check above does not fire it.
        // The value saved later is the button's label text, so the labels must equal the four case
        // strings for the next preselection to match.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the id of the newly checked button, so the lookup is done in the
                // dialog's views.
                RadioButton rb = dialog.findViewById(checkedId);
                generalActivity.userAgentValue = rb.getText().toString();

            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving happens only on OK. Closing the dialog any other way keeps the stored
                // preference, although userAgentValue keeps the last pick.
                Prefrancemanager.editor.putString("home_page", generalActivity.userAgentValue);
                Prefrancemanager.editor.commit();
                // The activity's text is updated with the same string that was just stored, so the
                // screen matches the preference.
                generalActivity.homePageText.setText(generalActivity.userAgentValue);
                dialog.dismiss();

            }
        });

        dialog.show();
    }
}
