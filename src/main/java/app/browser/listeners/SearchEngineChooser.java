/*
 * Shows a dialog for choosing the search engine. It checks the radio button for the stored engine
 * and keeps the current pick in the activity's userAgentValue field. On OK it stores the pick
 * under "search_engine" and copies it into the activity's engine text. HomePageChooser uses the
 * same field for its own choice.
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

public class SearchEngineChooser implements View.OnClickListener {
    public final Activity_General generalActivity;

    public SearchEngineChooser(Activity_General generalActivity) {
        this.generalActivity = generalActivity;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(generalActivity, R.style.WideDialog);
        dialog.setContentView(R.layout.dialog_serachengine);
        // A transparent window background shows only the layout's own drawing.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RadioGroup rg = dialog.findViewById(R.id.radio_group);
        Button ok = dialog.findViewById(R.id.ok);

        String searchEngine = Prefrancemanager.getSearchEngine();

        // A stored engine that matches none of the four names leaves every button unchecked and
        // userAgentValue untouched.
        switch (searchEngine) {
            case "Google":
                generalActivity.userAgentValue = "Google";
                rg.check(R.id.r_google);
                break;

            case "Bing":
                generalActivity.userAgentValue = "Bing";
                rg.check(R.id.r_bing);
                break;

            case "Yahoo":
                generalActivity.userAgentValue = "Yahoo";
                rg.check(R.id.r_yahoo);
                break;

            case "Ask":
                generalActivity.userAgentValue = "Ask";
                rg.check(R.id.r_ask);
                break;
        }

        // The listener is added after the initial check, so preselecting does not fire it. The
        // button's visible label is what gets saved, so the labels must read exactly "Google",
        // "Bing", "Yahoo" and "Ask" for the next preselection to match.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button is found by id among the dialog's own views.
                RadioButton rb = dialog.findViewById(checkedId);

                generalActivity.userAgentValue = rb.getText().toString();

            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Nothing is written until OK. If the dialog is closed another way, the stored
                // engine stays the same while userAgentValue holds the last pick.
                Prefrancemanager.editor.putString("search_engine", generalActivity.userAgentValue);
                Prefrancemanager.editor.commit();
                // Shows the saved name on the general settings screen right away.
                generalActivity.searchEngineText.setText(generalActivity.userAgentValue);
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
