/*
 * Watches page loads and resource requests for the browser WebView. onPageStarted sets the
 * activity's pageStarted flag, which BrowserChromeClient reads when the next icon arrives. It also
 * reloads the activity's bookmark list from the database and copies the web view's title into
 * titleText. shouldInterceptRequest answers ad requests with AdBlockFilter's empty response when
 * ad blocking is on, and it keeps each URL's verdict in interceptCache.
 */
package app.browser.listeners;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

import app.browser.adblock.AdBlockFilter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BrowserWebViewClient2 extends WebViewClient {

    public final Activity_Browser.BrowserActionHandler host;

    /**
     * Maps each full request URL to its ad verdict. A ConcurrentHashMap is used because WebView
     * calls shouldInterceptRequest on a background thread, not the UI thread. The map gains one
     * entry for each distinct URL checked while this client lives.
     */
    public final Map<String, Boolean> interceptCache = new ConcurrentHashMap<>();

    public BrowserWebViewClient2(Activity_Browser.BrowserActionHandler handler) {
        host = handler;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        switch (Prefrancemanager.getUrlBoxDisplay()) {
            case "URL":

                break;
            case "Title":

                break;
            case "Domain (default)":

                break;
            default:

                break;
        }

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        host.browser.pageStarted = true;


        // Clearing the list before refilling it keeps it a mirror of the database instead of
        // piling up copies.
        host.browser.bookmarks.clear();
        host.browser.bookmarks.addAll(host.browser.dbHelper.getBookmarks());

        for (int i = 0; i < host.browser.bookmarks.size(); i++) {
            if (host.browser.bookmarks.get(i).url.equals(url)) {

            }
        }

        host.browser.titleText.setText(Activity_Browser.webView.getTitle());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        boolean shouldIntercept = false;

        // Blocking decisions are cached per URL
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Prefrancemanager.isAdBlockEnabled()) {
                // Example: the first request for a URL calls AdBlockFilter.isAd and caches, say,
                // true. Later requests for the same URL read that cached true without calling the
                // filter again.
                if (!interceptCache.containsKey(request.getUrl().toString())) {
                    shouldIntercept = AdBlockFilter.isAd(request.getUrl().toString());
                    interceptCache.put(request.getUrl().toString(), shouldIntercept);
                } else {
                    shouldIntercept = interceptCache.get(request.getUrl().toString());
                }
            }
        }

        if (shouldIntercept) {
            return AdBlockFilter.createEmptyResponse();
        } else {
            // The default result is null, which lets WebView load the resource normally.
            return super.shouldInterceptRequest(view, request);
        }
    }
}
