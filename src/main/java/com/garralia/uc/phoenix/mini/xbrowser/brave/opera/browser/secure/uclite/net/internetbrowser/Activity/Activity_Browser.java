/*
 * Runs the normal browser screen. onCreate finds the views and wires each button to a listener
 * built around one shared BrowserActionHandler. It gives the TabSwitcher a TabDecorator, then adds
 * the first tab and opens the stored home page choice. Each time a tab is shown, showTab points
 * the static webView and homeView at that tab's views, so later loading, back, bookmark, find,
 * copy and share work on the shown tab only. The menu sheet calls back through the MenuActions
 * methods, most of which close the sheet first. The static helpers near the end also serve the
 * private browser, which passes its own views and container.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import app.browser.listeners.AddTabClickListener;
import app.browser.listeners.AmazonShortcutListener;
import app.browser.listeners.BackClickListener;
import app.browser.listeners.BottomMenuClickListener;
import app.browser.listeners.BrowserChromeClient4;
import app.browser.listeners.BrowserDownloadStartListener;
import app.browser.listeners.BrowserPrimaryClickListener;
import app.browser.listeners.BrowserSecondaryClickListener;
import app.browser.listeners.BrowserStopListener;
import app.browser.listeners.BrowserTertiaryClickListener;
import app.browser.listeners.BrowserWebViewClient5;
import app.browser.listeners.CloseFindBarClickListener;
import app.browser.listeners.FacebookOpenListener;
import app.browser.listeners.FindNextClickListener;
import app.browser.listeners.FindPreviousClickListener;
import app.browser.listeners.GoogleOpenListener;
import app.browser.listeners.InsetsListener;
import app.browser.listeners.InstagramOpenListener;
import app.browser.listeners.LinkedInOpenListener;
import app.browser.listeners.NewTabClickListener;
import app.browser.listeners.NewTabClickListener2;
import app.browser.listeners.NewTabWithUrlClickListener;
import app.browser.listeners.ReloadClickListener;
import app.browser.listeners.SearchDialogDismissListener;
import app.browser.listeners.SearchDialogListener;
import app.browser.listeners.SnackbarCallback2;
import app.browser.listeners.TabMenuItemClickListener2;
import app.browser.listeners.TabMoveClickListener;
import app.browser.listeners.TabSwitcherReadyListener;
import app.browser.listeners.ToolbarActionClickListener;
import app.browser.listeners.TripAdvisorOpenListener;
import app.browser.listeners.TwitterShortcutListener;
import app.browser.listeners.YouTubeOpenListener;
import app.models.BookmarkItem;
import app.prefs.BookmarkSettingsState;
import app.ui.dialogs.BookmarkFragment;
import app.ui.dialogs.BottomMenuFragment;
import app.ui.dialogs.HistoryFragment;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.function.Consumer;

import de.mrapp.android.tabswitcher.Animation;
import de.mrapp.android.tabswitcher.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;
import de.mrapp.android.tabswitcher.TabSwitcherDecorator;
import de.mrapp.android.tabswitcher.TabSwitcherListener;

/**
 * The normal browser: tabs of pages with a home view of site shortcuts, the search, bookmark and
 * history screens over the page, the menu sheet, find in page. Pages it shows go to the history.
 */
public class Activity_Browser extends AppCompatActivity implements BottomMenuFragment.MenuActions {

    /** The page of the shown tab; the settings screens apply their changes to it. */
    public static WebView webView;
    /** The shown tab's home view, shown until a page has loaded. */
    public static View homeView;
    /** The bottom bar with previous, bookmark, home and next. */
    public static View controlBar;

    public ProgressBar progressBar;
    public TextView titleText;
    /**
     * Bookmark store that toggleBookmark checks, adds to and deletes from, keyed by the page URL.
     */
    public BookmarkSettingsState dbHelper;
    public ArrayList<BookmarkItem> bookmarks = new ArrayList<>();
    /** Set when a page starts; the first icon of that page then writes its history row. */
    public boolean pageStarted;
    public View findLayout;
    public EditText findEditText;
    /** The toolbar that the find bar replaces. */
    public View toolbarLayout;
    /**
     * The shown menu sheet, or null when none is shown.
     */
    public BottomMenuFragment bottomMenu;
    public TabSwitcher tabSwitcher;
    /**
     * The control bar's star; toggleBookmark gets it together with the sheet's star so both show
     * the same state.
     */
    public ImageView bookmarkButton;
    /**
     * Built once in onCreate before any listener, and shared by all of them, so every listener
     * reaches this activity through the same object.
     */
    public BrowserActionHandler actionHandler;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Prefrancemanager is set up before anything reads a setting: applyWindowSettings reads it
        // below, and applySettings reads it when the first tab is set up.
        Prefrancemanager.init(this);
        setContentView(R.layout.activity_browser);
        dbHelper = new BookmarkSettingsState(this);
        actionHandler = new BrowserActionHandler(this);
        progressBar = findViewById(R.id.progress_bar);
        titleText = findViewById(R.id.title_text);
        toolbarLayout = findViewById(R.id.toolbar_layout);
        findLayout = findViewById(R.id.find_layout);
        findEditText = findViewById(R.id.find_edit_text);
        // controlBar is static and is found before applyWindowSettings, which may hide it.
        controlBar = findViewById(R.id.control_bar);
        bookmarkButton = findViewById(R.id.control_bookmark);
        tabSwitcher = findViewById(R.id.tab_switcher);
        // Runs after setContentView because it changes the window flags and may hide the control
        // bar it is given.
        applyWindowSettings(this, controlBar);

        // Each listener is built once here, around the action handler or the activity; clicks
        // reuse it.
        titleText.setOnClickListener(new NewTabWithUrlClickListener(actionHandler));
        findViewById(R.id.add_tab).setOnClickListener(new AddTabClickListener(this));
        findViewById(R.id.tabs_button).setOnClickListener(new ToolbarActionClickListener(actionHandler));
        findViewById(R.id.reload).setOnClickListener(new ReloadClickListener(actionHandler));
        findViewById(R.id.stop).setOnClickListener(new BrowserStopListener(actionHandler));
        findViewById(R.id.menu_button).setOnClickListener(new BottomMenuClickListener(actionHandler));
        findViewById(R.id.find_previous).setOnClickListener(new FindPreviousClickListener(actionHandler));
        findViewById(R.id.find_next).setOnClickListener(new FindNextClickListener(actionHandler));
        findViewById(R.id.find_close).setOnClickListener(new CloseFindBarClickListener(actionHandler));
        findViewById(R.id.control_previous).setOnClickListener(new BackClickListener(actionHandler));
        bookmarkButton.setOnClickListener(new BrowserSecondaryClickListener(actionHandler));
        findViewById(R.id.control_home).setOnClickListener(new BrowserPrimaryClickListener(actionHandler));
        findViewById(R.id.control_next).setOnClickListener(new BrowserTertiaryClickListener(actionHandler));

        // The decorator is set before the first tab is added, so that tab's view is also inflated
        // from browser_tab and passed through setupTab and showTab like every later one.
        tabSwitcher.setDecorator(new TabDecorator(R.layout.browser_tab, this::setupTab, this::showTab));
        // For each removal, the factory builds the snackbar's undo action from the snackbar, the
        // removed tabs and their index; SnackbarCallback2 is added to every such snackbar.
        tabSwitcher.addListener(new UndoTabsListener((snackbar, tabs, index) -> new TabMoveClickListener(this, snackbar, tabs, index), new SnackbarCallback2(this)));
        tabSwitcher.showAddTabButton(new TabSwitcherReadyListener(this));
        tabSwitcher.inflateToolbarMenu(R.menu.browser_tabs, new TabMenuItemClickListener2(this));
        // The window's insets reach the tab switcher, whose listener pads it and sets up its gestures.
        getWindow().setDecorFitsSystemWindows(false);
        // InsetsListener is given the activity; it receives the insets because the window no
        // longer fits them itself.
        ViewCompat.setOnApplyWindowInsetsListener(tabSwitcher, new InsetsListener(this));
        // The first tab.
        new TabSwitcherReadyListener(this).onAddTab(tabSwitcher);
        // Comes after the first tab is added because loadUrl works on the static webView and
        // homeView, which only showTab sets.
        openHomePage();
    }

    /** Points the browser at the shown tab's page and home view. */
    public void showTab(View view) {
        // The statics are overwritten on every show, so after a tab switch every action goes to
        // the new tab.
        webView = view.findViewById(R.id.web_view);
        homeView = view.findViewById(R.id.home_view);
        // setTitle also writes to this box, so it shows whichever title came last.
        titleText.setText(webView.getTitle());
    }

    /**
     * Gives a new tab's page the stored settings and the browser's clients, and its home view the
     * search box and the site shortcuts.
     */
    public void setupTab(View view) {
        // TabDecorator's tag check calls this once per tab view, so clients and listeners are
        // never set twice on one page.
        WebView page = view.findViewById(R.id.web_view);
        // Settings go on before the clients, so the page's first load already uses them.
        applySettings(page);
        page.setWebViewClient(new BrowserWebViewClient5(actionHandler));
        page.setWebChromeClient(new BrowserChromeClient4(actionHandler));
        page.setDownloadListener(new BrowserDownloadStartListener(actionHandler));
        view.findViewById(R.id.home_search).setOnClickListener(new NewTabClickListener(actionHandler));
        view.findViewById(R.id.shortcut_google).setOnClickListener(new GoogleOpenListener(actionHandler));
        view.findViewById(R.id.shortcut_facebook).setOnClickListener(new FacebookOpenListener(actionHandler));
        view.findViewById(R.id.shortcut_instagram).setOnClickListener(new InstagramOpenListener(actionHandler));
        view.findViewById(R.id.shortcut_youtube).setOnClickListener(new YouTubeOpenListener(actionHandler));
        view.findViewById(R.id.shortcut_amazon).setOnClickListener(new AmazonShortcutListener(actionHandler));
        view.findViewById(R.id.shortcut_linkedin).setOnClickListener(new LinkedInOpenListener(actionHandler));
        view.findViewById(R.id.shortcut_twitter).setOnClickListener(new TwitterShortcutListener(actionHandler));
        view.findViewById(R.id.shortcut_tripadvisor).setOnClickListener(new TripAdvisorOpenListener(actionHandler));
    }

    /**
     * The stored JavaScript, image, user-agent and text-size settings, as the settings screens
     * apply them, and the save-data, new-window, cookie and text-encoding settings; the private
     * browser's pages take them too.
     */
    public static void applySettings(WebView page) {
        WebSettings settings = page.getSettings();
        settings.setJavaScriptEnabled(Prefrancemanager.isJavaScriptEnabled());
        // The stored flag says whether to block images, hence the negation: images load only when
        // blocking is off.
        settings.setLoadsImagesAutomatically(!Prefrancemanager.isBlockImages());
        if (Prefrancemanager.getUserAgent().equals("Desktop")) {
            settings.setUserAgentString("Android");
        }
        // The stored text size is a decimal string, so "16" becomes a default size of 16; a value
        // that is not an integer makes parseInt throw NumberFormatException.
        settings.setDefaultFontSize(Integer.parseInt(Prefrancemanager.getTextSize()));
        // With save data on, the page uses the cache even when it is stale and goes to the network
        // only on a miss; otherwise the usual cache rules apply.
        settings.setCacheMode(Prefrancemanager.isSaveData() ? WebSettings.LOAD_CACHE_ELSE_NETWORK : WebSettings.LOAD_DEFAULT);
        settings.setSupportMultipleWindows(Prefrancemanager.isAllowSite());
        settings.setDefaultTextEncodingName(Prefrancemanager.getTextEncoding());
        // CookieManager has one instance for the whole app, so this choice reaches every page,
        // including tabs set up earlier and those of the private browser.
        CookieManager.getInstance().setAcceptCookie(Prefrancemanager.isCookiesEnabled());
    }

    /**
     * The stored status-bar settings on a browser's window; in full screen the control bar is
     * gone and the menu sheet shows its own previous, bookmark, home and next row.
     */
    public static void applyWindowSettings(Activity activity, View controlBar) {
        // Each setting is applied only when it is on; nothing here clears a flag, colour or hidden
        // bar that an earlier call set.
        if (Prefrancemanager.isHideStatus()) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (Prefrancemanager.isBlackStatus()) {
            activity.getWindow().setStatusBarColor(Color.BLACK);
        }
        if (Prefrancemanager.isFullScreen()) {
            controlBar.setVisibility(View.GONE);
        }
    }

    /** Starts on the stored home page choice: the home view, a blank page, the engine's page or the bookmarks. */
    public void openHomePage() {
        // Any value not listed falls to default and leaves the tab on its home view.
        switch (Prefrancemanager.getHomePage()) {
            case "Blank":
                loadUrl("about:blank");
                break;
            case "Webpage":
                loadUrl(getSearchEngineUrl());
                break;
            case "Bookmarks":
                // The bookmarks screen is put over the page as a fragment, so back pops it and
                // returns to the home view.
                showFragment(new BookmarkFragment(0));
                break;
            default:
                break;
        }
    }

    /** The chosen search engine's own page, as the search screen names it. */
    public String getSearchEngineUrl() {
        switch (Prefrancemanager.getSearchEngine()) {
            case "Bing":
                return "https://www.bing.com/";
            case "Yahoo":
                return "https://www.yahoo.com/";
            case "Ask":
                return "https://www.ask.com/";
            default:
                return "https://www.google.com/";
        }
    }

    /** Loads the page in the shown tab and leaves the home view. */
    public void loadUrl(String url) {
        // The home view goes GONE so it takes no space, and the page is made visible again in case
        // onHome made it invisible.
        webView.loadUrl(url);
        homeView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    /** Puts the search, bookmark or history screen over the page; back pops it. */
    public void showFragment(Fragment fragment) {
        showFragment(this, R.id.browser_fragment_container, fragment);
    }

    /**
     * The number counts from one: index 0 gives the browser_new_tab text followed by " 1", and
     * index 2 gives it followed by " 3".
     */
    public Tab createTab(int index) {
        return new Tab(getString(R.string.browser_new_tab) + " " + (index + 1));
    }

    /** Animation of a tab added while the switcher is shown. */
    public Animation createTabAnimation() {
        // Both this method and createAlternateTabAnimation return a new default Animation, so the
        // two cases look the same.
        return new Animation();
    }

    /** Animation of a tab added while the switcher is hidden. */
    public Animation createAlternateTabAnimation() {
        return new Animation();
    }

    /** The page's title is shown in the URL box. */
    @Override
    public void setTitle(CharSequence title) {
        // super keeps the activity's own title, and the extra write puts the same text in the URL
        // box.
        super.setTitle(title);
        titleText.setText(title);
    }

    @Override
    public void onBackPressed() {
        // goBack tries the screen stack, then the tab switcher, then the page history, in that
        // order; the activity finishes only when all three have nothing left.
        if (!goBack(this, tabSwitcher, webView)) {
            finish();
        }
    }

    /** Closes the menu sheet once one of its actions has been taken. */
    public void dismissMenu() {
        if (bottomMenu != null) {
            bottomMenu.dismiss();
            // Clearing the field makes a second call, or an action from the control bar when no
            // sheet is shown, skip the dismiss.
            bottomMenu = null;
        }
    }

    @Override
    public void onTabs() {
        dismissMenu();
        // The toolbar's tabs button reaches this method too, through onToolbarAction, so both run
        // this listener with the switcher as its view.
        new NewTabClickListener2(this).onClick(tabSwitcher);
    }

    @Override
    public void onIncognito() {
        dismissMenu();
        startActivity(new Intent(this, Activity_Incognito_browser.class));
        // The fade replaces the default transition into the private browser.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    public void onBookmarks() {
        dismissMenu();
        showFragment(new BookmarkFragment(0));
    }

    @Override
    public void onHistory() {
        dismissMenu();
        showFragment(new HistoryFragment(0));
    }

    @Override
    public void onDownloads() {
        dismissMenu();
        startActivity(new Intent(this, Activity_Download.class));
    }

    @Override
    public void onFind() {
        dismissMenu();
        // The shared dialog comes without listeners; its search and cancel buttons get this
        // browser's listeners here, and each listener is given the dialog.
        Dialog dialog = findDialog(this);
        EditText keyword = dialog.findViewById(R.id.find_keyword);
        dialog.findViewById(R.id.find_search).setOnClickListener(new SearchDialogListener(this, keyword, dialog));
        dialog.findViewById(R.id.find_cancel).setOnClickListener(new SearchDialogDismissListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onCopyLink() {
        dismissMenu();
        // Copies the shown tab's address as it is, which may be null before any page has loaded.
        copyLink(this, webView.getUrl());
    }

    @Override
    public void onShare() {
        dismissMenu();
        shareLink(this, webView.getUrl());
    }

    @Override
    public void onSettings() {
        dismissMenu();
        startActivity(new Intent(this, Activity_Setting.class));
    }

    @Override
    public void onPrevious(ImageView imageView) {
        dismissMenu();
        // canGoBack guards the call, so an empty history does nothing; the image argument is not
        // used.
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    @Override
    public void onBookmark(ImageView imageView) {
        // The menu is not dismissed, so the sheet stays open and its star, passed here with the
        // bar's star, shows the new state.
        toggleBookmark(dbHelper, webView, homeView, bookmarkButton, imageView);
    }

    @Override
    public void onHome(ImageView imageView) {
        dismissMenu();
        // INVISIBLE keeps the page's place and its loaded content; loadUrl hides the home view
        // again.
        homeView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.INVISIBLE);
        // The URL box stays empty while the home view is shown.
        titleText.setText("");
    }

    @Override
    public void onNext() {
        dismissMenu();
        if (webView.canGoForward()) {
            // canGoForward guards the call, so at the end of the history nothing happens.
            webView.goForward();
        }
    }

    // The pieces below serve both browsers, as applySettings does.

    /** A tab's view is inflated from the layout, set up the first time it is shown, and shown. */
    public static class TabDecorator extends TabSwitcherDecorator {
        private final int layout;
        private final Consumer<View> setup;
        private final Consumer<View> show;

        public TabDecorator(int layout, Consumer<View> setup, Consumer<View> show) {
            this.layout = layout;
            this.setup = setup;
            this.show = show;
        }

        @Override
        public View onInflateView(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false because the switcher adds the view itself; parent only
            // supplies the layout parameters.
            return inflater.inflate(layout, parent, false);
        }

        @Override
        public void onShowTab(Context context, TabSwitcher switcher, View view, Tab tab, int index) {
            // A null tag marks a view that is not yet set up; the tag is set before setup, so
            // setup runs once per view even when the view is shown again.
            if (view.getTag() == null) {
                view.setTag(tab);
                setup.accept(view);
            }
            // show runs on every show, and after setup on the first, so the activity's statics
            // always point at a page that already has its clients.
            show.accept(view);
        }
    }

    /** The undo of the snackbar that tells of removed tabs. */
    public interface UndoFactory {
        /**
         * Gets the snackbar, the removed tabs and the index of the first one; the listener it
         * returns becomes the undo action.
         */
        View.OnClickListener create(Snackbar snackbar, Tab[] tabs, int index);
    }

    /** Tells that a tab, or all tabs, were removed, with an undo that puts them back. */
    public static class UndoTabsListener implements TabSwitcherListener {
        private final UndoFactory undo;
        private final BaseTransientBottomBar.BaseCallback callback;

        public UndoTabsListener(UndoFactory undo, BaseTransientBottomBar.BaseCallback callback) {
            this.undo = undo;
            this.callback = callback;
        }

        @Override
        public void onTabRemoved(TabSwitcher switcher, int index, Tab tab, Animation animation) {
            // A single removed tab is wrapped in an array so both cases share show, and its index
            // lets undo put it back where it was.
            show(switcher, R.string.browser_tab_removed, new Tab[]{tab}, index);
        }

        @Override
        public void onAllTabsRemoved(TabSwitcher switcher, Tab[] tabs, Animation animation) {
            // After all tabs are removed there is no position to keep, so undo starts again from
            // index 0.
            show(switcher, R.string.browser_all_tabs_removed, tabs, 0);
        }

        private void show(TabSwitcher switcher, int text, Tab[] tabs, int index) {
            Snackbar snackbar = Snackbar.make(switcher, switcher.getContext().getString(text), Snackbar.LENGTH_LONG);
            snackbar.setAction(switcher.getContext().getString(R.string.browser_undo), undo.create(snackbar, tabs, index));
            // The same callback object is added to every snackbar this listener makes.
            snackbar.addCallback(callback);
            snackbar.show();
        }
    }

    /** Back: the shown screen first, then the tab switcher, then the page before; false when none is left. */
    public static boolean goBack(AppCompatActivity activity, TabSwitcher tabSwitcher, WebView page) {
        // popBackStackImmediate returns true only when a screen was popped, so a shown search,
        // bookmark or history screen always takes back first.
        if (activity.getSupportFragmentManager().popBackStackImmediate()) {
            return true;
        }
        // The switcher is hidden only when a tab is selected to show under it; otherwise back
        // falls through to the page history.
        if (tabSwitcher.isSwitcherShown() && tabSwitcher.getSelectedTab() != null) {
            tabSwitcher.hideSwitcher();
        } else if (page.canGoBack()) {
            page.goBack();
        } else {
            // false tells the caller to leave: the normal browser finishes, and the private one
            // runs its close listener.
            return false;
        }
        return true;
    }

    /**
     * Adds the shown page to the bookmarks, or removes it when it is there already; the stars
     * (the bar's and the menu sheet's, when it shows) tell which.
     */
    public static void toggleBookmark(BookmarkSettingsState dbHelper, WebView page, View home, ImageView... stars) {
        String url = page.getUrl();
        // A page that has not loaded has no URL, and the home view may cover an older page, so
        // neither case can be bookmarked.
        if (url == null || home.getVisibility() == View.VISIBLE) {
            return;
        }
        // bookmarked is the new state: true when the URL was not stored and is now being added,
        // false when it is being removed.
        boolean bookmarked = !dbHelper.isBookmarked(url);
        if (bookmarked) {
            String title = page.getTitle();
            // A page without a title is stored under its URL instead.
            dbHelper.addBookmark(title != null ? title : url, url);
        } else {
            dbHelper.deleteBookmark(url);
        }
        for (ImageView star : stars) {
            // Null stars are skipped, so callers may pass the sheet's star when no sheet is shown;
            // when the same star comes twice it is simply set twice.
            if (star != null) {
                star.setImageResource(bookmarked ? android.R.drawable.star_big_on : android.R.drawable.star_big_off);
            }
        }
    }

    /** Puts the search, bookmark or history screen in the container over the page; back pops it. */
    public static void showFragment(AppCompatActivity activity, int container, Fragment fragment) {
        // addToBackStack is what lets goBack pop the screen, and replace puts the new screen in
        // place of one already in the container.
        activity.getSupportFragmentManager().beginTransaction().replace(container, fragment).addToBackStack(null).commit();
    }

    /** The find-in-page dialog, before its buttons get their listeners. */
    public static Dialog findDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.WideDialog);
        dialog.setContentView(R.layout.browser_find_dialog);
        // The transparent window background lets the layout's own shape show instead of the dialog
        // window's.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    public static void copyLink(Context context, String url) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "URL" is the clip's label; the clip itself holds the address as plain text.
        clipboard.setPrimaryClip(ClipData.newPlainText("URL", url));
    }

    public static void shareLink(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        // createChooser asks the user to pick the receiving app each time, under the browser_share
        // title.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.browser_share)));
    }

    /**
     * What the toolbar and control-bar listeners call; each action has one body, shared by the
     * names that mean it.
     */
    public static class BrowserActionHandler {
        /**
         * The listeners reach this activity's views and actions through this reference.
         */
        public final Activity_Browser browser;

        public BrowserActionHandler(Activity_Browser browser) {
            this.browser = browser;
        }

        /** Previous button: the page before. */
        public void goBack() {
            browser.onPrevious(null);
        }

        public void handleStop() {
            // Uses the static webView, so only the shown tab stops loading.
            webView.stopLoading();
        }

        /** Menu button: opens the menu sheet. */
        public void handleMenu() {
            // Runs the same listener as the menu button, with the toolbar as the clicked view.
            new BottomMenuClickListener(this).onClick(browser.toolbarLayout);
        }

        /** Home button of the control bar. */
        public void onPrimaryClick() {
            browser.onHome(null);
        }

        /** Bookmark button of the control bar. */
        public void onSecondaryClick() {
            // The bar's star is passed as the second star too, so toggleBookmark sets it twice.
            browser.onBookmark(browser.bookmarkButton);
        }

        /** Next button of the control bar. */
        public void onTertiaryClick() {
            browser.onNext();
        }

        /** Tabs button of the toolbar: shows the tab switcher. */
        public void onToolbarAction() {
            browser.onTabs();
        }

        /** Add-tab button of the toolbar. */
        public void onToolbarSecondaryAction() {
            // Runs the add-tab button's listener directly, with the toolbar as the view.
            new AddTabClickListener(browser).onClick(browser.toolbarLayout);
        }

        /** URL box of the toolbar: the search screen with the shown page's address. */
        public void onToolbarClick() {
            // Runs the URL box's own listener with the URL box as the view, the same path as a tap
            // on it.
            new NewTabWithUrlClickListener(this).onClick(browser.titleText);
        }
    }
}
