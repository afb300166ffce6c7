/*
 * Same callbacks as IncognitoChromeClient3, line for line: loading progress controls the shared
 * static homeView and webView of Activity_Incognito_browser and switches to the web view at 100.
 */
package app.browser.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;

/**
 * Incognito chrome client that updates the progress bar and title. It only clears pageStarted and
 * stores nothing.
 */
public class IncognitoChromeClientAlt extends WebChromeClient
{
    public final Activity_Incognito_browser.IncognitoActionHandler host;

    public IncognitoChromeClientAlt(Activity_Incognito_browser.IncognitoActionHandler host)
    {
        this.host = host;
    }

    @Override
    public void onProgressChanged(WebView view, int progress)
    {
        super.onProgressChanged(view, progress);

        // Progress arrives as a percentage from 0 to 100, and the bar is shown on each update so
        // it reappears when a new load begins.
        host.browser.progressBar.setVisibility(View.VISIBLE);
        host.browser.progressBar.setProgress(progress);

        if (progress == 100)
        {
            // Only an exact 100 ends the load here; a load that stops earlier leaves the bar
            // showing and the home view in place.
            host.browser.progressBar.setVisibility(View.GONE);
            Activity_Incognito_browser.homeView.setVisibility(View.GONE);
            Activity_Incognito_browser.webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon)
    {
        super.onReceivedIcon(view, icon);

        if (host.browser.pageStarted)
        {
            // The flag is cleared on the first icon the same way the normal browser client clears
            // it, but no history row follows.
            host.browser.pageStarted=false;
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title)
    {
        super.onReceivedTitle(view, title);

        host.browser.setTitle(title);
    }
}
