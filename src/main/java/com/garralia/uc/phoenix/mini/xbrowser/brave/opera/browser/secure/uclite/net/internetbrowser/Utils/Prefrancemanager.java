/*
 * Gives static access to one private preference file, browser_prefs, which the whole process
 * shares. Each getter reads one key and returns a fixed default when that key has never been
 * written. Each setter puts one key and commits at once, so the next read already sees it. Until
 * init has filled the two static fields, any call finds them null and throws.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

/**
 * The app's stored settings. Every screen that reads them calls init first; the listeners write
 * through editor and commit.
 */
public class Prefrancemanager {

    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;

    public static void init(Context context) {
        // Calling init again replaces the shared editor. Every setter shown commits, so no edit is
        // left waiting on the old editor.
        sharedPreferences = context.getSharedPreferences("browser_prefs", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public static boolean isAdBlockEnabled() {
        return sharedPreferences.getBoolean("adblock", true);
    }

    public static String getSearchEngine() {
        return sharedPreferences.getString("search_engine", "Google");
    }

    public static String getHomePage() {
        return sharedPreferences.getString("home_page", "Default");
    }

    public static String getDownloadPath() {
        // The default is rebuilt on every read from the external storage root plus "/Download",
        // with no trailing slash. Callers add "/" and the file name, as in "…/Download/Browser"
        // plus "/a.pdf".
        return sharedPreferences.getString("download_path", Environment.getExternalStorageDirectory().toString() + "/Download");
    }

    /** Nothing sets its own export folder, so the export lands in the download folder. */
    public static String getExportPath() {
        // The fallback is read at call time. While export_path is unset, changing the download
        // path therefore moves the export path with it.
        return sharedPreferences.getString("export_path", getDownloadPath());
    }

    public static String getTextSize() {
        // Stored as a string, so callers must parse it; the default "16" parses to 16.
        return sharedPreferences.getString("text_size", "16");
    }

    public static boolean isBlockImages() {
        return sharedPreferences.getBoolean("block_image", false);
    }

    public static boolean isSaveData() {
        return sharedPreferences.getBoolean("request_data", false);
    }

    public static boolean isJavaScriptEnabled() {
        // The key "enable_java" is the one that switches JavaScript. It defaults to on.
        return sharedPreferences.getBoolean("enable_java", true);
    }

    public static boolean isAllowSite() {
        return sharedPreferences.getBoolean("allow_site", false);
    }

    public static boolean isCookiesEnabled() {
        return sharedPreferences.getBoolean("cookies", true);
    }

    public static boolean isHideStatus() {
        return sharedPreferences.getBoolean("hide_status", false);
    }

    public static boolean isFullScreen() {
        return sharedPreferences.getBoolean("full_screen", false);
    }

    public static boolean isBlackStatus() {
        return sharedPreferences.getBoolean("black_status", false);
    }

    public static String getUserAgent() {
        return sharedPreferences.getString("user_agent", "Default");
    }

    public static void setUserAgent(String userAgent) {
        editor.putString("user_agent", userAgent);
        // commit writes before it returns, so a getter called right afterwards sees the new value.
        editor.commit();
    }

    /** One of "URL", "Title" or "Domain (default)". */
    public static String getUrlBoxDisplay() {
        return sharedPreferences.getString("url_box", "Domain (default)");
    }

    public static void setUrlBoxDisplay(String display) {
        editor.putString("url_box", display);
        editor.commit();
    }

    public static String getTextEncoding() {
        return sharedPreferences.getString("text_encoding", "UTF-8");
    }

    public static void setTextEncoding(String encoding) {
        editor.putString("text_encoding", encoding);
        editor.commit();
    }

    public static boolean isHistoryEnabled() {
        // Defaults to on. With it off, the browser writes no history row for a page.
        return sharedPreferences.getBoolean("save_history", true);
    }

    public static boolean isTabsEnabled() {
        return sharedPreferences.getBoolean("tabs", true);
    }

    /** Stores the search screen's list, a JSON list of strings, under "history". */
    public static void saveHistory(String json) {
        // Replaces the whole stored list, so the caller must always pass the complete JSON array,
        // not just the new entry.
        editor.putString("history", json);
        editor.commit();
    }
}
