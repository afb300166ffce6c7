/*
 * A plain holder filled by BookmarkSettingsState.getHistory; id is the row's primary key, used for
 * deleting.
 */
package app.models;

/**
 * One row of the History table; image is the page icon as Base64 PNG text.
 */
public class HistoryItem {
    public int id;
    public String name;
    public String url;
    public String image;
    public String date;
}
