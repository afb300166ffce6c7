/*
 * Passes a stop-button click to the action handler's handleStop, keeping the stop logic in the
 * handler that the activity provides.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class BrowserStopListener implements View.OnClickListener {
    public final Activity_Browser.BrowserActionHandler browserHolder;

    public BrowserStopListener(Activity_Browser.BrowserActionHandler browserHolder) {
        this.browserHolder = browserHolder;
    }

    @Override
    public void onClick(View v) {
        browserHolder.handleStop();
    }

}
