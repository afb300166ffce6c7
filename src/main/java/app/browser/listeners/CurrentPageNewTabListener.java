/*
 * Opens a SearchFragment through the browser's showFragment, prefilled with the current page
 * address when a page is on screen and empty otherwise.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

import app.ui.dialogs.SearchFragment;

public class CurrentPageNewTabListener implements View.OnClickListener
{
    public final Activity_Browser.BrowserActionHandler actions;

    public CurrentPageNewTabListener(Activity_Browser.BrowserActionHandler actions)
    {
        this.actions = actions;
    }

    @Override
    public void onClick(View v)
    {
        // Both checks matter: the WebView can still report a URL while the home view covers it,
        // and then the search starts empty, just as it does when getUrl returns null.
        if (Activity_Browser.webView.getUrl()!=null && Activity_Browser.homeView.getVisibility()!=View.VISIBLE)
        {
            actions.browser.showFragment(new SearchFragment(Activity_Browser.webView.getUrl(),0, actions.browser));
        }
        else
        {
            actions.browser.showFragment(new SearchFragment("",0, actions.browser));
        }
    }
}
