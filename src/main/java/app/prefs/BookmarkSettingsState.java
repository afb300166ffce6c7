/*
 * Opens and creates the app's SQLite database through SQLiteOpenHelper and offers simple reads,
 * inserts and deletes on its two tables. Each method asks the helper for a database, which opens
 * the file on first use and creates both tables through onCreate when the file is new. Cursors are
 * closed before returning, and results come back as fresh lists of model objects.
 */
package app.prefs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.models.BookmarkItem;
import app.models.HistoryItem;

import java.util.ArrayList;

/**
 * The app database "ado_browser.db": visited pages in History, saved pages in Bookmark.
 */
public class BookmarkSettingsState extends SQLiteOpenHelper {
    public Context context;

    public BookmarkSettingsState(Context context) {
        // Version 1 with an empty onUpgrade, so the schema is only ever made by onCreate.
        super(context, "ado_browser.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // history_date is plain TEXT and is shown exactly as stored.
        db.execSQL("CREATE TABLE History (id INTEGER PRIMARY KEY AUTOINCREMENT, history_name TEXT, history_url TEXT, history_image TEXT, history_date TEXT)");
        db.execSQL("CREATE TABLE Bookmark (id INTEGER PRIMARY KEY AUTOINCREMENT, bookmark_name TEXT, bookmark_url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** All bookmarks, oldest first. */
    public ArrayList<BookmarkItem> getBookmarks() {
        ArrayList<BookmarkItem> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT bookmark_name, bookmark_url FROM Bookmark ORDER BY id", null);
        while (cursor.moveToNext()) {
            BookmarkItem item = new BookmarkItem();
            // Column indexes follow the order of the SELECT list.
            item.name = cursor.getString(0);
            item.url = cursor.getString(1);
            list.add(item);
        }
        cursor.close();
        return list;
    }

    /**
     * There is no duplicate check here; callers can ask isBookmarked first.
     */
    public void addBookmark(String title, String url) {
        ContentValues values = new ContentValues();
        values.put("bookmark_name", title);
        values.put("bookmark_url", url);
        getWritableDatabase().insert("Bookmark", null, values);
    }

    public void deleteBookmark(String url) {
        // Removes every bookmark row with exactly that URL, so duplicates are deleted together.
        getWritableDatabase().delete("Bookmark", "bookmark_url = ?", new String[]{url});
    }

    public boolean isBookmarked(String url) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id FROM Bookmark WHERE bookmark_url = ?", new String[]{url});
        // moveToFirst returns true when at least one row matched.
        boolean found = cursor.moveToFirst();
        cursor.close();
        return found;
    }

    /** All visited pages in the order they were written, oldest first. */
    public ArrayList<HistoryItem> getHistory() {
        ArrayList<HistoryItem> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Ordering by the autoincrement id gives insertion order.
        Cursor cursor = db.rawQuery("SELECT id, history_name, history_url, history_image, history_date FROM History ORDER BY id", null);
        while (cursor.moveToNext()) {
            HistoryItem item = new HistoryItem();
            item.id = cursor.getInt(0);
            item.name = cursor.getString(1);
            item.url = cursor.getString(2);
            item.image = cursor.getString(3);
            item.date = cursor.getString(4);
            list.add(item);
        }
        cursor.close();
        return list;
    }

    public void deleteHistory(int id) {
        // The id is the HistoryItem.id that getHistory read.
        getWritableDatabase().delete("History", "id = ?", new String[]{String.valueOf(id)});
    }
}
