/*
 * Feeds WebView page events back into the browser activity, reached through the handler's browser
 * field. Progress updates drive the progress bar, and on completion the home view is swapped for
 * the web view; a new title is passed to the activity's setTitle. The activity's pageStarted flag
 * is set by BrowserWebViewClient2.onPageStarted, and it lets only the first icon received for a
 * page write a history row.
 */
package app.browser.listeners;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BrowserChromeClient extends WebChromeClient {

    public final Activity_Browser.BrowserActionHandler host;

    public BrowserChromeClient(Activity_Browser.BrowserActionHandler handler) {
        host = handler;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The bar is made visible on every update, so it reappears after an earlier page hid it on
        // reaching 100.
        host.browser.progressBar.setVisibility(View.VISIBLE);
        host.browser.progressBar.setProgress(newProgress);
        // 100 is WebView's complete value. homeView and webView are static fields of
        // Activity_Browser.
        if (newProgress == 100) {
            host.browser.progressBar.setVisibility(View.INVISIBLE);
            Activity_Browser.homeView.setVisibility(View.GONE);
            Activity_Browser.webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedIcon(WebView webView, Bitmap icon) {
        super.onReceivedIcon(webView, icon);

        // The first icon after a page start records the page in the history table
        if (host.browser.pageStarted) {
            // The flag is cleared first so that later icons for the same page add no further rows.
            host.browser.pageStarted = false;
            String title = webView.getTitle();
            String url = webView.getOriginalUrl();

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The favicon is kept as Base64 text of a PNG, and the quality argument of 100 has no
            // effect on lossless PNG.
            icon.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] imageInByte = stream.toByteArray();

            String encodedImage = Base64.encodeToString(imageInByte, Base64.DEFAULT);
            // The date is stored as day-month-year text with dashes and no time part.
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
            String date = format.format(Calendar.getInstance().getTime());

            // With history off, pageStarted is still cleared, so no row is written for this page
            // later on.
            if (Prefrancemanager.isHistoryEnabled()) {
                SQLiteDatabase db = host.browser.dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("history_name", title);
                values.put("history_url", url);
                values.put("history_image", encodedImage);
                values.put("history_date", date);
                db.insert("History", null, values);
                db.close();
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        host.browser.setTitle(title);
    }
}
