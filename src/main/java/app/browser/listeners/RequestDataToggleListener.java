/*
 * Flips the checked state of the general settings screen's requestDataSwitch on each click: a
 * checked switch is unchecked and an unchecked one is checked.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_General;

public class RequestDataToggleListener implements View.OnClickListener {
        public final Activity_General activity;

    public RequestDataToggleListener(Activity_General activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
      // The switch must already exist on the activity; a null field throws here.
      if (activity.requestDataSwitch.isChecked()) {
            activity.requestDataSwitch.setChecked(false);
        } else {
            activity.requestDataSwitch.setChecked(true);
        }
    }
        }
