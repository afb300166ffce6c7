/*
 * Starts the bookmark import flow on click. If write-storage permission is already granted, it
 * opens a picker for a file of any type. Otherwise it asks for read and write storage permission
 * and does nothing more.
 */
package app.browser.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Bookmark_Settings;

public class BookmarkImportListener implements View.OnClickListener {
    public final Activity_Bookmark_Settings bookmarkActivity;


    public BookmarkImportListener(Activity_Bookmark_Settings bookmarkActivity) {
        this.bookmarkActivity = bookmarkActivity;
    }

    @Override
    public void onClick(View v) {
        // Only the write permission decides which branch runs; read permission is not checked
        // here.
        int writePermission = ContextCompat.checkSelfPermission(bookmarkActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writePermission == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            // Request code 100 lets the activity's result callback recognise the picked file.
            bookmarkActivity.startActivityForResult(intent, 100);

        } else {
            // Request code 102 marks this request in the activity's permission callback; this
            // listener does not open the picker after a grant.
            ActivityCompat.requestPermissions(bookmarkActivity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE}, 102);
        }
    }
}
