/*
 * Stores the checked state of a display-settings toggle under the black_status key through the
 * shared Prefrancemanager editor.
 */
package app.browser.listeners;

import android.widget.CompoundButton;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Display_Settings;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

public class BlackStatusToggleListener implements CompoundButton.OnCheckedChangeListener {

    public BlackStatusToggleListener(final Activity_Display_Settings activity_display_settings) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Prefrancemanager.editor.putBoolean("black_status", isChecked);
        // Committing synchronously means the flag is on disk as soon as the toggle flips, with no
        // separate save step needed.
        Prefrancemanager.editor.commit();
    }
}
