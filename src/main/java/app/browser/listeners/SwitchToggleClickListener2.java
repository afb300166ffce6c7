/*
 * Inverts the checked state of the activity's Cookies_Toggle_check switch whenever this view is
 * tapped, so the view acts as a second control for the same switch.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Adavance;

public class SwitchToggleClickListener2 implements View.OnClickListener {

    public final Activity_Adavance activity;

    public SwitchToggleClickListener2(final Activity_Adavance activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.Cookies_Toggle_check.setChecked(!activity.Cookies_Toggle_check.isChecked());
    }
}
