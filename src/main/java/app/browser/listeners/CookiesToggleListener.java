/*
 * Saves the cookies switch's checked state under the cookies key through the shared editor held by
 * Prefrancemanager.
 */
package app.browser.listeners;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Adavance;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;
import com.suke.widget.SwitchButton;

public class CookiesToggleListener implements SwitchButton.OnCheckedChangeListener {

    public CookiesToggleListener(final Activity_Adavance activity_adavance) {
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        Prefrancemanager.editor.putBoolean("cookies", isChecked);
        // commit() is synchronous, so the stored value matches the switch as soon as this callback
        // returns.
        Prefrancemanager.editor.commit();
    }
}
