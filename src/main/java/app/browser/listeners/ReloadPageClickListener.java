/*
 * Reloads the page in the browser's static WebView when clicked, in the same way
 * ReloadClickListener does; its constructor argument is ignored.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class ReloadPageClickListener implements View.OnClickListener {


    public ReloadPageClickListener(Activity_Browser.BrowserActionHandler browserContext) {
    }

    @Override
    public void onClick(View view) {
        Activity_Browser.webView.reload();
    }
}
