/*
 * Drives Activity_Browser under Robolectric. Each test builds a fresh activity with start() and
 * writes stored settings straight into the browser_prefs file. It calls WebView client callbacks
 * by hand, since no page really loads. Results are checked through the static webView, homeView
 * and controlBar fields and through the WebView, dialog, toast and DownloadManager shadows. Every
 * tap helper then runs the main looper, so posted work and fragment changes finish before the
 * asserts.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Download;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Setting;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import de.mrapp.android.tabswitcher.TabSwitcher;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The normal browser: jobs 12 to 17 of the guide, and its back order. */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    /**
     * PAGE is a plain page address that the ad blocker lets through, as the ad-block test checks.
     */
    static final String PAGE = "https://example.com/page";
    /**
     * The ad blocker answers this address with an empty body.
     */
    static final String AD = "https://ad.doubleclick.net/banner.js";

    /**
     * The activity under test, replaced by start() in each test that calls it. The web view, home
     * view and control bar are read from Activity_Browser's static fields, not from this instance.
     */
    Activity_Browser a;

    @Before
    public void setUp() throws Exception {
        // Typing in the search box asks for suggestions: keep those on the local server.
        LocalServer.start();
    }

    @After
    public void tearDown() {
        LocalServer.stop();
    }

    // Job 12: home view, a shortcut, page start/progress/title, one history row per page, reload.
    @Test
    public void pageLoadShowsProgressTitleAndWritesOneHistoryRow() {
        start();
        // Right after start, the home view is shown and the web view stays hidden until a page
        // reaches full progress.
        assertEquals(View.VISIBLE, Activity_Browser.homeView.getVisibility());
        assertTrue(Activity_Browser.webView.getVisibility() != View.VISIBLE);
        // A home shortcut loads its site straight into the current web view.
        Activity_Browser.homeView.findViewById(R.id.shortcut_youtube).performClick();
        assertEquals("https://www.youtube.com/", url());

        WebView page = Activity_Browser.webView;
        WebChromeClient chrome = shadowOf(page).getWebChromeClient();
        // Robolectric loads nothing, so the page-start callback is called by hand. It sets
        // pageStarted, which the history step needs.
        shadowOf(page).getWebViewClient().onPageStarted(page, url(), null);
        assertTrue(a.pageStarted);
        // Progress below 100 shows the bar at that value.
        chrome.onProgressChanged(page, 40);
        assertEquals(View.VISIBLE, a.progressBar.getVisibility());
        assertEquals(40, a.progressBar.getProgress());
        // At 100 the bar becomes INVISIBLE rather than GONE, and the home view gives way to the
        // page.
        chrome.onProgressChanged(page, 100);
        assertEquals(View.INVISIBLE, a.progressBar.getVisibility());
        assertEquals(View.GONE, Activity_Browser.homeView.getVisibility());
        assertEquals(View.VISIBLE, page.getVisibility());
        chrome.onReceivedTitle(page, "YouTube");
        assertEquals("YouTube", a.titleText.getText().toString());

        // Two icons arrive for the same started page, but only one history row is written: one row
        // per started page.
        chrome.onReceivedIcon(page, icon());
        chrome.onReceivedIcon(page, icon());
        assertEquals(1, a.dbHelper.getHistory().size());
        assertEquals("https://www.youtube.com/", a.dbHelper.getHistory().get(0).url);

        // The reload button calls reload on the current web view exactly once.
        click(R.id.reload);
        assertEquals(1, shadowOf(page).getReloadInvocations());
    }

    /** Counts the stops a page is told. */
    @Implements(WebView.class)
    public static class StopCountingWebView extends ShadowWebView {
        int stops;

        @Implementation
        protected void stopLoading() {
            stops++;
        }
    }

    @Test
    @Config(shadows = StopCountingWebView.class)
    public void stopEndsTheLoadingPage() {
        start();
        a.loadUrl(PAGE);
        WebView page = Activity_Browser.webView;
        // Progress 40 puts the page mid-load before stop is tapped.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 40);
        click(R.id.stop);
        // Shadow.extract returns this page's shadow instance, which is where the count is kept.
        assertEquals(1, ((StopCountingWebView) Shadow.extract(page)).stops);
    }

    @Test
    public void noHistoryRowWhileHistoryIsOff() {
        // Written before start, so the activity has history off from its very first page.
        pref("save_history", false);
        start();
        a.loadUrl(PAGE);
        WebView page = Activity_Browser.webView;
        shadowOf(page).getWebViewClient().onPageStarted(page, PAGE, null);
        shadowOf(page).getWebChromeClient().onReceivedIcon(page, icon());
        // The page start and icon that would normally add a row add nothing here.
        assertEquals(0, a.dbHelper.getHistory().size());
    }

    @Test
    public void adRequestsGetEmptyAnswerOnlyWhileAdBlockIsOn() throws Exception {
        start();
        WebView page = Activity_Browser.webView;
        WebViewClient client = shadowOf(page).getWebViewClient();
        // request() builds a GET for a sub-resource, not the main frame. The blocked answer is a
        // response whose stream ends at once, so read gives -1.
        WebResourceResponse blocked = client.shouldInterceptRequest(page, request(AD));
        assertNotNull(blocked);
        assertEquals(-1, blocked.getData().read());
        // A null answer lets the web view fetch the URL as usual.
        assertNull(client.shouldInterceptRequest(page, request(PAGE)));
        // Changed after start, and the very next request already follows it, so the setting is
        // read on every request.
        pref("adblock", false);
        assertNull(client.shouldInterceptRequest(page, request(AD)));
    }

    @Test
    public void downloadGoesToDownloadManagerInChosenFolder() {
        start();
        // The shadow of the download manager records each enqueued request, so the queued requests
        // can be counted and inspected.
        DownloadManager dm = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        // The folder picker's choice: a folder of the storage with the app's own subfolder.
        pref("download_path", Environment.getExternalStorageDirectory() + "/Download/Browser");
        download("https://example.com/a.pdf");
        // Changed between two downloads, which shows the folder is read again for each download.
        pref("download_path", "/storage/emulated/0/Movies");
        download("https://example.com/b.pdf");
        // A link made by the page's script is not one DownloadManager can fetch: nothing is queued.
        download("blob:https://example.com/1");
        // Only the two http downloads were queued; the blob link added nothing.
        assertEquals(2, shadowOf(dm).getRequestCount());
        // The destination is the chosen folder plus the last part of the URL as the file name, so
        // "…/Download/Browser" and a.pdf give "…/Download/Browser/a.pdf".
        assertTrue(destination(dm, 0).endsWith("/Download/Browser/a.pdf"));
        assertTrue(destination(dm, 1).endsWith("/Movies/b.pdf"));
    }

    // Job 13: stored searches, live suggestions, clear, a query becomes the engine's URL and is stored,
    // clear history, cancel.
    @Test
    public void searchShowsHistoryAndSuggestionsAndLoadsEngineUrl() throws Exception {
        // The stored searches are a JSON array under "history", the same key
        // Prefrancemanager.saveHistory writes.
        pref("history", "[\"https://old.test/\"]");
        pref("search_engine", "Bing");
        start();
        // The search screen opens as a fragment; idle lets the fragment transaction run.
        Activity_Browser.homeView.findViewById(R.id.home_search).performClick();
        idle();
        ViewGroup history = fragment().findViewById(R.id.search_history);
        assertEquals(View.VISIBLE, history.getVisibility());
        // The stored entry shows as the first row, and the empty-state view is hidden.
        assertEquals("https://old.test/", text(history.getChildAt(0), R.id.search_history_text));
        assertEquals(View.GONE, fragment().findViewById(R.id.no_search).getVisibility());

        EditText input = fragment().findViewById(R.id.search);
        assertEquals("", input.getText().toString());
        // Typing starts a suggestion request to the local server off the main thread.
        input.setText("wea");
        ViewGroup suggestions = fragment().findViewById(R.id.google_search);
        // Polls up to 200 times with 50 ms sleeps, about 10 s, running the main looper each time
        // so the answer's posted update is applied.
        for (int i = 0; i < 200 && suggestions.getChildCount() == 0; i++) {
            idle();
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        assertTrue(text(suggestions.getChildAt(0), R.id.suggestion_text).startsWith("wea"));
        // Clear empties the field and hides the suggestion list.
        fragment().findViewById(R.id.clear_search).performClick();
        idle();
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, suggestions.getVisibility());

        input.setText("cats & dogs");
        done(input);
        // The query is percent-encoded and appended to Bing's search address: a space becomes %20
        // and & becomes %26, so "cats & dogs" turns into cats%20%26%20dogs.
        String expected = "https://www.bing.com/search?q=cats%20%26%20dogs";
        assertEquals(expected, url());
        assertEquals(View.GONE, Activity_Browser.homeView.getVisibility());
        // Submitting closes the search screen.
        assertNull(fragment());
        // The loaded address is added after the older entry, not in place of it.
        assertEquals(Arrays.asList("https://old.test/", expected), storedSearches());

        // Tapping the title text opens the search again over the shown page.
        a.titleText.performClick();
        idle();
        // Clearing empties both the stored list and the shown rows.
        fragment().findViewById(R.id.clear_search_history).performClick();
        idle();
        assertEquals(0, storedSearches().size());
        assertEquals(0, ((ViewGroup) fragment().findViewById(R.id.search_history)).getChildCount());
        // Cancel closes the search screen without loading anything.
        fragment().findViewById(R.id.cancel_search).performClick();
        idle();
        assertNull(fragment());
    }

    @Test
    public void searchBoxBranches() {
        start();
        // The engine is not set, so the default "Google" applies in this test.
        a.loadUrl("https://www.google.com/maps");
        // The URL box opens the search with the page's address once a page is shown.
        a.titleText.performClick();
        idle();
        EditText input = fragment().findViewById(R.id.search);
        assertEquals("https://www.google.com/maps", input.getText().toString());
        // An address on the chosen engine's site is loaded as typed.
        input.setText(" https://www.google.com/news ");
        // The field's surrounding spaces are trimmed before the address is loaded.
        done(input);
        assertEquals("https://www.google.com/news", url());
        // Preferences start empty in each Robolectric test, so the stored list holds just this
        // entry.
        assertEquals(Arrays.asList("https://www.google.com/news"), storedSearches());
        // Blank input loads nothing and closes the search.
        Activity_Browser.homeView.findViewById(R.id.home_search).performClick();
        idle();
        input = fragment().findViewById(R.id.search);
        input.setText("   ");
        done(input);
        assertNull(fragment());
        // The last loaded address is unchanged, so the blank input loaded nothing.
        assertEquals("https://www.google.com/news", url());
        // Home view shown: the URL box opens an empty search.
        Activity_Browser.controlBar.findViewById(R.id.control_home).performClick();
        a.titleText.performClick();
        idle();
        assertEquals("", ((EditText) fragment().findViewById(R.id.search)).getText().toString());
    }

    // Job 14: every action of the menu sheet.
    @Test
    public void menuSheetActions() {
        start();
        a.loadUrl(PAGE);
        // Copy link puts the current page's URL on the clipboard as the primary clip's first item.
        menu(R.id.laycopylink);
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(PAGE, clip.getPrimaryClip().getItemAt(0).getText().toString());
        // Share starts a chooser that wraps an intent carrying the page URL as EXTRA_TEXT.
        menu(R.id.layshare);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(PAGE, shared.getStringExtra(Intent.EXTRA_TEXT));
        // assertStarted consumes the next started intent, so each menu tap must be checked right
        // after it, in order.
        menu(R.id.layincognito);
        assertStarted(Activity_Incognito_browser.class);
        menu(R.id.laydownloads);
        assertStarted(Activity_Download.class);
        menu(R.id.laysettings);
        assertStarted(Activity_Setting.class);
        menu(R.id.laybookmark);
        assertNotNull(fragment().findViewById(R.id.recycle_bookmark));
        // The bookmark screen is popped before the next menu action, so the history screen opens
        // on its own.
        a.getSupportFragmentManager().popBackStackImmediate();
        menu(R.id.layhistory);
        assertNotNull(fragment().findViewById(R.id.recycler_history));
        a.getSupportFragmentManager().popBackStackImmediate();
        menu(R.id.layfind);
        // Find opens a dialog rather than a fragment, so it is looked up as the latest dialog.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.find_keyword));

        // The sheet's own previous/bookmark/home/next row shows only while the control bar is gone.
        click(R.id.menu_button);
        // The control bar is visible after start, so the sheet's own row is hidden.
        assertEquals(View.GONE, sheet(R.id.control_btn).getVisibility());
        Activity_Browser.controlBar.setVisibility(View.GONE);
        click(R.id.menu_button);
        assertEquals(View.VISIBLE, sheet(R.id.control_btn).getVisibility());
        // The sheet's bookmark button toggles: the first tap adds the page, the second removes it
        // again.
        sheet(R.id.bookmark).performClick();
        assertEquals(PAGE, a.dbHelper.getBookmarks().get(0).url);
        sheet(R.id.bookmark).performClick();
        assertEquals(0, a.dbHelper.getBookmarks().size());
        WebView page = Activity_Browser.webView;
        // Two history entries give the page somewhere to go back and forward to.
        shadowOf(page).pushEntryToHistory("https://example.com/1");
        shadowOf(page).pushEntryToHistory("https://example.com/2");
        menu(R.id.web_previous);
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        menu(R.id.web_next);
        assertEquals(1, shadowOf(page).getGoForwardInvocations());
        menu(R.id.web_home);
        assertEquals(View.VISIBLE, Activity_Browser.homeView.getVisibility());
        // Going home also clears the title text.
        assertEquals("", a.titleText.getText().toString());
        menu(R.id.laytab);
        assertTrue(a.tabSwitcher.isSwitcherShown());
        assertEquals("Private Search", a.tabSwitcher.getSelectedTab().getTitle().toString());
    }

    @Test
    public void controlBarBookmarkOnlyForAShownPage() {
        start();
        // With the home view shown and no page loaded, the tap adds nothing.
        click(R.id.control_bookmark);
        a.loadUrl(PAGE);
        // After going home the page is loaded but hidden, so the next tap still adds nothing.
        click(R.id.control_home);
        click(R.id.control_bookmark);
        assertEquals(0, a.dbHelper.getBookmarks().size());
        a.loadUrl(PAGE);
        // Only with the page shown does the tap store a bookmark.
        click(R.id.control_bookmark);
        assertEquals(1, a.dbHelper.getBookmarks().size());
    }

    // Job 15: find in page.
    @Test
    public void findInPage() {
        start();
        a.loadUrl(PAGE);
        menu(R.id.layfind);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText keyword = dialog.findViewById(R.id.find_keyword);
        // A keyword of only spaces shows a toast and leaves the dialog open.
        keyword.setText("  ");
        dialog.findViewById(R.id.find_search).performClick();
        assertEquals("Enter search keyword!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        keyword.setText(" cat ");
        // The keyword is trimmed to "cat", the dialog closes, and the find bar takes the toolbar's
        // place.
        dialog.findViewById(R.id.find_search).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, a.findLayout.getVisibility());
        assertEquals(View.GONE, a.toolbarLayout.getVisibility());
        assertEquals("cat", a.findEditText.getText().toString());
        // Next and previous carry no asserts; they only have to run without throwing on the shown
        // page.
        click(R.id.find_next);
        click(R.id.find_previous);
        // Closing hides the find bar, brings the toolbar back and empties the field.
        click(R.id.find_close);
        assertEquals(View.GONE, a.findLayout.getVisibility());
        assertEquals(View.VISIBLE, a.toolbarLayout.getVisibility());
        assertEquals("", a.findEditText.getText().toString());
        menu(R.id.layfind);
        dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog without starting a search.
        dialog.findViewById(R.id.find_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    // Job 16: empty lists, a bookmark opens its page.
    @Test
    public void bookmarkListEmptyThenOpensEntry() {
        start();
        menu(R.id.laybookmark);
        // With no bookmarks, the empty view shows and the list is hidden.
        assertEquals(View.VISIBLE, fragment().findViewById(R.id.no_bookmark).getVisibility());
        assertEquals(View.GONE, fragment().findViewById(R.id.recycle_bookmark).getVisibility());
        a.getSupportFragmentManager().popBackStackImmediate();
        a.dbHelper.addBookmark("Example", PAGE);
        menu(R.id.laybookmark);
        ViewGroup list = fragment().findViewById(R.id.recycle_bookmark);
        assertEquals("Example", text(list.getChildAt(0), R.id.bookmark_name));
        // Tapping a row loads its URL, hides the home view and closes the bookmark screen.
        list.getChildAt(0).performClick();
        idle();
        assertEquals(PAGE, url());
        assertEquals(View.GONE, Activity_Browser.homeView.getVisibility());
        assertNull(fragment());
    }

    @Test
    public void historyListGroupedByUrlNewestFirstOpensAndClears() {
        start();
        menu(R.id.layhistory);
        assertEquals(View.VISIBLE, fragment().findViewById(R.id.no_history).getVisibility());
        // With no history, the clear button is hidden as well.
        assertEquals(View.GONE, fragment().findViewById(R.id.clear_history).getVisibility());
        a.getSupportFragmentManager().popBackStackImmediate();
        // Rows are inserted straight into the History table with the same day, so only insertion
        // order tells them apart.
        history("A1", "https://a.test/");
        history("B", "https://b.test/");
        history("A2", "https://a.test/");
        menu(R.id.layhistory);
        ViewGroup list = fragment().findViewById(R.id.recycler_history);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row is either a group header or an entry, and whichever text view it has tells
            // which.
            rows.add(text(row, row.findViewById(R.id.history_header) != null ? R.id.history_header : R.id.history_name));
        }
        // Rows are grouped by URL, each header followed by its entries, newest insert first. With
        // A1, B, A2 inserted, a.test holds A2 then A1 and comes before b.test with B.
        assertEquals(Arrays.asList("https://a.test/", "A2", "A1", "https://b.test/", "B"), rows);
        // Child 4 is B's entry, so its URL is loaded and the screen closes.
        list.getChildAt(4).performClick();
        idle();
        assertEquals("https://b.test/", url());
        assertNull(fragment());
        menu(R.id.layhistory);
        // Clearing deletes every row from the database and brings the empty view back.
        fragment().findViewById(R.id.clear_history).performClick();
        idle();
        assertEquals(0, a.dbHelper.getHistory().size());
        assertEquals(View.VISIBLE, fragment().findViewById(R.id.no_history).getVisibility());
    }

    // Job 17: first tab, add, remove, undo (the tab comes back with its page); a swipe over the
    // top of the tabs moves to the next or previous tab, a pull down there shows the switcher.
    @Test
    public void tabsAddRemoveAndUndo() {
        start();
        TabSwitcher tabs = a.tabSwitcher;
        // The switcher starts with one tab, already selected.
        assertEquals(1, tabs.getCount());
        assertNotNull(tabs.getSelectedTab());
        click(R.id.shortcut_google);
        WebView page = Activity_Browser.webView;
        // A new tab gets its own WebView, and the static webView switches to it.
        click(R.id.add_tab);
        assertEquals(2, tabs.getCount());
        assertNotSame(page, Activity_Browser.webView);
        // A left drag of 100 across the top of the tabs returns to the first tab and its WebView.
        drag(-100, 0);
        assertSame(page, Activity_Browser.webView);
        // A pull down of 100 from the same spot shows the switcher.
        drag(0, 100);
        assertTrue(tabs.isSwitcherShown());
        // Remove acts on the selected tab, the first one here.
        switcherItem(R.string.browser_remove_tab_menu);
        assertEquals(1, tabs.getCount());
        undo();
        assertEquals(2, tabs.getCount());
        // Back closes the switcher, leaving the other tab selected.
        back();
        assertNotSame(page, Activity_Browser.webView);
        drag(-100, 0);
        assertSame(page, Activity_Browser.webView);
        // The restored tab kept both its WebView and its loaded address.
        assertEquals("https://www.google.com/", url());
        // A right drag moves on to the second tab.
        drag(100, 0);
        assertNotSame(page, Activity_Browser.webView);
    }

    @Test
    public void clearAllTabsAndUndoRestoresThem() {
        start();
        TabSwitcher tabs = a.tabSwitcher;
        click(R.id.add_tab);
        a.loadUrl(PAGE);
        WebView page = Activity_Browser.webView;
        // The tabs button shows the switcher.
        click(R.id.tabs_button);
        // Clearing removes every tab but leaves the switcher shown.
        switcherItem(R.string.browser_clear_tabs_menu);
        assertEquals(0, tabs.getCount());
        assertTrue(tabs.isSwitcherShown());
        // Nothing selected: remove does nothing.
        switcherItem(R.string.browser_remove_tab_menu);
        // One undo brings both cleared tabs back.
        undo();
        assertEquals(2, tabs.getCount());
        back();
        // After back, the selected tab is the one holding PAGE, with the same WebView as before.
        assertSame(page, Activity_Browser.webView);
        assertEquals(PAGE, url());
    }

    // Back: the shown screen first, then the tab switcher, then the page before, then leave.
    @Test
    public void backOrder() {
        start();
        a.loadUrl(PAGE);
        // The page gets somewhere to go back to, so back can step back in its history.
        shadowOf(Activity_Browser.webView).setCanGoBack(true);
        menu(R.id.layhistory);
        // The first back closes the history screen without touching the page's history.
        back();
        assertNull(fragment());
        menu(R.id.laytab);
        back();
        assertFalse(a.tabSwitcher.isSwitcherShown());
        assertEquals(0, shadowOf(Activity_Browser.webView).getGoBackInvocations());
        back();
        // Only the third back steps back in the page, and the activity stays open.
        assertEquals(1, shadowOf(Activity_Browser.webView).getGoBackInvocations());
        assertFalse(a.isFinishing());
        shadowOf(Activity_Browser.webView).setCanGoBack(false);
        // With nothing to go back to, back finishes the activity.
        back();
        assertTrue(a.isFinishing());
    }

    private void start() {
        // setup() takes the activity through create, start and resume; idle then runs whatever
        // those steps posted.
        a = Robolectric.buildActivity(Activity_Browser.class).setup().get();
        idle();
    }

    private static void idle() {
        // Runs every task already queued on the main looper, since Robolectric does not run them
        // until asked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private void back() {
        a.onBackPressed();
        idle();
    }

    private static View sheet(int id) {
        // The menu sheet is the newest dialog, so its rows are found through the latest dialog.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Opens the menu sheet and taps one of its rows. */
    private void menu(int id) {
        click(R.id.menu_button);
        sheet(id).performClick();
        idle();
    }

    /** The screen shown over the page (search, bookmarks, history), or null. */
    private View fragment() {
        ViewGroup box = a.findViewById(R.id.browser_fragment_container);
        // The last child is the screen added most recently, so it is the one on top.
        return box.getChildCount() == 0 ? null : box.getChildAt(box.getChildCount() - 1);
    }

    private static String url() {
        // The last URL passed to loadUrl on the current static web view; reloads and back steps do
        // not change it.
        return shadowOf(Activity_Browser.webView).getLastLoadedUrl();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void done(EditText input) {
        // Focus is put on the field first, as a keyboard would leave it, then Done is sent through
        // the field's own editor-action path.
        shadowOf(a).setCurrentFocus(input);
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
    }

    private void assertStarted(Class<?> screen) {
        // Takes the next started intent off the shadow's queue, so repeated calls check launches
        // one after another.
        assertEquals(screen.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the item of the shown tab switcher's toolbar. */
    private void switcherItem(int title) {
        ArrayList<View> found = new ArrayList<>();
        // Finds views whose text is the menu title's string and taps the first one found.
        a.tabSwitcher.findViewsWithText(found, a.getString(title), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
    }

    /** A finger dragged by dx, dy from the top of the tabs, under the toolbar. */
    private void drag(float dx, float dy) {
        // x is an arbitrary point across the tabs; y is 20 px below the top padding, so the touch
        // lands just under the toolbar.
        float x = 160, y = a.tabSwitcher.getPaddingTop() + 20;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            boolean down = action == MotionEvent.ACTION_DOWN;
            // DOWN is sent at (x, y), then MOVE and UP at (x + dx, y + dy), so one move carries
            // the whole drag.
            MotionEvent event = MotionEvent.obtain(0, 0, action, down ? x : x + dx, down ? y : y + dy, 0);
            a.tabSwitcher.dispatchTouchEvent(event);
            // Each event goes back to the MotionEvent pool once it has been dispatched.
            event.recycle();
        }
        idle();
    }

    /** Taps the newest snackbar's undo. */
    private void undo() {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, a.getString(R.string.browser_undo), View.FIND_VIEWS_WITH_TEXT);
        // Earlier snackbars may still be in the view tree, so the last match is taken as the
        // newest one.
        found.get(found.size() - 1).performClick();
        idle();
    }

    private void download(String url) {
        // Calls the page's download listener directly with a user agent, no content disposition, a
        // PDF type and a length of 10.
        shadowOf(Activity_Browser.webView).getDownloadListener().onDownloadStart(url, "UA", null, "application/pdf", 10);
    }

    private static String destination(DownloadManager dm, long id) {
        // The path of the destination URI set on the request with this id; the first enqueued
        // request is read as id 0.
        return shadowOf(shadowOf(dm).getRequest(id)).getDestination().getPath();
    }

    private void history(String name, String url) {
        ContentValues values = new ContentValues();
        values.put("history_name", name);
        values.put("history_url", url);
        values.put("history_date", "01-01-2025");
        a.dbHelper.getWritableDatabase().insert("History", null, values);
    }

    @SuppressWarnings("unchecked")
    private static List<String> storedSearches() {
        // Reads the same "history" key as the app, with "[]" when it is absent, and Gson turns the
        // array into a list of strings.
        return new Gson().fromJson(prefs().getString("history", "[]"), List.class);
    }

    private static SharedPreferences prefs() {
        // The same private file Prefrancemanager.init opens, so the activity reads what the tests
        // write here.
        return RuntimeEnvironment.getApplication().getSharedPreferences("browser_prefs", Context.MODE_PRIVATE);
    }

    private static void pref(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        // Booleans use putBoolean; any other value is cast to String, so passing another type
        // throws ClassCastException.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, (String) value);
        }
        // commit writes at once, so an activity already running reads the new value on its next
        // lookup.
        editor.commit();
    }

    private static Bitmap icon() {
        // Any small bitmap will do, because only the icon callback's arrival matters.
        return Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            // Not the main frame, so the request is treated as a page's sub-resource such as a
            // script.
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }
}
