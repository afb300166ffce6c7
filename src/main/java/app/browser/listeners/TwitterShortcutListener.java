/*
 * Click handler that loads one fixed social-network home address into the shared static
 * Activity_Browser.webView; the handler argument to the constructor is not stored.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

public class TwitterShortcutListener implements View.OnClickListener
{
    public TwitterShortcutListener(Activity_Browser.BrowserActionHandler browser) {}

    @Override
    public void onClick(View v)
    {
        Activity_Browser.webView.loadUrl("https://www.twitter.com/");
    }
}
