/*
 * Click handler that loads one fixed shopping site address into the shared static
 * Activity_Browser.webView; the handler passed to the constructor is not kept.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class AmazonShortcutListener implements View.OnClickListener
{

    public AmazonShortcutListener(Activity_Browser.BrowserActionHandler browser) {}

    @Override
    public void onClick(View v)
    {
        Activity_Browser.webView.loadUrl("https://www.amazon.in/");
    }
}
