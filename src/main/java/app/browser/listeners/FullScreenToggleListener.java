/*
 * Records the display-settings full-screen switch under the full_screen key through the shared
 * Prefrancemanager editor.
 */
package app.browser.listeners;

import android.widget.CompoundButton;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Display_Settings;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

public class FullScreenToggleListener implements CompoundButton.OnCheckedChangeListener {

    public FullScreenToggleListener(final Activity_Display_Settings activity_display_settings) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Prefrancemanager.editor.putBoolean("full_screen", isChecked);
        // commit() writes synchronously, so the flag is stored before this callback returns and
        // any later read sees it.
        Prefrancemanager.editor.commit();
    }
}
