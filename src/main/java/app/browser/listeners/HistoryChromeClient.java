/*
 * WebView chrome callbacks for the normal browser drive the activity's progress bar, swap the home
 * view for the web view when loading finishes, copy each page title to the activity title and
 * write history rows. A row is written only from onReceivedIcon, guarded by the activity's
 * pageStarted flag. This class only clears that flag, so a page reaches the History table at most
 * once until the flag is set true again.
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

public class HistoryChromeClient extends WebChromeClient
{
    public final Activity_Browser.BrowserActionHandler actions;

    public HistoryChromeClient(Activity_Browser.BrowserActionHandler actions)
    {
        this.actions = actions;
    }

    @Override
    public void onProgressChanged(WebView view, int progress)
    {
        super.onProgressChanged(view, progress);

        // The bar is made visible on every update, so a load that starts after a finished one
        // shows it again.
        actions.browser.progressBar.setVisibility(View.VISIBLE);
        actions.browser.progressBar.setProgress(progress);

        if (progress == 100)
        {
            // At exactly 100 the bar becomes INVISIBLE, which keeps its layout space, unlike the
            // GONE the incognito clients use.
            actions.browser.progressBar.setVisibility(View.INVISIBLE);
            Activity_Browser.homeView.setVisibility(View.GONE);
            Activity_Browser.webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon)
    {
        super.onReceivedIcon(view, icon);

        if (actions.browser.pageStarted)
        {
            // The flag is cleared before any work, so further icon callbacks for the same page add
            // no duplicate rows.
            actions.browser.pageStarted = false;
            String title = view.getTitle();
            String url = view.getOriginalUrl();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality of 100 is ignored. Base64.DEFAULT wraps the output
            // into lines.
            icon.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            // The icon is kept as Base64 text in history_image, so readers must decode it back to
            // PNG bytes.
            String encodedIcon = Base64.encodeToString(outputStream.toByteArray(),Base64.DEFAULT);
            // The date is stored as text: two-digit day, two-digit month and four-digit year
            // joined by dashes, in the device's default time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

            String date = dateFormat.format(Calendar.getInstance().getTime());

            // Store the page in the history table when history is enabled
            if (Prefrancemanager.isHistoryEnabled())
            {
                // A writable database is opened for each stored page and closed right after its
                // single insert.
                SQLiteDatabase sqLiteDatabase = actions.browser.dbHelper.getWritableDatabase();

                ContentValues values = new ContentValues();

                values.put("history_name", title);
                values.put("history_url", url);
                values.put("history_image", encodedIcon);
                values.put("history_date",date);
                sqLiteDatabase.insert("History", null, values);
                sqLiteDatabase.close();
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title)
    {
        super.onReceivedTitle(view, title);

        actions.browser.setTitle(title);
    }
}
