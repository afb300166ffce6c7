package app.models;

/**
 * One row of the Bookmark table.
 */
public class BookmarkItem {
    public int id;
    public String name;
    public String url;
}
