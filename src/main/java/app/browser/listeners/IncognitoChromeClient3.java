/*
 * Chrome callbacks for the incognito activity feed progress into its progress bar, replace the
 * home view with the web view once loading reaches 100, and turn page titles into the activity
 * title. Nothing from a page is stored, and onReceivedIcon only resets pageStarted.
 */
package app.browser.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;

public class IncognitoChromeClient3 extends WebChromeClient
{
    public final Activity_Incognito_browser.IncognitoActionHandler host;

    public IncognitoChromeClient3(Activity_Incognito_browser.IncognitoActionHandler host)
    {
        this.host = host;
    }

    @Override
    public void onProgressChanged(WebView view, int progress)
    {
        super.onProgressChanged(view, progress);

        host.browser.progressBar.setVisibility(View.VISIBLE);
        host.browser.progressBar.setProgress(progress);

        if (progress == 100)
        {
            // GONE removes the bar from the layout once the page finishes, so the views shift up
            // instead of leaving an empty strip.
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
            // The flag is reset on the first icon only; later icons for the same page find it
            // already false.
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
