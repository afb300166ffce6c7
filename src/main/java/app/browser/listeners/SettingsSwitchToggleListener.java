/*
 * Inverts the adblock switch on the settings screen on click. If AdblockSwitchListener is attached
 * to that switch, the change is then saved under "adblock".
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Setting;

public class SettingsSwitchToggleListener implements View.OnClickListener {
    public final Activity_Setting settingActivity;

    public SettingsSwitchToggleListener(Activity_Setting settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onClick(View v) {
        // Sets the opposite of the current state, so each click toggles the switch once.
        settingActivity.adBlockSwitch.setChecked(!settingActivity.adBlockSwitch.isChecked());
    }
}
