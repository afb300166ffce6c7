/*
 * Saves the settings screen's switch state under the "adblock" key on every change;
 * AdblockCheckListener writes the same key, so both screens share one stored value.
 */
package app.browser.listeners;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Setting;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;
import com.suke.widget.SwitchButton;

public class AdblockSwitchListener implements SwitchButton.OnCheckedChangeListener {
    /**
     * The settings activity is accepted but not kept; only the preference editor is used.
     */
    public AdblockSwitchListener(Activity_Setting settingActivity) {
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        Prefrancemanager.editor.putBoolean("adblock", isChecked);
        Prefrancemanager.editor.commit();
    }
}
