/*
 * Handles page-level events for the browser WebView. On each page start it sets the activity's
 * pageStarted flag, which BrowserChromeClient4.onReceivedIcon reads to record history, and it
 * reloads the bookmark list from the database. shouldInterceptRequest answers ad-blocked requests
 * with an empty response and caches each URL's verdict in blockedUrlCache. The map is concurrent
 * because the WebView calls request interception on a background thread.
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

public class BrowserWebViewClient5 extends WebViewClient {
    public final Activity_Browser.BrowserActionHandler owner;

    // Block decision per request URL
    public final Map<String, Boolean> blockedUrlCache = new ConcurrentHashMap<>();

    public BrowserWebViewClient5(Activity_Browser.BrowserActionHandler ownerActivity) {
        super();
        owner = ownerActivity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // getUrlBoxDisplay must not return null, because switching on a null String throws
        // NullPointerException.
        switch (Prefrancemanager.getUrlBoxDisplay()) {

            case "URL":
                break;
            case "Title":
                break;
            case "Domain (default)":
                break;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The flag is set first, so the next icon received is treated as belonging to this page.
        owner.browser.pageStarted = true;

        // Clearing before addAll replaces the in-memory bookmarks with the stored ones instead of
        // appending duplicates on every page start.
        owner.browser.bookmarks.clear();

        owner.browser.bookmarks.addAll(owner.browser.dbHelper.getBookmarks());
        for (int i = 0; i < owner.browser.bookmarks.size(); i++) {
            owner.browser.bookmarks.get(i).url.equals(url);
        }
        // The title comes from the activity's static WebView rather than from the view passed to
        // this callback.
        owner.browser.titleText.setText(Activity_Browser.webView.getTitle());

    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, final WebResourceRequest request) {
        boolean blocked = false;
        // WebResourceRequest exists only from API 21. On older versions blocked stays false and
        // every request gets the default handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Prefrancemanager.isAdBlockEnabled()) {
                // Each URL's decision is cached, so isAd runs once per distinct URL. Nothing
                // here ever removes entries.
                if (!blockedUrlCache.containsKey(request.getUrl().toString())) {
                    // Example: the first request for a URL runs isAd and stores the result. Every
                    // repeat of that exact URL string reads the cached value instead.
                    blocked = AdBlockFilter.isAd(request.getUrl().toString());
                    blockedUrlCache.put(request.getUrl().toString(), blocked);
                } else {
                    blocked = blockedUrlCache.get(request.getUrl().toString());
                }
            }
        }

        // The default shouldInterceptRequest returns null, which lets the WebView load the
        // resource normally.
        if (blocked)
            return AdBlockFilter.createEmptyResponse();
        else
            return super.shouldInterceptRequest(view, request);
    }
}
