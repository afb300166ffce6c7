/*
 * Asks for confirmation, then deletes every bookmark row through the bookmark settings activity's
 * database helper. The dialog is set up by writing the builder's AlertParams fields directly.
 */
package app.browser.listeners;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Bookmark_Settings;

import java.util.Objects;

public class BookmarkClearDialogListener implements View.OnClickListener {
    public final Activity_Bookmark_Settings activity;

    public BookmarkClearDialogListener(Activity_Bookmark_Settings activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AlertController.AlertParams params = builder.P;

        params.mTitle = "Delete";
        params.mMessage = "Do you want to delete all bookmark";
        params.mPositiveButtonText = "Delete";
        params.mPositiveButtonListener = (dialog, which) -> {
                    SQLiteOpenHelper helper = activity.dbHelper;
                    // A null helper throws here, before the try, so that exception is not caught.
                    Objects.requireNonNull(helper);
                    try
                    {
                        SQLiteDatabase sqLiteDatabase = helper.getWritableDatabase();
                        // Empties the Bookmark table without dropping it; an exception while
                        // opening or writing is caught and ignored.
                        sqLiteDatabase.execSQL("delete from Bookmark");
                    }
                    catch (Exception exception)
                    {
                    }
                    // Reached either way, so the dialog closes even when the delete failed.
                    dialog.dismiss();
                };
        params.mNegativeButtonText = "cancel";
        params.mNegativeButtonListener = (dialog, which) -> dialog.dismiss();
        builder.create().show();
    }
}
