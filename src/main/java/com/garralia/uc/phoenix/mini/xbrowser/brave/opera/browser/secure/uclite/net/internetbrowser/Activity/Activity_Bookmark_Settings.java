/*
 * Wires the three setting rows to their listeners and handles the two callbacks that finish an
 * import. A granted permission with code 102 opens a file picker with code 100, and
 * onActivityResult then copies the picked file over the app database. dbHelper is closed before
 * the copy and replaced after it, so later database use sees the new file.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

import app.browser.listeners.BookmarkBackListener;
import app.browser.listeners.BookmarkClearDialogListener;
import app.browser.listeners.BookmarkExportListener;
import app.browser.listeners.BookmarkImportListener;
import app.prefs.BookmarkSettingsState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Bookmark settings screen: export the app database, import a saved copy of it, clear all
 * bookmarks.
 */
public class Activity_Bookmark_Settings extends AppCompatActivity {

    public Toolbar bookmark_tool;
    public LinearLayout layexport;
    public LinearLayout layimport;
    public LinearLayout layclear;
    public BookmarkSettingsState dbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The export listener reads the export folder from the preferences.
        Prefrancemanager.init(this);
        // setStatusBarColor exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.White));
        }
        // The light status bar flag draws dark status icons over the white bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_bookmark_settings);
        dbHelper = new BookmarkSettingsState(this);
        bookmark_tool = findViewById(R.id.bookmark_tool);
        layexport = findViewById(R.id.layexport);
        layimport = findViewById(R.id.layimport);
        layclear = findViewById(R.id.layclear);
        bookmark_tool.setTitle("Bookmark Settings");
        bookmark_tool.setNavigationIcon(getResources().getDrawable(R.drawable.iv_back));

        bookmark_tool.setNavigationOnClickListener(new BookmarkBackListener(this));
        layexport.setOnClickListener(new BookmarkExportListener(this));
        layimport.setOnClickListener(new BookmarkImportListener(this));
        layclear.setOnClickListener(new BookmarkClearDialogListener(this));
    }

    /**
     * The picked file (request 100) is an exported copy of "ado_browser.db": it replaces the app's
     * database, so its bookmarks and history are back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Closes the open connection before the file under it is overwritten; the helper
            // reopens lazily later.
            dbHelper.close();
            File dbFile = getDatabasePath("ado_browser.db");
            // The database folder may not exist yet if the app has never opened its database.
            dbFile.getParentFile().mkdirs();
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(dbFile)) {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at the end of the stream, which ends the loop; each chunk writes
                // only the n bytes read.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                // Shown only when the whole copy finished without an IOException.
                Toast.makeText(this, "Imported successfully...!", Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A new helper, so the next database call opens the copied file.
            dbHelper = new BookmarkSettingsState(this);
        }
    }

    /**
     * The import row asks for storage permission (request 102) instead of opening the picker;
     * once it is granted the picker opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied or cancelled request, where grantResults is empty, does nothing.
        if (requestCode == 102 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // Accepts any MIME type, so every file is offered.
            intent.setType("*/*");
            // Request code 100 is the one onActivityResult checks for.
            startActivityForResult(intent, 100);
        }
    }
}
