/*
 * Flips the new-window switch on the advanced settings activity on each click.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Adavance;

public class SwitchToggleClickListener implements View.OnClickListener {
    public final Activity_Adavance settingsActivity;

    public SwitchToggleClickListener(Activity_Adavance settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        // setChecked with the inverse state also fires the switch's own change listener, if one is
        // set.
        settingsActivity.New_Window_Toggle_check.setChecked(!settingsActivity.New_Window_Toggle_check.isChecked());
    }
}
