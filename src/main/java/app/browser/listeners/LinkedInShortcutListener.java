/*
 * Click handler that loads one fixed professional-network address into the incognito activity's
 * static webView; the incognito handler given to the constructor is ignored.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;

public class LinkedInShortcutListener implements View.OnClickListener
{
    public LinkedInShortcutListener(Activity_Incognito_browser.IncognitoActionHandler incognito) {}

    @Override
    public void onClick(View v)
    {
        Activity_Incognito_browser.webView.loadUrl("https://in.linkedin.com/");
    }
}
