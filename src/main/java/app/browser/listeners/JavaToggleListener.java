/*
 * Saves the switch state under "enable_java" and applies it at once to the static browser web
 * view's JavaScript setting. The constructor argument is not kept.
 */
package app.browser.listeners;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_General;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;
import com.suke.widget.SwitchButton;

public class JavaToggleListener implements SwitchButton.OnCheckedChangeListener {

    public JavaToggleListener(Activity_General activity_General) {
    }

    @Override
    public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
        Prefrancemanager.editor.putBoolean("enable_java", isChecked);
        // commit writes to disk synchronously before the web view changes; its boolean result is
        // ignored.
        Prefrancemanager.editor.commit();
        if (isChecked) {
            // Only the static main-browser web view is changed; any other web view keeps its own
            // setting.
            Activity_Browser.webView.getSettings().setJavaScriptEnabled(true);
        } else {
            Activity_Browser.webView.getSettings().setJavaScriptEnabled(false);
        }
    }
}
