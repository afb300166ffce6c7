/*
 * Closes the incognito browser activity on click and replaces the default exit animation with a
 * fade.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;

public class CloseActivityClickListener implements View.OnClickListener {

    public final Activity_Incognito_browser.IncognitoActionHandler handler;

    public CloseActivityClickListener(final Activity_Incognito_browser.IncognitoActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        handler.browser.finish();
        // overridePendingTransition comes right after finish() so the fade pair applies to this
        // activity's exit transition.
        handler.browser.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}
