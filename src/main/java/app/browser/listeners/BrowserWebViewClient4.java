/*
 * Web view client for the main browser that marks the start of each page load, reloads bookmarks
 * from the database, updates the title text and blocks ad requests. The pageStarted flag it sets
 * is read and cleared by the chrome client when the first icon arrives. Block decisions come from
 * AdBlockFilter and are kept per URL in a concurrent map, because the web view calls
 * shouldInterceptRequest on background threads.
 */
package app.browser.listeners;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.browser.adblock.AdBlockFilter;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BrowserWebViewClient4 extends WebViewClient {

    public final Activity_Browser.BrowserActionHandler owner;

    public BrowserWebViewClient4(Activity_Browser.BrowserActionHandler handler) {
        owner = handler;
    }

    // block decisions per request URL
    public final Map<String, Boolean> resourceCache = new ConcurrentHashMap<>();

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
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
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        this.owner.browser.pageStarted = true;
        // Cleared and refilled on every page start, so the list includes bookmarks added since the
        // last load.
        this.owner.browser.bookmarks.clear();
        this.owner.browser.bookmarks.addAll(this.owner.browser.dbHelper.getBookmarks());
        for (int i = 0; i < this.owner.browser.bookmarks.size(); i++) {
            this.owner.browser.bookmarks.get(i).url.equals(url);
        }
        // Reads the static web view's title at page start; the page's own title arrives later
        // through the chrome client's onReceivedTitle.
        this.owner.browser.titleText.setText(Activity_Browser.webView.getTitle());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        boolean shouldBlock = false;
        // WebResourceRequest exists only from Lollipop on. When ad blocking is off the cache is
        // skipped, but entries stored earlier are kept and used again once it is turned back on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Prefrancemanager.isAdBlockEnabled()) {
            String requestUrl = webResourceRequest.getUrl().toString();
            // The check and the put are separate steps, so concurrent requests for the same URL
            // may each call isAd; the last put wins.
            if (!resourceCache.containsKey(requestUrl)) {
                shouldBlock = AdBlockFilter.isAd(requestUrl);
                resourceCache.put(requestUrl, shouldBlock);
            } else {
                // ConcurrentHashMap never stores null, so unboxing the stored decision here cannot
                // hit a null.
                shouldBlock = resourceCache.get(requestUrl);
            }
        }
        if (shouldBlock) {
            // A blocked request gets AdBlockFilter's empty response and is never fetched from the
            // network.
            return AdBlockFilter.createEmptyResponse();
        }

        // The default WebViewClient result is null, which lets the web view load the resource
        // itself.
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

}
