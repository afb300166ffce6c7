/*
 * WebView chrome callbacks for the main browser. They show load progress in the activity's
 * progress bar and swap the home view for the web view when loading completes. They copy each page
 * title into the activity and add at most one history row per load, when the first icon arrives.
 * The activity's pageStarted flag is shared with other code and is cleared here.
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

public class BrowserChromeClient2 extends WebChromeClient {

    public final Activity_Browser.BrowserActionHandler browserHolder;

    public BrowserChromeClient2(Activity_Browser.BrowserActionHandler browserHolder) {
        this.browserHolder = browserHolder;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        browserHolder.browser.progressBar.setVisibility(View.VISIBLE);
        browserHolder.browser.progressBar.setProgress(newProgress);

        // Only a full load hides the bar and shows the web view; at 40, for example, the bar stays
        // visible with its progress set to 40.
        if (newProgress == 100) {
            browserHolder.browser.progressBar.setVisibility(View.INVISIBLE);
            Activity_Browser.homeView.setVisibility(View.GONE);
            Activity_Browser.webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        // Only the first icon of a page load is recorded in the history
        if (browserHolder.browser.pageStarted) {
            // Cleared before the history check, so later icons for the same load add nothing even
            // if history is off.
            browserHolder.browser.pageStarted = false;

            String name = view.getTitle();
            String url = view.getOriginalUrl();


            // The icon is stored as Base64 text of its PNG bytes; PNG is lossless, so the quality
            // of 100 has no effect.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            icon.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            String image = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);


            // The visit date is kept as text with a two-digit day, a two-digit month and a
            // four-digit year, separated by dashes.
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
            String date = df.format(Calendar.getInstance().getTime());


            // The title, URL, icon and date are computed either way; only the insert depends on
            // the history setting.
            if (Prefrancemanager.isHistoryEnabled()) {
                // A writable database is opened for this single insert and closed straight after
                // it.
                SQLiteDatabase db = browserHolder.browser.dbHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("history_name", name);
                contentValues.put("history_url", url);
                contentValues.put("history_image", image);
                contentValues.put("history_date", date);
                db.insert("History", null, contentValues);
                db.close();
            }
        }

    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Mirrors every received title into the activity, independently of history recording.
        browserHolder.browser.setTitle(title);
    }
}
