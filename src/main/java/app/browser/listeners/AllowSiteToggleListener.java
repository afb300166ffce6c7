/*
 * Saves the switch's new checked state under the allow_site key through the shared editor held by
 * Prefrancemanager.
 */
package app.browser.listeners;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Adavance;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;
import com.suke.widget.SwitchButton;

public class AllowSiteToggleListener implements SwitchButton.OnCheckedChangeListener {

    public AllowSiteToggleListener(final Activity_Adavance activity) {
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        Prefrancemanager.editor.putBoolean("allow_site", isChecked);
        // commit() writes synchronously, so any later read of allow_site sees the new value at
        // once.
        Prefrancemanager.editor.commit();
    }
}
