/*
 * A plain holder filled by BookmarkSettingsState.getBookmarks and bound by BookmarkAdapter.
 */
package app.models;

/**
 * One row of the Bookmark table.
 */
public class BookmarkItem {
    public String name;
    public String url;
}
