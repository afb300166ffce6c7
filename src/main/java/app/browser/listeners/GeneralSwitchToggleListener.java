/*
 * Flips the block-image switch on the general settings screen whenever the attached view is
 * clicked, so the view acts like a tap on the switch.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_General;

public class GeneralSwitchToggleListener implements View.OnClickListener {
    public final Activity_General generalActivity;

    public GeneralSwitchToggleListener(Activity_General generalActivity) {
        this.generalActivity = generalActivity;
    }

    @Override
    public void onClick(View v) {
        // Only the checked state changes here; any saving has to happen in a listener on the
        // switch itself.
        if (!generalActivity.blockImageSwitch.isChecked()) {
            generalActivity.blockImageSwitch.setChecked(true);
        } else {
            generalActivity.blockImageSwitch.setChecked(false);
        }
    }
}
