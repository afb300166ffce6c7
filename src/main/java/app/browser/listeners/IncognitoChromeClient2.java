/*
 * Private-mode counterpart of the browser chrome client. It drives the incognito activity's
 * progress bar and title, and it swaps the static home view for the static WebView once progress
 * reaches 100. It writes no history; onReceivedIcon only resets the pageStarted flag.
 */
package app.browser.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;

public class IncognitoChromeClient2 extends WebChromeClient {
    public final Activity_Incognito_browser.IncognitoActionHandler owner;

    public IncognitoChromeClient2(Activity_Incognito_browser.IncognitoActionHandler ownerActivity) {
        super();
        owner = ownerActivity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        owner.browser.progressBar.setVisibility(View.VISIBLE);
        owner.browser.progressBar.setProgress(newProgress);
        if (newProgress == 100) {
                // Here the bar becomes GONE, so it also frees its layout space, unlike the
                // INVISIBLE bar in BrowserChromeClient4.
                owner.browser.progressBar.setVisibility(View.GONE);
                Activity_Incognito_browser.homeView.setVisibility(View.GONE);
                Activity_Incognito_browser.webView.setVisibility(View.VISIBLE);


        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        if (owner.browser.pageStarted) {
            owner.browser.pageStarted = false;
        }

    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
         // The page title is passed to the activity's setTitle as received.
         owner.browser.setTitle(title);
    }
}
