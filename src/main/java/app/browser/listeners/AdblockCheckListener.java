/*
 * Saves a compound button's checked state under the "adblock" preference each time the state
 * changes, by putting the value and then committing the editor.
 */
package app.browser.listeners;

import android.widget.CompoundButton;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Adblock;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

public class AdblockCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The activity argument is not stored; the listener only writes through the shared preference
     * editor.
     */
    public AdblockCheckListener(Activity_Adblock adblockActivity) {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Prefrancemanager.editor.putBoolean("adblock", isChecked);
        Prefrancemanager.editor.commit();
    }
}
