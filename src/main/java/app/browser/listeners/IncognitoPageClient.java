/*
 * Web view client for the incognito browser that marks a page as started on the incognito activity
 * and reads the URL box display setting at each page start. Unlike BrowserWebViewClient3 it does
 * not intercept requests or reload bookmarks.
 */
package app.browser.listeners;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

public class IncognitoPageClient extends WebViewClient {
    public final Activity_Incognito_browser.IncognitoActionHandler callbacks;
    public IncognitoPageClient(Activity_Incognito_browser.IncognitoActionHandler callbacks) {
        this.callbacks = callbacks;
    }
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The activity's pageStarted flag is shared state; this client only ever sets it to true.
        callbacks.browser.pageStarted = true;
        // getUrlBoxDisplay must not return null, because a switch on a null String throws
        // NullPointerException.
        String mode = Prefrancemanager.getUrlBoxDisplay();
                switch (mode) {
            case "Title":
            case "URL":
            case "Domain (default)":
                break;
        }
    }
}
