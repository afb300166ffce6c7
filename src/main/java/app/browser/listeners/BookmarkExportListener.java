package app.browser.listeners;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Bookmark_Settings;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

import app.prefs.BookmarkSettingsState;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Objects;

/**
 * Exports bookmarks by copying the whole app database file into the folder returned by
 * Prefrancemanager.getExportPath().
 */
public class BookmarkExportListener implements View.OnClickListener {
    public final Activity_Bookmark_Settings bookmarkActivity;

    public BookmarkExportListener(Activity_Bookmark_Settings bookmarkActivity) {
        this.bookmarkActivity = bookmarkActivity;
    }

    @Override
    public void onClick(View v) {
        BookmarkSettingsState bookmarkSettingsState = bookmarkActivity.dbHelper;
        // Throws NullPointerException here, before any file work, when the activity has no
        // settings state.
        Objects.requireNonNull(bookmarkSettingsState);

        String exportPath = Prefrancemanager.getExportPath();
        if (!(new File(exportPath)).exists()) {
            (new File(exportPath)).mkdirs();
        }
        final File exportDir = new File(exportPath);
        File data = Environment.getDataDirectory();
        String packageName = bookmarkSettingsState.context.getPackageName();

        FileChannel source = null;
        FileChannel destination = null;

        // Copies the app database file into the export folder
        String currentDBPath = "/data/" + packageName + "/databases/" + "ado_browser.db";
        String backupDBPath = "ado_browser.db";
        // The database file where the helper keeps it (on a device
        // /data/data/<package>/databases/ado_browser.db). The copy keeps the same file name.
        File currentDB = bookmarkSettingsState.context.getDatabasePath(backupDBPath);
        File backupDB = new File(exportDir, backupDBPath);

        try {
            source = new FileInputStream(currentDB).getChannel();
            // FileOutputStream truncates an existing export, so each run replaces the previous
            // copy.
            destination = new FileOutputStream(backupDB).getChannel();
            destination.transferFrom(source, 0, source.size());
            source.close();
            destination.close();
            Toast.makeText(bookmarkSettingsState.context, "Exported successfully...!", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            // A failed copy is told; the success toast appears only after both channels have closed.
            e.printStackTrace();
            Toast.makeText(bookmarkSettingsState.context, "Export failed", Toast.LENGTH_LONG).show();
        } finally {
            // Closes what a failed copy left open; closing a closed channel does nothing.
            try {
                if (source != null) source.close();
                if (destination != null) destination.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}
