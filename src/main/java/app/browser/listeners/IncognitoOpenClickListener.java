/*
 * Opens the incognito browser from the main browser when its view is clicked, using the browser
 * activity held by the handler as the context.
 */
package app.browser.listeners;

import android.content.Intent;
import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;

public class IncognitoOpenClickListener implements View.OnClickListener {

    public final Activity_Browser.BrowserActionHandler host;

    public IncognitoOpenClickListener(Activity_Browser.BrowserActionHandler handler) {
        host = handler;
    }

    @Override
    public void onClick(View v) {
        host.browser.startActivity(new Intent(host.browser, Activity_Incognito_browser.class));
        // It is called right after startActivity so that the fade-in and fade-out animations
        // replace the default transition for this switch.
        host.browser.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}
