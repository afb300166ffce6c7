/*
 * Runs the private browser screen, built like Activity_Browser and using that class's static
 * helpers for settings, window flags, the tab decorator, the undo snackbar, back handling,
 * bookmarks, fragments, find, copy and share. onCreate wires the buttons, mostly to listeners
 * holding one IncognitoActionHandler, and then adds the first tab; unlike the normal browser it
 * opens no stored home page choice. showTab sets this class's own static webView and homeView,
 * which are separate from the normal browser's, and every action works on them. Leaving, whether
 * by back, the close button or the sheet's incognito entry, always goes through
 * CloseActivityClickListener.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import app.browser.listeners.AmazonOpenListener;
import app.browser.listeners.CloseActivityClickListener;
import app.browser.listeners.DialogDismissClickListener;
import app.browser.listeners.FacebookClickListener;
import app.browser.listeners.FindInPageDialogListener;
import app.browser.listeners.GoogleIncognitoClickListener;
import app.browser.listeners.IncognitoChromeClient2;
import app.browser.listeners.IncognitoClearTabsClickListener;
import app.browser.listeners.IncognitoCurrentUrlTabListener;
import app.browser.listeners.IncognitoDownloadListener;
import app.browser.listeners.IncognitoFindNextListener;
import app.browser.listeners.IncognitoFindPrevListener;
import app.browser.listeners.IncognitoNewTabListener;
import app.browser.listeners.IncognitoPageClient;
import app.browser.listeners.IncognitoReloadListener;
import app.browser.listeners.IncognitoSearchClearListener;
import app.browser.listeners.IncognitoTabSwitcherListener;
import app.browser.listeners.InstagramIncognitoListener;
import app.browser.listeners.LinkedInShortcutListener;
import app.browser.listeners.NewTabSwitcherClickListener;
import app.browser.listeners.SettingsDialogClickListener;
import app.browser.listeners.SnackbarCallback;
import app.browser.listeners.TabMenuItemClickListener;
import app.browser.listeners.TabSwitcherInsetsListener;
import app.browser.listeners.TripAdvisorClickListener;
import app.browser.listeners.TwitterLinkListener;
import app.browser.listeners.UndoCloseTabClickListener;
import app.browser.listeners.YoutubeClickListener;
import app.prefs.BookmarkSettingsState;
import app.ui.dialogs.BookmarkFragment;
import app.ui.dialogs.BottomSheetMenu;
import app.ui.dialogs.HistoryFragment;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

import de.mrapp.android.tabswitcher.Animation;
import de.mrapp.android.tabswitcher.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;

/**
 * The private browser: tabs of pages like the normal browser, but it writes no history row and
 * stores no search. Closing it goes back to the normal browser with a fade.
 */
public class Activity_Incognito_browser extends AppCompatActivity implements BottomSheetMenu.MenuActions {

    /** The page of the shown tab. */
    public static WebView webView;
    /** The shown tab's home view, shown until a page has loaded. */
    public static View homeView;
    /** The bottom bar with previous, bookmark, home and next. */
    public static View bottomBar;

    public ProgressBar progressBar;
    public TextView titleText;
    public BookmarkSettingsState dbHelper;
    /** Set when a page starts and cleared on its first icon; nothing is recorded from it. */
    public boolean pageStarted;
    public View findLayout;
    public EditText findEditText;
    /** The toolbar that the find bar replaces. */
    public View toolbarLayout;
    /**
     * The shown menu sheet, or null when none is shown.
     */
    public BottomSheetMenu bottomMenu;
    public TabSwitcher tabSwitcher;
    /**
     * The bottom bar's star; all bookmark updates here pass it to the shared toggleBookmark.
     */
    public ImageView bookmarkButton;
    /**
     * Built before any listener so that all of them share one handler.
     */
    public IncognitoActionHandler actionHandler;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Settings are read from here on: applyWindowSettings reads them now, and applySettings
        // reads them when the first tab is set up.
        Prefrancemanager.init(this);
        setContentView(R.layout.activity_incognito_browser);
        dbHelper = new BookmarkSettingsState(this);
        actionHandler = new IncognitoActionHandler(this);
        progressBar = findViewById(R.id.incognito_progress_bar);
        titleText = findViewById(R.id.incognito_url_text);
        toolbarLayout = findViewById(R.id.incognito_toolbar_layout);
        findLayout = findViewById(R.id.incognito_find_layout);
        findEditText = findViewById(R.id.incognito_find_edit_text);
        bottomBar = findViewById(R.id.incognito_bottom_bar);
        bookmarkButton = findViewById(R.id.incognito_bookmark);
        tabSwitcher = findViewById(R.id.incognito_tab_switcher);
        // The shared helper gets this activity and its bottom bar, so full screen hides this bar
        // just as it hides the normal browser's.
        Activity_Browser.applyWindowSettings(this, bottomBar);

        findViewById(R.id.incognito_close).setOnClickListener(new CloseActivityClickListener(actionHandler));
        titleText.setOnClickListener(new IncognitoCurrentUrlTabListener(actionHandler));
        findViewById(R.id.incognito_add_tab).setOnClickListener(new NewTabSwitcherClickListener(this));
        findViewById(R.id.incognito_tabs_button).setOnClickListener(new IncognitoClearTabsClickListener(this));
        findViewById(R.id.incognito_reload).setOnClickListener(new IncognitoReloadListener(actionHandler));
        findViewById(R.id.incognito_menu_button).setOnClickListener(new SettingsDialogClickListener(actionHandler));
        findViewById(R.id.incognito_find_previous).setOnClickListener(new IncognitoFindPrevListener(actionHandler));
        findViewById(R.id.incognito_find_next).setOnClickListener(new IncognitoFindNextListener(actionHandler));
        findViewById(R.id.incognito_find_close).setOnClickListener(new IncognitoSearchClearListener(actionHandler));
        // The bottom bar takes the menu sheet's actions, as the sheet's own row does.
        findViewById(R.id.incognito_previous).setOnClickListener(v -> goPrevious(bookmarkButton));
        // Passing the bar's star here means toggleBookmark sets that same star twice.
        bookmarkButton.setOnClickListener(v -> toggleBookmark(bookmarkButton));
        findViewById(R.id.incognito_home_button).setOnClickListener(v -> goHome(bookmarkButton));
        findViewById(R.id.incognito_next).setOnClickListener(v -> goNext());

        // The decorator is set before the first tab is added, so that tab's view is inflated from
        // incognito_tab and set up and shown like every later one.
        tabSwitcher.setDecorator(new Activity_Browser.TabDecorator(R.layout.incognito_tab, this::setupTab, this::showTab));
        // The same undo snackbar as the normal browser, but with this browser's undo listener and
        // SnackbarCallback.
        tabSwitcher.addListener(new Activity_Browser.UndoTabsListener((snackbar, tabs, index) -> new UndoCloseTabClickListener(this, snackbar, tabs, index), new SnackbarCallback(this)));
        tabSwitcher.showAddTabButton(new IncognitoTabSwitcherListener(this));
        // Uses the same browser_tabs menu as the normal browser, with its own item listener.
        tabSwitcher.inflateToolbarMenu(R.menu.browser_tabs, new TabMenuItemClickListener(this));
        // The window's insets reach the tab switcher, whose listener pads it and sets up its gestures.
        getWindow().setDecorFitsSystemWindows(false);
        // TabSwitcherInsetsListener is given this activity; it receives the insets because the
        // window no longer fits them itself.
        ViewCompat.setOnApplyWindowInsetsListener(tabSwitcher, new TabSwitcherInsetsListener(this));
        // The first tab.
        new IncognitoTabSwitcherListener(this).onAddTab(tabSwitcher);
    }

    /** Points the browser at the shown tab's page and home view. */
    public void showTab(View view) {
        // These statics belong to this class, so the normal browser's shown tab is left alone;
        // every action here goes to the tab shown last.
        webView = view.findViewById(R.id.incognito_web_view);
        homeView = view.findViewById(R.id.incognito_home);
        titleText.setText(webView.getTitle());
    }

    /**
     * Gives a new tab's page the stored settings and the private browser's clients, and its home
     * view the search box and the site shortcuts.
     */
    public void setupTab(View view) {
        WebView page = view.findViewById(R.id.incognito_web_view);
        // The normal browser's stored settings apply to private pages too, including the app-wide
        // cookie choice.
        Activity_Browser.applySettings(page);
        // The private browser's own clients and download listener, each given the action handler.
        page.setWebViewClient(new IncognitoPageClient(actionHandler));
        page.setWebChromeClient(new IncognitoChromeClient2(actionHandler));
        page.setDownloadListener(new IncognitoDownloadListener(actionHandler));
        view.findViewById(R.id.incognito_home_search).setOnClickListener(new IncognitoNewTabListener(actionHandler));
        view.findViewById(R.id.incognito_google).setOnClickListener(new GoogleIncognitoClickListener(actionHandler));
        view.findViewById(R.id.incognito_facebook).setOnClickListener(new FacebookClickListener(actionHandler));
        view.findViewById(R.id.incognito_instagram).setOnClickListener(new InstagramIncognitoListener(actionHandler));
        view.findViewById(R.id.incognito_youtube).setOnClickListener(new YoutubeClickListener(actionHandler));
        view.findViewById(R.id.incognito_amazon).setOnClickListener(new AmazonOpenListener(actionHandler));
        view.findViewById(R.id.incognito_linkedin).setOnClickListener(new LinkedInShortcutListener(actionHandler));
        view.findViewById(R.id.incognito_twitter).setOnClickListener(new TwitterLinkListener(actionHandler));
        view.findViewById(R.id.incognito_tripadvisor).setOnClickListener(new TripAdvisorClickListener(actionHandler));
    }

    /** Loads the page in the shown tab and leaves the home view. */
    public void loadUrl(String url) {
        webView.loadUrl(url);
        // Hides the home view and makes the page visible again, in case goHome made it invisible.
        homeView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    /** Puts the search, bookmark or history screen over the page; back pops it. */
    public void showFragment(Fragment fragment) {
        // The shared helper with this layout's container, so back pops the screen first here too.
        Activity_Browser.showFragment(this, R.id.incognito_fragment_container, fragment);
    }

    public Tab createTab(int index) {
        // Index 0 gives the browser_new_tab text followed by " 1".
        return new Tab(getString(R.string.browser_new_tab) + " " + (index + 1));
    }

    /** Animation of a tab added while the switcher is shown. */
    public Animation createSwitcherAddAnimation() {
        // Both add animations are new default Animations, so the two cases look the same.
        return new Animation();
    }

    /** Animation of a tab added while the switcher is hidden. */
    public Animation createAddAnimation() {
        return new Animation();
    }

    /** The page's title is shown in the URL box. */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        titleText.setText(title);
    }

    @Override
    public void onBackPressed() {
        // When back has nothing left to undo, the close button's listener runs with the close
        // button as its view, the same as tapping it.
        if (!Activity_Browser.goBack(this, tabSwitcher, webView)) {
            new CloseActivityClickListener(actionHandler).onClick(findViewById(R.id.incognito_close));
        }
    }

    /** Closes the menu sheet once one of its actions has been taken. */
    public void dismissMenu() {
        if (bottomMenu != null) {
            bottomMenu.dismiss();
            // Clearing the field makes a second call, or an action from the bottom bar when no
            // sheet is shown, skip the dismiss.
            bottomMenu = null;
        }
    }

    @Override
    public void openTabs() {
        dismissMenu();
        // The tabs button runs the same listener, with the switcher as its view.
        new IncognitoClearTabsClickListener(this).onClick(tabSwitcher);
    }

    /** Here "incognito" leaves the private browser for the normal one. */
    @Override
    public void openIncognito() {
        dismissMenu();
        // The same close path as back and the close button.
        new CloseActivityClickListener(actionHandler).onClick(findViewById(R.id.incognito_close));
    }

    @Override
    public void openBookmarks() {
        dismissMenu();
        // The fragments here are built with 1, where the normal browser passes 0.
        showFragment(new BookmarkFragment(1));
    }

    @Override
    public void openHistory() {
        dismissMenu();
        showFragment(new HistoryFragment(1));
    }

    @Override
    public void openDownloads() {
        dismissMenu();
        startActivity(new Intent(this, Activity_Download.class));
    }

    @Override
    public void findInPage() {
        dismissMenu();
        // The shared dialog; its search and cancel buttons get this browser's listeners, and each
        // listener is given the dialog.
        Dialog dialog = Activity_Browser.findDialog(this);
        EditText keyword = dialog.findViewById(R.id.find_keyword);
        dialog.findViewById(R.id.find_search).setOnClickListener(new FindInPageDialogListener(this, keyword, dialog));
        dialog.findViewById(R.id.find_cancel).setOnClickListener(new DialogDismissClickListener(this, dialog));
        dialog.show();
    }

    @Override
    public void copyLink() {
        dismissMenu();
        // The shown tab's address, passed on as it is even when no page has loaded.
        Activity_Browser.copyLink(this, webView.getUrl());
    }

    @Override
    public void shareLink() {
        dismissMenu();
        Activity_Browser.shareLink(this, webView.getUrl());
    }

    @Override
    public void openSettings() {
        dismissMenu();
        startActivity(new Intent(this, Activity_Setting.class));
    }

    @Override
    public void goPrevious(ImageView bookmarkImage) {
        dismissMenu();
        // canGoBack guards the call, so an empty history does nothing; the star argument is not
        // used.
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    @Override
    public void toggleBookmark(ImageView bookmarkImage) {
        // Both the bar's star and the given one are updated, and a null given star is skipped by
        // the shared helper.
        Activity_Browser.toggleBookmark(dbHelper, webView, homeView, bookmarkButton, bookmarkImage);
    }

    @Override
    public void goHome(ImageView bookmarkImage) {
        dismissMenu();
        // INVISIBLE keeps the page and its place; loadUrl hides the home view again.
        homeView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.INVISIBLE);
        // The URL box stays empty while the home view is shown.
        titleText.setText("");
    }

    @Override
    public void goNext() {
        dismissMenu();
        // canGoForward guards the call, so at the end of the history nothing happens.
        if (webView.canGoForward()) {
            webView.goForward();
        }
    }

    /** What the listeners are given: the activity they act on. */
    public static class IncognitoActionHandler {
        /**
         * The listeners reach this activity's views and methods through this reference; the
         * handler keeps no other state.
         */
        public final Activity_Incognito_browser browser;

        public IncognitoActionHandler(Activity_Incognito_browser browser) {
            this.browser = browser;
        }
    }
}
