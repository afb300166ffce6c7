/*
 * Saves each change of the request-data switch to the request_data preference, committing
 * synchronously; unlike the image switch it changes no web view setting.
 */
package app.browser.listeners;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_General;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;
import com.suke.widget.SwitchButton;

public class RequestDataSwitchListener implements SwitchButton.OnCheckedChangeListener {
        public RequestDataSwitchListener(Activity_General activity) {}

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked)
        {
            Prefrancemanager.editor.putBoolean("request_data", isChecked);
            Prefrancemanager.editor.commit();

    }
        }
