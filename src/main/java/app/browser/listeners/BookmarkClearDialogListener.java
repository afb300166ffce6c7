package app.browser.listeners;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import androidx.appcompat.app.AlertController;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Bookmark_Settings;

import java.util.Objects;

public class BookmarkClearDialogListener implements View.OnClickListener {
    public final Activity_Bookmark_Settings activity;

    public BookmarkClearDialogListener(Activity_Bookmark_Settings activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Confirmation dialog. Rows are deleted only from its positive button; cancel just closes
        // it.
        e.b.c.g_2.a builder = new e.b.c.g_2.a(activity);
        AlertController.b params = builder.a;

        params.d = "Delete";
        params.f = "Do you want to delete all bookmark";
        params.g = "Delete";
        // Deletes every row of the Bookmark table. Any exception is dropped, so the dialog is
        // still dismissed when the delete fails.
        params.h = (dialog, which) -> {
                    SQLiteOpenHelper helper = activity.dbHelper;
                    Objects.requireNonNull(helper);
                    try
                    {
                        SQLiteDatabase sqLiteDatabase = helper.getWritableDatabase();
                        sqLiteDatabase.execSQL("delete from Bookmark");
                    }
                    catch (Exception exception)
                    {
                    }
                    dialog.dismiss();
                };
        params.i = "cancel";
        params.j = (dialog, which) -> dialog.dismiss();
        builder.a().show();
    }
}
