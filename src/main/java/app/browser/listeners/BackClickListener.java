/*
 * Click handler that sends each tap on its view to the browser action handler's goBack, and keeps
 * no state besides that handler.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class BackClickListener implements View.OnClickListener {

    public final Activity_Browser.BrowserActionHandler owner;

    public BackClickListener(Activity_Browser.BrowserActionHandler handler) {
        this.owner = handler;
    }

    @Override
    public void onClick(View view) {
        this.owner.goBack();
    }
}
