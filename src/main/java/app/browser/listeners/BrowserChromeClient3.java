/*
 * Chrome client for the main browser that drives the progress bar, swaps the home view for the web
 * view when a load completes, passes page titles to the activity and records history. The history
 * row is written on the first icon received after the web view client's onPageStarted sets the
 * shared pageStarted flag. This client clears that flag, so later icons for the same load are
 * ignored.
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

public class BrowserChromeClient3 extends WebChromeClient {

    public final Activity_Browser.BrowserActionHandler owner;

    public BrowserChromeClient3(Activity_Browser.BrowserActionHandler handler) {
        this.owner = handler;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        // The bar is made visible on every update, so it shows again for each new load after being
        // hidden at 100.
        this.owner.browser.progressBar.setVisibility(View.VISIBLE);
        this.owner.browser.progressBar.setProgress(progress);
        // Only exactly 100 counts as finished; a load that stops at 99 leaves the bar showing and
        // the views unswapped.
        if (progress == 100) {
            this.owner.browser.progressBar.setVisibility(View.INVISIBLE);
            // Uses the static views on Activity_Browser, not the webView argument passed in.
            Activity_Browser.homeView.setVisibility(View.GONE);
            Activity_Browser.webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedIcon(WebView webView, Bitmap bitmap) {
        super.onReceivedIcon(webView, bitmap);
        // pageStarted is set in onPageStarted, so only the first icon of each load records history;
        // the flag is cleared even when history is off.
        if (this.owner.browser.pageStarted) {
            this.owner.browser.pageStarted = false;
            String title = webView.getTitle();
            String originalUrl = webView.getOriginalUrl();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            // Base64.DEFAULT inserts line breaks into long output.
            String encodedImage = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
            // Stored as day-month-year text with dashes, so sorting the strings does not give
            // calendar order.
            String date = new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime());
            // The icon encoding and date formatting above run before this check, so they happen
            // even when history is off.
            if (Prefrancemanager.isHistoryEnabled()) {
                SQLiteDatabase writableDatabase = this.owner.browser.dbHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("history_name", title);
                contentValues.put("history_url", originalUrl);
                contentValues.put("history_image", encodedImage);
                contentValues.put("history_date", date);
                writableDatabase.insert("History", null, contentValues);
                // The database is closed after each single-row insert and opened again for the
                // next recorded page.
                writableDatabase.close();
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        // The final title reaches the activity here, after onPageStarted has already set titleText
        // from the web view.
        this.owner.browser.setTitle(title);
    }
}
