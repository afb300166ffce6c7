/*
 * Click handler that reloads the current page in the static browser web view; the handler passed
 * to the constructor is not kept.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class ReloadClickListener2 implements View.OnClickListener {

    public ReloadClickListener2(Activity_Browser.BrowserActionHandler handler) {
    }

    @Override
    public void onClick(View view) {
        Activity_Browser.webView.reload();
    }
}
