/*
 * Web view client for the main browser. On each page start it marks the page as started, reloads
 * the bookmark list from the database and shows the web view's title. For each resource request it
 * asks an ad filter and answers ads with an empty response, remembering each answer per URL in
 * blockCache.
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

public class BrowserWebViewClient3 extends WebViewClient {
    public final Activity_Browser.BrowserActionHandler callbacks;

    public BrowserWebViewClient3(Activity_Browser.BrowserActionHandler callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * URL to ad-or-not answers; a concurrent map because shouldInterceptRequest runs off the main
     * thread.
     */
    public final Map<String, Boolean> blockCache = new ConcurrentHashMap<>();

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // getUrlBoxDisplay must not return null, because a switch on a null String throws
        // NullPointerException.
        switch (Prefrancemanager.getUrlBoxDisplay()) {
            case "Title":
                break;
            case "URL":
                break;
            case "Domain (default)":
                break;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        callbacks.browser.pageStarted = true;
        // The bookmark list is rebuilt from the database on every page start; old entries are
        // cleared, not merged.
        callbacks.browser.bookmarks.clear();
        callbacks.browser.bookmarks.addAll(callbacks.browser.dbHelper.getBookmarks());
        for (int x = 0; x < callbacks.browser.bookmarks.size(); x++) {
            callbacks.browser.bookmarks.get(x).url.equals(url);
        }

        callbacks.browser.titleText.setText(Activity_Browser.webView.getTitle());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        boolean ad;
        // Filtering needs API 21 and the ad block preference; otherwise every request is let
        // through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Prefrancemanager.isAdBlockEnabled()) {
            // Example: the first request for a URL calls AdBlockFilter.isAd and stores the answer;
            // later requests for that exact string reuse it without filtering again.
            if (!blockCache.containsKey(request.getUrl().toString())) {
                ad = AdBlockFilter.isAd(request.getUrl().toString());
                blockCache.put(request.getUrl().toString(), ad);
            } else {
                ad = blockCache.get(request.getUrl().toString());
            }
        } else {
            ad = false;
        }
        // An ad gets the filter's empty response so nothing is loaded for it; anything else gets
        // the default, which lets the web view fetch normally.
        return ad ? AdBlockFilter.createEmptyResponse() : super.shouldInterceptRequest(view, request);
    }
}
