/*
 * Mirrors WebView progress and titles in the browser activity, and writes a history row when a
 * page's icon arrives. onProgressChanged shows the progress bar until progress reaches 100, then
 * swaps the static home view for the static WebView. BrowserWebViewClient5.onPageStarted sets the
 * activity's pageStarted flag to true. onReceivedIcon clears that flag, so only the first icon
 * after a page start can record history.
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

public class BrowserChromeClient4 extends WebChromeClient {
    public final Activity_Browser.BrowserActionHandler owner;

    public BrowserChromeClient4(Activity_Browser.BrowserActionHandler ownerActivity) {
        super();
        owner = ownerActivity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        owner.browser.progressBar.setVisibility(View.VISIBLE);
        owner.browser.progressBar.setProgress(newProgress);
        // At 100 the page counts as loaded. The bar becomes INVISIBLE, so it still takes its
        // layout space, while the home view becomes GONE and leaves the layout.
        if (newProgress == 100) {
            owner.browser.progressBar.setVisibility(View.INVISIBLE);
            Activity_Browser.homeView.setVisibility(View.GONE);
            Activity_Browser.webView.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        if (owner.browser.pageStarted) {
            // Clearing the flag before the write means a later icon for the same page adds no
            // second history row.
            owner.browser.pageStarted = false;
            String history_name = view.getTitle();
            String history_url = view.getOriginalUrl();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The icon is stored as Base64 text of its PNG bytes. PNG is lossless, so the quality
            // value of 100 has no effect.
            icon.compress(Bitmap.CompressFormat.PNG, 100, bos);
            byte[] img = bos.toByteArray();
            String encodedImage = Base64.encodeToString(img, Base64.DEFAULT);
            // The date is day-month-year text from the device's default calendar and time zone,
            // with no time of day.
            String history_date = new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime());
            // The title, URL, icon and date are computed even when history is off. Only the
            // database insert depends on the setting.
            if (Prefrancemanager.isHistoryEnabled()) {
                SQLiteDatabase db = owner.browser.dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("history_name", history_name);
                values.put("history_url", history_url);
                values.put("history_image", encodedImage);
                values.put("history_date", history_date);
                db.insert("History", null, values);
                // Each history write opens its own writable database from dbHelper and closes it
                // straight after the insert.
                db.close();
            }
        }

    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        owner.browser.setTitle(title);
    }
}
