/*
 * WebView client for the main browser that refreshes per-page state when navigation starts and
 * blocks ad requests as they load. onPageStarted flags the page as started, reloads the activity's
 * bookmark list from the database and copies the current title into the title bar.
 * shouldInterceptRequest checks each resource URL against AdBlockFilter, remembering the verdict
 * per URL in a concurrent map because WebView calls it off the main thread, and answers ads with
 * an empty response.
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

public class BrowserWebViewClient extends WebViewClient {

    /**
     * A cache of URLs that we have came across to their adblock status.
     */
    public final Map<String, Boolean> blockedUrlCache = new ConcurrentHashMap<>();

    public final Activity_Browser.BrowserActionHandler browserHandler;

    public BrowserWebViewClient(final Activity_Browser.BrowserActionHandler browserActionHandler) {
        super();
        browserHandler = browserActionHandler;
    }

    @Override
    public void onPageStarted(final WebView webView, final String url, final Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);

        // Marks the page as started and reloads bookmarks from the database, so the list matches
        // storage for the new page.
        browserHandler.browser.pageStarted = true;
        // Clearing before addAll keeps the list from holding duplicates of entries left over from
        // the previous page.
        browserHandler.browser.bookmarks.clear();
        browserHandler.browser.bookmarks.addAll(browserHandler.browser.dbHelper.getBookmarks());

        for (int x = 0; x < browserHandler.browser.bookmarks.size(); x++) {
            if (browserHandler.browser.bookmarks.get(x).url.equals(url)) {

            }
        }

        // The title comes from the static Activity_Browser.webView, not from the webView passed to
        // this callback.
        browserHandler.browser.titleText.setText(Activity_Browser.webView.getTitle());
    }

    @Override
    public void onPageFinished(final WebView webView, final String url) {
        super.onPageFinished(webView, url);


            switch (Prefrancemanager.getUrlBoxDisplay()) {
                case "Domain (default)":
                    break;
                case "URL":
                    break;
                case "Title":
                   break;
            }



    }

    /**
     * Returns a blocking response for advertisement URLs when ad blocking is enabled.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
        final boolean isAd;
        // Blocking needs API 21 or later, since WebResourceRequest exists only from LOLLIPOP, and
        // the user setting must be on; otherwise every request passes through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Prefrancemanager.isAdBlockEnabled()) {
            // Keyed by the full URL string, so a resource requested again on a later page is
            // looked up instead of being filtered a second time.
            if (!blockedUrlCache.containsKey(request.getUrl().toString())) {
                isAd = AdBlockFilter.isAd(request.getUrl().toString());
                blockedUrlCache.put(request.getUrl().toString(), isAd);
            } else {
                isAd = blockedUrlCache.get(request.getUrl().toString());
            }
        } else {
            isAd = false;
        }
        // An empty response keeps the WebView from fetching the ad; for other URLs the default
        // result lets the request load normally.
        return isAd ? AdBlockFilter.createEmptyResponse() : super.shouldInterceptRequest(view, request);
    }
}
