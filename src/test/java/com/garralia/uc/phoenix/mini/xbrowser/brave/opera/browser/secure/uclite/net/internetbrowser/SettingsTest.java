/*
 * Drives each settings screen by clicking its rows and dialog buttons, then checks three places a
 * choice must land: the screen's widgets, the values read back through Prefrancemanager, and the
 * WebSettings of the shared static Activity_Browser.webView. setUp puts a fresh WebView into that
 * static field before each test and tearDown clears it, so screens that apply settings at once
 * have a target and no test sees another's view. The helpers idle the main looper after clicks,
 * because dialogs, toggles and writes settle through posted work. Several tests then start a
 * screen or a browser again to prove that stored values are read back when an activity is created.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.*;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;
import com.suke.widget.SwitchButton;

import app.ads.nativeads.NativeAdLoader;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings screens: hub, general, display, advanced, ad block, bookmark settings (GUIDE jobs 4-9). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Settings of the WebView that setUp places in Activity_Browser.webView; assertions read it
     * after a screen applies a change.
     */
    private WebSettings web;

    @Before
    public void setUp() {
        Activity_Browser.webView = new WebView(RuntimeEnvironment.getApplication());
        web = Activity_Browser.webView.getSettings();
        // With an empty URL the hub's privacy row starts nothing; the hub test sets a real URL
        // later to see the link open.
        NativeAdLoader.privacyPolicyUrl = "";
    }

    @After
    public void tearDown() {
        // Clearing the static view keeps one test's WebView out of the next.
        Activity_Browser.webView = null;
    }

    private static <T extends Activity> T start(Class<T> cls) {
        // setup() runs create, start and resume, so the screen has read stored preferences and
        // bound its views before it is returned.
        return Robolectric.buildActivity(cls).setup().get();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling runs whatever the click posted, such as a dialog show or a preference write,
        // before the caller asserts.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks a radio button of the latest dialog and presses its OK. */
    private static Dialog choose(int radioId) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails at once if the click that should have opened the dialog did not.
        assertTrue(d.isShowing());
        ((RadioGroup) d.findViewById(R.id.radio_group)).check(radioId);
        d.findViewById(R.id.ok).performClick();
        idle();
        // OK must both store the choice and close the dialog.
        assertFalse(d.isShowing());
        return d;
    }

    /** Opens the row's dialog again, checks that radioId is preselected and presses OK unchanged. */
    private static void reopenAndConfirm(Activity a, int rowId, int radioId) {
        click(a, rowId);
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog must preselect the value it reads back from storage when it opens.
        assertTrue(((RadioButton) d.findViewById(radioId)).isChecked());
        d.findViewById(R.id.ok).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String pref(String key) {
        // getAll() with String.valueOf turns any stored type into text, so a Boolean true compares
        // as "true", and an absent key gives "null".
        return String.valueOf(Prefrancemanager.sharedPreferences.getAll().get(key));
    }

    private static String startedClass(Activity a) {
        // Each call takes one intent off the shadow's queue, so consecutive calls check
        // consecutive starts; if nothing was started the chained calls fail on null.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Presses the toolbar's first child as its back button, which must finish the screen.
     */
    private static void back(Activity a, int toolbarId) {
        ((ViewGroup) a.findViewById(toolbarId)).getChildAt(0).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void hubOpensScreensTogglesAdBlockAndOpensPrivacyLinkWhenSet() {
        // The four navigation rows are clicked in turn, and each must start exactly its own
        // screen.
        Activity_Setting a = start(Activity_Setting.class);
        click(a, R.id.general);
        assertEquals(Activity_General.class.getName(), startedClass(a));
        click(a, R.id.display);
        assertEquals(Activity_Display_Settings.class.getName(), startedClass(a));
        click(a, R.id.bookmark);
        assertEquals(Activity_Bookmark_Settings.class.getName(), startedClass(a));
        click(a, R.id.advance);
        assertEquals(Activity_Adavance.class.getName(), startedClass(a));

        SwitchButton sw = a.findViewById(R.id.switch_button);
        // Ad blocking starts on; the whole row and the switch itself toggle the same stored flag.
        assertTrue(sw.isChecked());
        click(a, R.id.layadblock);
        assertFalse(sw.isChecked());
        assertFalse(Prefrancemanager.isAdBlockEnabled());
        sw.performClick();
        assertTrue(Prefrancemanager.isAdBlockEnabled());

        click(a, R.id.layprivacy);
        // privacyPolicyUrl is still empty from setUp, so the row must start nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
        NativeAdLoader.privacyPolicyUrl = "https://example.com/privacy";
        click(a, R.id.layprivacy);
        // Once a URL is set, the same row opens it as a plain view intent.
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/privacy", open.getDataString());

        back(a, R.id.setting_tool);
    }

    @Test
    public void hubShowsStoredAdBlockOffAndAdBlockScreenSharesIt() {
        Activity_Adblock ad = start(Activity_Adblock.class);
        CheckBox box = ad.findViewById(R.id.adblock_check);
        // The ad-block screen starts checked, and one click stores the flag as off.
        assertTrue(box.isChecked());
        box.performClick();
        assertFalse(Prefrancemanager.isAdBlockEnabled());
        back(ad, R.id.adblock_tool);

        // Screens built afterwards read the flag written by Activity_Adblock, so the hub switch
        // and the ad-block check show one stored value.
        assertFalse(((SwitchButton) start(Activity_Setting.class).findViewById(R.id.switch_button)).isChecked());
        assertFalse(((CheckBox) start(Activity_Adblock.class).findViewById(R.id.adblock_check)).isChecked());
    }

    @Test
    public void generalRowsToggleSwitchesStoreAndApplyToBrowser() {
        Activity_General a = start(Activity_General.class);
        // Blocking images is stored under block_image and turns off automatic image loading on the
        // shared WebView straight away.
        click(a, R.id.layblockimg);
        assertTrue(a.blockImageSwitch.isChecked());
        assertEquals("true", pref("block_image"));
        assertFalse(web.getLoadsImagesAutomatically());

        click(a, R.id.laysavedata);
        assertTrue(a.requestDataSwitch.isChecked());
        // Save-data is only stored here; its effect on the browser's cache mode is checked at the
        // end of the test.
        assertTrue(Prefrancemanager.isSaveData());

        // JavaScript is switched on first so the check after the click proves the toggle turned it
        // off, not that it was off already.
        web.setJavaScriptEnabled(true);
        click(a, R.id.layenablejs);
        assertFalse(a.enableJavaSwitch.isChecked());
        assertFalse(Prefrancemanager.isJavaScriptEnabled());
        assertFalse(web.getJavaScriptEnabled());

        back(a, R.id.general_tool);
        // A browser started after save-data was switched on must use the cache before the network.
        start(Activity_Browser.class);
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, Activity_Browser.webView.getSettings().getCacheMode());
    }

    @Test
    public void generalDialogsStoreAndShowChoice() {
        Activity_General a = start(Activity_General.class);
        click(a, R.id.user_agent);
        // Desktop is chosen from the user-agent dialog; choose() also checks the dialog closed.
        choose(R.id.r_desktop);
        assertEquals("Desktop", Prefrancemanager.getUserAgent());
        assertEquals("Desktop", text(a, R.id.user_agent_select));
        // The chosen agent is stored and shown by name, yet the shared WebView's agent string is
        // expected to stay "Android".
        assertEquals("Android", web.getUserAgentString());
        // Reopened: the stored agent is preselected, and OK with no change keeps it.
        reopenAndConfirm(a, R.id.user_agent, R.id.r_desktop);
        assertEquals("Desktop", Prefrancemanager.getUserAgent());

        click(a, R.id.home_page);
        choose(R.id.r_blank);
        // The home page choice is stored and shown under the name "Blank".
        assertEquals("Blank", Prefrancemanager.getHomePage());
        assertEquals("Blank", text(a, R.id.home_page_select));

        click(a, R.id.search_engine);
        choose(R.id.r_bing);
        assertEquals("Bing", Prefrancemanager.getSearchEngine());
        assertEquals("Bing", text(a, R.id.search_engine_select));

        // Reopened: the stored engine is preselected, and OK with no change keeps it.
        a.userAgentValue = null;
        // Even with userAgentValue set to null, the engine dialog must still preselect Bing from
        // storage.
        reopenAndConfirm(a, R.id.search_engine, R.id.r_bing);
        assertEquals("Bing", Prefrancemanager.getSearchEngine());
    }

    @Test
    public void downloadFolderPickerResultStoredAndShown() {
        Activity_General a = start(Activity_General.class);
        // The stored path is kept so the cancelled result can be shown to change nothing.
        String before = Prefrancemanager.getDownloadPath();
        click(a, R.id.download_loacation);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.getAction());
        // Request code 100 must come back with the picker's result for the screen to handle it.
        assertEquals(100, pick.requestCode);

        // The tree's document id, primary%3AMovies%2FMy%20Files, decodes to primary:Movies/My
        // Files, a folder on the primary external volume.
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMovies%2FMy%20Files");
        // A cancelled result must leave the stored path alone, even when it carries a URI.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_CANCELED, new Intent().setData(tree));
        assertEquals(before, Prefrancemanager.getDownloadPath());

        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(tree));
        // Expected: external storage root, then /Movies/My Files/, then the app name as a
        // subfolder; both the stored value and the row's text must equal it.
        String path = Environment.getExternalStorageDirectory() + "/Movies/My Files/" + a.getString(R.string.app_name);
        assertEquals(path, Prefrancemanager.getDownloadPath());
        assertEquals(path, text(a, R.id.download_loacation_select));
    }

    @Test
    public void displayThemesTogglesAndTextSize() {
        Activity_Display_Settings a = start(Activity_Display_Settings.class);
        ViewGroup themes = a.findViewById(R.id.rvthemes);
        // Four theme rows are expected; tapping the third (index 2) must select it and uncheck the
        // first, so only one radio is checked.
        assertEquals(4, themes.getChildCount());
        themes.getChildAt(2).performClick();
        idle();
        assertEquals(2, a.selectedTheme);
        assertTrue(((RadioButton) themes.getChildAt(2).findViewById(R.id.theme_name)).isChecked());
        assertFalse(((RadioButton) themes.getChildAt(0).findViewById(R.id.theme_name)).isChecked());

        click(a, R.id.hide_status);
        click(a, R.id.full_screen);
        click(a, R.id.black_status);
        // One click on each row turns its stored flag on, since all three start off.
        assertTrue(Prefrancemanager.isHideStatus());
        assertTrue(Prefrancemanager.isFullScreen());
        assertTrue(Prefrancemanager.isBlackStatus());

        click(a, R.id.text_size);
        Dialog d = ShadowDialog.getLatestDialog();
        SeekBar bar = d.findViewById(R.id.size_seekbar);
        // The text-size bar opens at 16; moving it to 24 and pressing OK stores "24" as text and
        // sets the WebView's default font size to 24.
        assertEquals(16, bar.getProgress());
        bar.setProgress(24);
        d.findViewById(R.id.ok).performClick();
        assertFalse(d.isShowing());
        assertEquals("24", Prefrancemanager.getTextSize());
        assertEquals(24, web.getDefaultFontSize());

        Activity_Display_Settings again = start(Activity_Display_Settings.class);
        // A new screen reads the three stored toggles back when created.
        assertTrue(again.hide_status.isChecked() && again.full_screen.isChecked() && again.black_status.isChecked());
        back(again, R.id.display_tool);

        // Both browsers opened afterwards: no status bar, a black one, and no control bar.
        for (Activity browser : new Activity[]{start(Activity_Incognito_browser.class), start(Activity_Browser.class)}) {
            // FLAG_FULLSCREEN in the window flags shows the status bar is hidden.
            assertTrue((browser.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
            assertEquals(Color.BLACK, browser.getWindow().getStatusBarColor());
        }
        // The bars are static fields, so each holds the bar of the instance started last for its
        // class.
        assertEquals(View.GONE, Activity_Incognito_browser.bottomBar.getVisibility());
        assertEquals(View.GONE, Activity_Browser.controlBar.getVisibility());
        // The menu sheet's own row takes the control bar's place.
        Activity_Browser browser = (Activity_Browser) Activity_Browser.controlBar.getContext();
        // After a page is loaded, the sheet's home row must bring the home view back.
        browser.loadUrl("https://example.com/");
        click(browser, R.id.menu_button);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // With the control bar gone, the menu sheet shows its own control row instead.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.control_btn).getVisibility());
        sheet.findViewById(R.id.web_home).performClick();
        assertEquals(View.VISIBLE, Activity_Browser.homeView.getVisibility());
    }

    @Test
    public void advancedRowsToggleAndDialogsStoreAndShow() {
        Activity_Adavance a = start(Activity_Adavance.class);
        // Defaults before any choice: UTF-8 encoding and the domain shown in the URL box.
        assertEquals("UTF-8", text(a, R.id.text_encoding_select));
        assertEquals("Domain (default)", text(a, R.id.url_box_select));
        // New-window starts off and cookies start on, so one click each flips them.
        click(a, R.id.laynewwindow);
        assertTrue(a.New_Window_Toggle_check.isChecked());
        assertTrue(Prefrancemanager.isAllowSite());
        click(a, R.id.laycookies);
        assertFalse(a.Cookies_Toggle_check.isChecked());
        assertFalse(Prefrancemanager.isCookiesEnabled());

        click(a, R.id.text_encoding);
        // The encoding dialog preselects the stored UTF-8 before ISO-8859-1 is chosen.
        assertTrue(((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.r_utf8)).isChecked());
        choose(R.id.r_iso);
        assertEquals("ISO-8859-1", Prefrancemanager.getTextEncoding());
        assertEquals("ISO-8859-1", text(a, R.id.text_encoding_select));

        click(a, R.id.url_box);
        choose(R.id.r_title);
        assertEquals("Title", Prefrancemanager.getUrlBoxDisplay());
        assertEquals("Title", text(a, R.id.url_box_select));

        Activity_Adavance again = start(Activity_Adavance.class);
        // A new screen shows every stored value again.
        assertTrue(again.New_Window_Toggle_check.isChecked());
        assertFalse(again.Cookies_Toggle_check.isChecked());
        assertEquals("Title", text(again, R.id.url_box_select));
        back(again, R.id.advance_tool);

        start(Activity_Incognito_browser.class);
        // An incognito browser started afterwards applies the stored choices: multiple windows,
        // ISO-8859-1 as default encoding, and cookies refused through the process-wide
        // CookieManager.
        WebSettings page = Activity_Incognito_browser.webView.getSettings();
        assertTrue(page.supportMultipleWindows());
        assertEquals("ISO-8859-1", page.getDefaultTextEncodingName());
        assertFalse(CookieManager.getInstance().acceptCookie());
    }

    @Test
    public void bookmarkExportCopiesDatabaseIntoExportFolder() throws Exception {
        Activity_Bookmark_Settings a = start(Activity_Bookmark_Settings.class);
        // The copy keeps the database's file name inside the folder given by getExportPath().
        File copy = new File(Prefrancemanager.getExportPath(), "ado_browser.db");
        // A copy from an earlier run is removed so the exists check proves nothing was written.
        copy.delete();
        // No database yet: nothing is written, and the toast says so.
        a.deleteDatabase("ado_browser.db");
        click(a, R.id.layexport);
        assertFalse(copy.exists());
        assertEquals("Export failed", ShadowToast.getTextOfLatestToast());

        // Adding a bookmark through dbHelper creates the database, so the second export has a file
        // to copy and the copy holds one row.
        a.dbHelper.addBookmark("Example", "https://example.com/");
        click(a, R.id.layexport);
        assertEquals("Exported successfully...!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, bookmarksIn(copy));
    }

    @Test
    public void bookmarkImportAsksPermissionThenRestoresPickedDatabase() throws Exception {
        Activity_Bookmark_Settings a = start(Activity_Bookmark_Settings.class);
        // A database with one bookmark is saved aside as saved.db and the table is then emptied,
        // so a row seen after import can only come from the imported file.
        a.dbHelper.addBookmark("Example", "https://example.com/");
        // The helper is closed before the file is copied; getWritableDatabase opens it again for
        // the delete.
        a.dbHelper.close();
        File saved = new File(a.getCacheDir(), "saved.db");
        Files.copy(a.getDatabasePath("ado_browser.db").toPath(), saved.toPath());
        a.dbHelper.getWritableDatabase().execSQL("delete from Bookmark");

        click(a, R.id.layimport);
        // Without WRITE_EXTERNAL_STORAGE the row asks for it with request code 102.
        assertEquals(102, shadowOf(a).getLastRequestedPermission().requestCode);
        // The only screen started is the permission prompt, not the picker.
        assertEquals(102, shadowOf(a).getNextStartedActivityForResult().requestCode);
        assertNull(shadowOf(a).getNextStartedActivityForResult());

        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // After the grant, the result for 102 must start a content picker with request code 100.
        a.onRequestPermissionsResult(102, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals(100, pick.requestCode);
        // With the permission held, the row opens the picker at once.
        click(a, R.id.layimport);
        assertEquals(100, shadowOf(a).getNextStartedActivityForResult().requestCode);

        // The table is still empty here, so the bookmark found after the result comes from
        // saved.db.
        assertEquals(0, a.dbHelper.getBookmarks().size());
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(saved)));
        assertEquals("Imported successfully...!", ShadowToast.getTextOfLatestToast());
        assertEquals("https://example.com/", a.dbHelper.getBookmarks().get(0).url);
    }

    @Test
    public void bookmarkClearAllOnlyAfterConfirmation() {
        Activity_Bookmark_Settings a = start(Activity_Bookmark_Settings.class);
        a.dbHelper.addBookmark("Example", "https://example.com/");
        // Cancel keeps the bookmark; only the positive button deletes every row.
        clearDialog(a, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, a.dbHelper.getBookmarks().size());
        clearDialog(a, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, a.dbHelper.getBookmarks().size());
        back(a, R.id.bookmark_tool);
    }

    /**
     * Opens the clear-all confirmation, presses the given button and checks the dialog closes
     * either way.
     */
    private static void clearDialog(Activity_Bookmark_Settings a, int button) {
        click(a, R.id.layclear);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(button).performClick();
        idle();
        assertFalse(d.isShowing());
    }

    private static int bookmarksIn(File db) {
        // Opens the exported file read-only and counts its Bookmark rows; try-with-resources
        // closes it before the count is returned.
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            return (int) android.database.DatabaseUtils.queryNumEntries(d, "Bookmark");
        }
    }
}
