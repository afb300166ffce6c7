/*
 * Starts the settings activity from the browser activity held by the stored handler, which serves
 * as both the Intent's Context and the caller of startActivity.
 */
package app.browser.listeners;

import android.content.Intent;
import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Setting;

public class OpenSettingsClickListener implements View.OnClickListener {

    public final Activity_Browser.BrowserActionHandler browserContext;

    public OpenSettingsClickListener(Activity_Browser.BrowserActionHandler browserContext) {
        this.browserContext = browserContext;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(browserContext.browser,Activity_Setting.class);
        // Launched from an Activity, so the new screen joins the current task without a new-task
        // flag.
        browserContext.browser.startActivity(i);
    }
}
