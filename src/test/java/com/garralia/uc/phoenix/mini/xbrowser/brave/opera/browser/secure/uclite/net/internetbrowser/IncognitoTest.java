/*
 * Robolectric tests drive the private browser activity through its real views and check three
 * things: the URL its WebView last loaded, which views are shown, and that the stored search
 * history and history table gain no rows. Each test builds a fresh activity with start() and acts
 * on it through helpers such as click, type and sheet. Those helpers end by running the main
 * looper, so posted work has finished before the assertions. The activity's static webView and
 * homeView fields are read directly. A local server is started once before every test and stopped
 * once after all of them.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.prefs.BookmarkSettingsState;
import app.ui.dialogs.BookmarkFragment;
import app.ui.dialogs.HistoryFragment;
import app.ui.dialogs.SearchFragment;
import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The private browser: job 18 with jobs 13, 14, 15, 17 as it does them. */
@RunWith(RobolectricTestRunner.class)
public class IncognitoTest {

    /**
     * Runs once for the whole class, so every test shares the same running server.
     */
    @BeforeClass
    public static void server() throws Exception {
        LocalServer.start(); // typed text asks for suggestions
    }

    @AfterClass
    public static void stopServer() {
        // Runs once after the last test, not after each one.
        LocalServer.stop();
    }

    private static Activity_Incognito_browser start() {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views exist and are attached before a test touches them.
        return Robolectric.buildActivity(Activity_Incognito_browser.class).setup().get();
    }

    private static void idle() {
        // Runs every task queued on the main looper up to now, so work that listeners post has
        // happened before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String loaded() {
        // webView is a static field, so this reads whichever WebView is stored there when called;
        // after a tab switch that is the newly shown tab's page.
        return shadowOf(Activity_Incognito_browser.webView).getLastLoadedUrl();
    }

    private static ViewGroup container(Activity_Incognito_browser a) {
        // Screens such as search, bookmarks and history are looked up here, and a child count of 0
        // is how tests check that a screen was closed.
        return a.findViewById(R.id.incognito_fragment_container);
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    /** Types text into the shown search screen and presses Done. */
    private static void type(Activity_Incognito_browser a, String text) {
        // The field is looked up inside the container, so a search screen must already be shown;
        // otherwise this is null and setText throws.
        EditText search = container(a).findViewById(R.id.search);
        search.setText(text);
        // Makes getCurrentFocus() return the field while the editor action runs, as it would after
        // a real user typed.
        shadowOf(a).setCurrentFocus(search);
        // Goes through the field's editor action listener, the same path as the keyboard's Done
        // key.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
    }

    /** Opens the menu sheet and taps the row; returns the sheet. */
    private static Dialog sheet(Activity_Incognito_browser a, int row) {
        click(a.findViewById(R.id.incognito_menu_button));
        // The sheet just opened by the menu button is the most recently shown dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet is returned so callers can check that tapping the row dismissed it or read
        // views from it.
        click(sheet.findViewById(row));
        return sheet;
    }

    private static View findText(View v, String text) {
        // contentEquals compares against any CharSequence, so styled text matches as long as its
        // characters are equal.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are walked from last to first, so when several layers hold the same text,
            // the one added most recently, on top, is found first.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static void undo(Activity_Incognito_browser a) {
        // Searching from the decor view covers every view in the window wherever the Undo action
        // was added; if none is found, click gets null and throws.
        click(findText(a.getWindow().getDecorView(), "Undo"));
    }

    /** Taps the item of the shown tab switcher's toolbar. */
    private static void switcherItem(Activity_Incognito_browser a, String title) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text that contains the title, ignoring case, and the first
        // match is tapped.
        a.tabSwitcher.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
    }

    /** A finger dragged by dx, dy from the top of the tabs, under the toolbar. */
    private static void drag(Activity_Incognito_browser a, float dx, float dy) {
        // The start point sits 20 px below the top padding, on the tabs rather than the toolbar
        // the padding leaves room for; with a padding of 56 it is (160, 76).
        float x = 160, y = a.tabSwitcher.getPaddingTop() + 20;
        // DOWN is sent at the start point and MOVE and UP at the offset; with dx -100 the finger
        // ends at x 60, a leftward swipe.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            boolean down = action == MotionEvent.ACTION_DOWN;
            MotionEvent event = MotionEvent.obtain(0, 0, action, down ? x : x + dx, down ? y : y + dy, 0);
            a.tabSwitcher.dispatchTouchEvent(event);
            // Returns the event to the pool once it has been dispatched.
            event.recycle();
        }
        idle();
    }

    @Test
    public void typedQueryLoadsEngineUrlAndStoresNothing() {
        Activity_Incognito_browser a = start();
        // History is seeded first, so the unchanged value at the end shows that the search
        // appended nothing.
        Prefrancemanager.saveHistory("[\"https://old.example/\"]");
        click(a.findViewById(R.id.incognito_home_search));
        type(a, "cats & dogs");
        // The query is percent-encoded: space becomes %20 and & becomes %26, so "cats & dogs"
        // becomes cats%20%26%20dogs.
        assertEquals("https://www.google.com/search?q=cats%20%26%20dogs", loaded());
        assertEquals(View.GONE, Activity_Incognito_browser.homeView.getVisibility());
        // Zero children means the search screen closed once the query was submitted.
        assertEquals(0, container(a).getChildCount());
        assertEquals("[\"https://old.example/\"]", Prefrancemanager.sharedPreferences.getString("history", ""));
    }

    @Test
    public void searchBranchesOfPrivateBrowser() {
        Activity_Incognito_browser a = start();
        // commit() writes synchronously, so the engine choice is stored before the URL box is
        // tapped.
        Prefrancemanager.editor.putString("search_engine", "Yahoo").commit();
        click(a.titleText);
        type(a, "cats");
        assertEquals("https://www.yahoo.com/search?q=cats", loaded());
        // The URL box opens the search screen with the shown page; a typed engine address loads as typed.
        click(a.titleText);
        assertEquals("https://www.yahoo.com/search?q=cats", ((EditText) a.findViewById(R.id.search)).getText().toString());
        type(a, "https://www.yahoo.com/news");
        assertEquals("https://www.yahoo.com/news", loaded());
        // A default of null tells a never-written history key apart from an empty one.
        assertNull(Prefrancemanager.sharedPreferences.getString("history", null));
    }

    @Test
    public void storedSearchAndSuggestionOpenInPrivateBrowser() throws InterruptedException {
        Activity_Incognito_browser a = start();
        Prefrancemanager.saveHistory("[\"https://old.example/\"]");
        click(a.findViewById(R.id.incognito_home_search));
        // The first row of the stored searches opens its URL directly.
        click(((ViewGroup) a.findViewById(R.id.search_history)).getChildAt(0));
        assertEquals("https://old.example/", loaded());
        assertEquals(0, container(a).getChildCount());

        click(a.titleText);
        EditText search = a.findViewById(R.id.search);
        search.setText("weat");
        shadowOf(a).setCurrentFocus(search);
        ViewGroup list = a.findViewById(R.id.google_search);
        // Suggestions arrive from the local server off the main thread, so the loop idles and
        // sleeps 50 ms up to 200 times, about ten seconds, until a row appears.
        for (int i = 0; i < 200 && list.getChildCount() == 0; i++) {
            idle();
            Thread.sleep(50);
        }
        assertEquals("weather", ((TextView) list.getChildAt(0).findViewById(R.id.suggestion_text)).getText().toString());
        click(list.getChildAt(0));
        assertEquals("https://www.google.com/search?q=weather", loaded());
        assertEquals(0, container(a).getChildCount());
        assertEquals("[\"https://old.example/\"]", Prefrancemanager.sharedPreferences.getString("history", ""));
    }

    @Test
    public void pageWithIconWritesNoHistoryRow() {
        Activity_Incognito_browser a = start();
        WebView page = Activity_Incognito_browser.webView;
        // The clients are called directly, so each callback's effect can be checked on its own.
        shadowOf(page).getWebViewClient().onPageStarted(page, "https://example.com/", null);
        assertTrue(a.pageStarted);
        WebChromeClient chrome = shadowOf(page).getWebChromeClient();
        chrome.onProgressChanged(page, 40);
        assertEquals(View.VISIBLE, a.progressBar.getVisibility());
        assertEquals(40, a.progressBar.getProgress());
        chrome.onProgressChanged(page, 100);
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals(View.GONE, Activity_Incognito_browser.homeView.getVisibility());
        assertEquals(View.VISIBLE, page.getVisibility());
        chrome.onReceivedTitle(page, "Example");
        assertEquals("Example", a.titleText.getText().toString());
        chrome.onReceivedIcon(page, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // onReceivedIcon clears pageStarted; the empty history that follows shows this step wrote
        // no row even though a page had started.
        assertFalse(a.pageStarted);
        assertEquals(0, new BookmarkSettingsState(a).getHistory().size());
    }

    @Test
    public void downloadsOnlyWebLinks() {
        start();
        DownloadListener listener = shadowOf(Activity_Incognito_browser.webView).getDownloadListener();
        // Of a data: URL and an https URL, only the second reaches DownloadManager, so exactly one
        // request is queued.
        listener.onDownloadStart("data:text/plain,hi", "UA", null, "text/plain", 2);
        listener.onDownloadStart("https://example.com/a.pdf", "UA", null, "application/pdf", 10);
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
    }

    /** What the system does for a restarted screen: the fragment made anew, with its arguments. */
    private static Fragment recreated(Fragment fragment) throws Exception {
        // Needs a public no-argument constructor, or reflection throws; the copy keeps only the
        // argument Bundle, not the values the original was built with.
        Fragment copy = fragment.getClass().getConstructor().newInstance();
        copy.setArguments(fragment.getArguments());
        return copy;
    }

    @Test
    public void fragmentsRecreatedBySystemStayPrivate() throws Exception {
        Activity_Incognito_browser a = start();
        BookmarkSettingsState db = new BookmarkSettingsState(a);
        db.addBookmark("Example", "https://example.com/");
        ContentValues row = new ContentValues();
        row.put("history_url", "https://example.org/");
        db.getWritableDatabase().insert("History", null, row);
        // The copy of BookmarkFragment(1) holds only the Bundle, and opening its entry must still
        // load in this activity.
        a.showFragment(recreated(new BookmarkFragment(1)));
        click(((ViewGroup) a.findViewById(R.id.recycle_bookmark)).getChildAt(0));
        assertEquals("https://example.com/", loaded());
        a.showFragment(recreated(new HistoryFragment(1)));
        // Child 1 is the index the menu test also uses for the inserted history row.
        click(((ViewGroup) a.findViewById(R.id.recycler_history)).getChildAt(1));
        assertEquals("https://example.org/", loaded());

        // The activity passed to the original SearchFragment is not carried over, yet the typed
        // query must still load here and leave history unwritten.
        a.showFragment(recreated(new SearchFragment("", 1, a)));
        type(a, "cats");
        assertEquals("https://www.google.com/search?q=cats", loaded());
        assertNull(Prefrancemanager.sharedPreferences.getString("history", null));
    }

    @Test
    public void shortcutLoadsItsSite() {
        Activity_Incognito_browser a = start();
        click(a.findViewById(R.id.incognito_tripadvisor));
        assertEquals("https://www.tripadvisor.in/", loaded());
    }

    @Test
    public void menuIncognitoClosesPrivateBrowser() {
        Activity_Incognito_browser a = start();
        // Choosing the incognito row from inside the private browser dismisses the sheet and
        // finishes the activity.
        Dialog sheet = sheet(a, R.id.layincognito);
        assertFalse(sheet.isShowing());
        assertTrue(a.isFinishing());
    }

    @Test
    public void menuBookmarksAndHistoryOpenEntriesInPrivateBrowser() {
        Activity_Incognito_browser a = start();
        BookmarkSettingsState db = new BookmarkSettingsState(a);
        db.addBookmark("Example", "https://example.com/");
        ContentValues row = new ContentValues();
        row.put("history_name", "Org");
        row.put("history_url", "https://example.org/");
        row.put("history_date", "1 Jan");
        db.getWritableDatabase().insert("History", null, row);

        sheet(a, R.id.laybookmark);
        ViewGroup bookmarks = a.findViewById(R.id.recycle_bookmark);
        assertEquals("Example", ((TextView) bookmarks.getChildAt(0).findViewById(R.id.bookmark_name)).getText().toString());
        click(bookmarks.getChildAt(0));
        assertEquals("https://example.com/", loaded());
        assertEquals(0, container(a).getChildCount());

        sheet(a, R.id.layhistory);
        ViewGroup history = a.findViewById(R.id.recycler_history);
        assertEquals("Org", ((TextView) history.getChildAt(1).findViewById(R.id.history_name)).getText().toString());
        click(history.getChildAt(1));
        assertEquals("https://example.org/", loaded());
        assertEquals(0, container(a).getChildCount());
        // The single row is the one inserted above, so opening it added nothing.
        assertEquals(1, db.getHistory().size());
    }

    @Test
    public void bottomBarAndMenuCopyBookmarkAndHome() {
        Activity_Incognito_browser a = start();
        a.loadUrl("https://example.com/");
        // The button toggles: the first tap bookmarks the page and the second tap removes it.
        click(a.bookmarkButton);
        assertTrue(new BookmarkSettingsState(a).isBookmarked("https://example.com/"));
        click(a.bookmarkButton);
        assertFalse(new BookmarkSettingsState(a).isBookmarked("https://example.com/"));
        // The bottom bar is shown, so the sheet leaves out its own previous/bookmark/home/next row.
        assertEquals(View.GONE, sheet(a, R.id.laycopylink).findViewById(R.id.control_btn).getVisibility());
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/", clip.getPrimaryClip().getItemAt(0).getText().toString());

        click(a.findViewById(R.id.incognito_home_button));
        assertEquals(View.VISIBLE, Activity_Incognito_browser.homeView.getVisibility());
        // The page is made INVISIBLE rather than GONE while the home view is shown.
        assertEquals(View.INVISIBLE, Activity_Incognito_browser.webView.getVisibility());
        assertEquals("", a.titleText.getText().toString());
    }

    @Test
    public void findInPage() {
        Activity_Incognito_browser a = start();
        sheet(a, R.id.layfind);
        Dialog find = ShadowDialog.getLatestDialog();
        EditText keyword = find.findViewById(R.id.find_keyword);
        // A whitespace-only keyword counts as empty: a toast appears and the dialog stays open.
        keyword.setText("  ");
        click(find.findViewById(R.id.find_search));
        assertEquals("Enter search keyword!", ShadowToast.getTextOfLatestToast());
        assertTrue(find.isShowing());
        keyword.setText("dog");
        click(find.findViewById(R.id.find_search));
        assertFalse(find.isShowing());
        assertEquals(View.VISIBLE, a.findLayout.getVisibility());
        assertEquals(View.GONE, a.toolbarLayout.getVisibility());
        assertEquals("dog", a.findEditText.getText().toString());
        // Closing the find bar brings the toolbar back and empties the keyword.
        click(a.findViewById(R.id.incognito_find_close));
        assertEquals(View.GONE, a.findLayout.getVisibility());
        assertEquals(View.VISIBLE, a.toolbarLayout.getVisibility());
        assertEquals("", a.findEditText.getText().toString());

        sheet(a, R.id.layfind);
        find = ShadowDialog.getLatestDialog();
        click(find.findViewById(R.id.find_cancel));
        assertFalse(find.isShowing());
    }

    @Test
    public void tabsAddRemoveUndoAndClear() {
        Activity_Incognito_browser a = start();
        // The activity starts with exactly one tab.
        assertEquals(1, a.tabSwitcher.getCount());
        click(a.findViewById(R.id.incognito_google));
        WebView page = Activity_Incognito_browser.webView;
        click(a.findViewById(R.id.incognito_add_tab));
        assertEquals(2, a.tabSwitcher.getCount());
        // A swipe over the top of the tabs goes to the next tab; a pull down shows the switcher.
        drag(a, -100, 0);
        // The swipe lands back on the first tab, whose WebView is the one saved in page.
        assertSame(page, Activity_Incognito_browser.webView);
        drag(a, 0, 100);
        assertTrue(a.tabSwitcher.isSwitcherShown());
        // Undo while the switcher is shown restores through it.
        switcherItem(a, "Remove tab");
        assertEquals(1, a.tabSwitcher.getCount());
        undo(a);
        assertEquals(2, a.tabSwitcher.getCount());
        // Undo after the switcher is hidden again puts the one tab back.
        switcherItem(a, "Remove tab");
        // Back hides the switcher while the removed tab is still waiting for undo.
        a.onBackPressed();
        assertFalse(a.tabSwitcher.isSwitcherShown());
        undo(a);
        assertEquals(2, a.tabSwitcher.getCount());
        // The tab restored first shows its page again.
        drag(a, -100, 0);
        assertSame(page, Activity_Incognito_browser.webView);
        // The restored tab still holds the page it loaded before removal.
        assertEquals("https://www.google.com/", loaded());
        // Clear, then the tabs button does nothing with no tab; undo brings all back.
        sheet(a, R.id.laytab);
        assertTrue(a.tabSwitcher.isSwitcherShown());
        switcherItem(a, "Clear tabs");
        assertEquals(0, a.tabSwitcher.getCount());
        // With no tabs left, the tabs button leaves the switcher as it was, still shown.
        click(a.findViewById(R.id.incognito_tabs_button));
        assertTrue(a.tabSwitcher.isSwitcherShown());
        undo(a);
        assertEquals(2, a.tabSwitcher.getCount());
    }

    @Test
    public void closeButtonFinishesWithFade() {
        Activity_Incognito_browser a = start();
        click(a.findViewById(R.id.incognito_close));
        assertTrue(a.isFinishing());
        // The fade animations are the ones handed over for the closing transition.
        assertEquals(R.anim.fadein, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.fadeout, shadowOf(a).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void backPopsScreenThenHidesSwitcherThenGoesBackThenCloses() {
        Activity_Incognito_browser a = start();
        sheet(a, R.id.layhistory);
        // Back first pops the open history screen, leaving the container empty.
        a.onBackPressed();
        assertEquals(0, container(a).getChildCount());
        a.tabSwitcher.showSwitcher();
        // With no screen open, back hides a shown switcher before anything else.
        a.onBackPressed();
        assertFalse(a.tabSwitcher.isSwitcherShown());
        shadowOf(Activity_Incognito_browser.webView).setCanGoBack(true);
        // With the switcher hidden and history to go back to, back steps the page back instead of
        // closing.
        a.onBackPressed();
        assertEquals(1, shadowOf(Activity_Incognito_browser.webView).getGoBackInvocations());
        assertFalse(a.isFinishing());
        shadowOf(Activity_Incognito_browser.webView).setCanGoBack(false);
        // Only when the page cannot go back does back finish the activity.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
