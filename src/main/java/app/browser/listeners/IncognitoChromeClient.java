/*
 * Chrome client for the incognito browser that drives the progress bar, shows the web view in
 * place of the home view once a load reaches 100, and passes titles to the activity. On the first
 * icon after a page start it clears pageStarted, but unlike the main browser's client it stores no
 * history.
 */
package app.browser.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;

public class IncognitoChromeClient extends WebChromeClient {

    public final Activity_Incognito_browser.IncognitoActionHandler owner;

    public IncognitoChromeClient(Activity_Incognito_browser.IncognitoActionHandler handler) {
        this.owner = handler;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        this.owner.browser.progressBar.setVisibility(View.VISIBLE);
        this.owner.browser.progressBar.setProgress(progress);
        if (progress == 100) {
            // GONE rather than INVISIBLE, so the finished bar gives up its layout space.
            this.owner.browser.progressBar.setVisibility(View.GONE);
            Activity_Incognito_browser.homeView.setVisibility(View.GONE);
            Activity_Incognito_browser.webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedIcon(WebView webView, Bitmap bitmap) {
        super.onReceivedIcon(webView, bitmap);
        if (this.owner.browser.pageStarted) {
            this.owner.browser.pageStarted = false;
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        this.owner.browser.setTitle(title);
    }
}
