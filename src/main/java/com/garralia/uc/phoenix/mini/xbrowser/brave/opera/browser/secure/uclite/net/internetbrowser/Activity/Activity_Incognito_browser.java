package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;
import com.google.android.material.snackbar.Snackbar;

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

import de.mrapp.android.tabswitcher.TabSwitcher;

import g.a.a.a.TabSwitcherDecorator;
import g.a.a.a.TabSwitcherListener;

/**
 * The private browser: tabs of pages like the normal browser, but it writes no history row and
 * stores no search. Closing it goes back to the normal browser with a fade.
 */
public class Activity_Incognito_browser extends AppCompatActivity implements BottomSheetMenu.MenuActions {

    /** The shown tab's page and home view; set each time a tab is shown. */
    public static WebView webView;
    public static View homeView;
    /** Previous, bookmark, home and next; the menu sheet shows its own row while this is gone. */
    public static LinearLayout bottomBar;

    public ProgressBar progressBar;
    /** Set when a page starts and cleared on its first icon; nothing is recorded from it. */
    public boolean pageStarted;
    public LinearLayout findLayout;
    public EditText findEditText;
    public LinearLayout toolbarLayout;
    public TextView urlText;
    public ImageView bookmarkImage;
    public BottomSheetMenu settingsSheet;
    public TabSwitcher tabSwitcher;
    public BookmarkSettingsState dbHelper;
    public IncognitoActionHandler actionHandler;
    public TabSwitcherDecorator decorator;

    /** What the listeners are given: the activity they act on. */
    public static class IncognitoActionHandler {
        public final Activity_Incognito_browser browser;

        public IncognitoActionHandler(Activity_Incognito_browser browser) {
            this.browser = browser;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Prefrancemanager.init(this);
        setContentView(R.layout.activity_incognito_browser);
        dbHelper = new BookmarkSettingsState(this);
        actionHandler = new IncognitoActionHandler(this);

        toolbarLayout = findViewById(R.id.incognito_toolbar_layout);
        findLayout = findViewById(R.id.incognito_find_layout);
        findEditText = findViewById(R.id.incognito_find_edit_text);
        progressBar = findViewById(R.id.incognito_progress_bar);
        bottomBar = findViewById(R.id.incognito_bottom_bar);
        urlText = findViewById(R.id.incognito_url_text);
        bookmarkImage = findViewById(R.id.incognito_bookmark);
        tabSwitcher = findViewById(R.id.incognito_tab_switcher);

        findViewById(R.id.incognito_close).setOnClickListener(new CloseActivityClickListener(actionHandler));
        urlText.setOnClickListener(new IncognitoCurrentUrlTabListener(actionHandler));
        findViewById(R.id.incognito_add_tab).setOnClickListener(new NewTabSwitcherClickListener(this));
        findViewById(R.id.incognito_tabs_button).setOnClickListener(new IncognitoClearTabsClickListener(this));
        findViewById(R.id.incognito_reload).setOnClickListener(new IncognitoReloadListener(actionHandler));
        findViewById(R.id.incognito_menu_button).setOnClickListener(new SettingsDialogClickListener(actionHandler));
        findViewById(R.id.incognito_find_previous).setOnClickListener(new IncognitoFindPrevListener(actionHandler));
        findViewById(R.id.incognito_find_next).setOnClickListener(new IncognitoFindNextListener(actionHandler));
        findViewById(R.id.incognito_find_close).setOnClickListener(new IncognitoSearchClearListener(actionHandler));
        findViewById(R.id.incognito_previous).setOnClickListener(v -> goPrevious(bookmarkImage));
        bookmarkImage.setOnClickListener(v -> toggleBookmark(bookmarkImage));
        findViewById(R.id.incognito_home_button).setOnClickListener(v -> goHome(bookmarkImage));
        findViewById(R.id.incognito_next).setOnClickListener(v -> goNext());

        decorator = new IncognitoDecorator();
        tabSwitcher.setDecorator(decorator);
        tabSwitcher.addListener(new IncognitoTabListener());
        tabSwitcher.showAddTabButton(new IncognitoTabSwitcherListener(this));
        tabSwitcher.inflateToolbarMenu(R.menu.incognito_tabs, new TabMenuItemClickListener(this));
        ViewCompat.setOnApplyWindowInsetsListener(tabSwitcher, new TabSwitcherInsetsListener(this));
        // The first tab, shown at once.
        new IncognitoTabSwitcherListener(this).a(tabSwitcher);
    }

    /** Makes each tab's view (a page under its home view) and points the statics at the shown one. */
    public class IncognitoDecorator extends TabSwitcherDecorator {

        @Override
        public View onInflateView(LayoutInflater inflater, ViewGroup parent) {
            return inflater.inflate(R.layout.incognito_tab, parent, false);
        }

        @Override
        public void onShowTab(Context context, TabSwitcher switcher, View view, g.a.a.a.o tab, int index) {
            webView = view.findViewById(R.id.incognito_web_view);
            homeView = view.findViewById(R.id.incognito_home);
            if (view.getTag() == null) {
                view.setTag(tab);
                setUpTab(view);
            }
            urlText.setText(homeView.getVisibility() == View.VISIBLE ? null : webView.getTitle());
            updateBookmarkImage(bookmarkImage);
        }
    }

    /** Applies the stored settings to a new tab's page and registers its clients and shortcuts. */
    public void setUpTab(View view) {
        WebView page = view.findViewById(R.id.incognito_web_view);
        Activity_Browser.applySettings(page);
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

    /** Offers to undo a closed tab, or all closed tabs. */
    public class IncognitoTabListener implements TabSwitcherListener {

        @Override
        public void onTabRemoved(TabSwitcher switcher, int index, g.a.a.a.o tab, g.a.a.a.c_2 animation) {
            showUndoSnackbar(getString(R.string.incognito_tab_removed), new g.a.a.a.o[]{tab}, index);
        }

        @Override
        public void onAllTabsRemoved(TabSwitcher switcher, g.a.a.a.o[] tabs, g.a.a.a.c_2 animation) {
            showUndoSnackbar(getString(R.string.incognito_all_tabs_removed), tabs, 0);
        }
    }

    public void showUndoSnackbar(CharSequence text, g.a.a.a.o[] tabs, int index) {
        Snackbar snackbar = Snackbar.make(tabSwitcher, text, Snackbar.LENGTH_LONG);
        snackbar.k(getString(R.string.incognito_undo), new UndoCloseTabClickListener(this, snackbar, tabs, index));
        snackbar.addCallback(new SnackbarCallback(this));
        snackbar.show();
    }

    public g.a.a.a.o createTab(int index) {
        return new g.a.a.a.o(getString(R.string.incognito_new_tab));
    }

    public g.a.a.a.c_2 createAddAnimation() {
        return new g.a.a.a.c_2();
    }

    public g.a.a.a.c_2 createSwitcherAddAnimation() {
        return new g.a.a.a.c_2();
    }

    /** Loads the URL in the shown tab's page, leaving the home view. */
    public void loadUrl(String url) {
        if (tabSwitcher.getSelectedTab() == null) {
            new IncognitoTabSwitcherListener(this).a(tabSwitcher);
        }
        tabSwitcher.hideSwitcher();
        homeView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    /** Puts the fragment over the browser; back pops it. */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.incognito_fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /** The chrome client gives each page title here; the URL box shows it. */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        urlText.setText(title);
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().U()) {
            return;
        }
        if (tabSwitcher.v() && tabSwitcher.getSelectedTab() != null) {
            tabSwitcher.hideSwitcher();
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            new CloseActivityClickListener(actionHandler).onClick(findViewById(R.id.incognito_close));
        }
    }

    /** Closes the menu sheet when one is showing. */
    public void dismissMenu() {
        if (settingsSheet != null) {
            settingsSheet.b0();
        }
    }

    /** Shows the star filled when the page is in the Bookmark table. */
    public void updateBookmarkImage(ImageView image) {
        String url = webView == null ? null : webView.getUrl();
        if (url != null && dbHelper.isBookmarked(url)) {
            image.setImageResource(android.R.drawable.star_big_on);
        } else {
            image.setImageResource(android.R.drawable.star_big_off);
        }
    }

    @Override
    public void openTabs() {
        dismissMenu();
        if (!tabSwitcher.v()) {
            new IncognitoClearTabsClickListener(this).onClick(findViewById(R.id.incognito_tabs_button));
        }
    }

    /** Here "incognito" leaves the private browser for the normal one. */
    @Override
    public void openIncognito() {
        dismissMenu();
        new CloseActivityClickListener(actionHandler).onClick(findViewById(R.id.incognito_close));
    }

    @Override
    public void openBookmarks() {
        dismissMenu();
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
        Dialog dialog = new Dialog(this, R.style.WideDialog);
        dialog.setContentView(R.layout.incognito_find_dialog);
        EditText keyword = dialog.findViewById(R.id.incognito_find_keyword);
        dialog.findViewById(R.id.incognito_find_search).setOnClickListener(new FindInPageDialogListener(this, keyword, dialog));
        dialog.findViewById(R.id.incognito_find_cancel).setOnClickListener(new DialogDismissClickListener(this, dialog));
        dialog.show();
    }

    @Override
    public void copyLink() {
        dismissMenu();
        String url = webView.getUrl();
        if (url == null) {
            Toast.makeText(this, R.string.incognito_no_page, Toast.LENGTH_SHORT).show();
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
        Toast.makeText(this, R.string.incognito_link_copied, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void shareLink() {
        dismissMenu();
        String url = webView.getUrl();
        if (url == null) {
            Toast.makeText(this, R.string.incognito_no_page, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(intent, getString(R.string.incognito_share)));
    }

    @Override
    public void openSettings() {
        dismissMenu();
        startActivity(new Intent(this, Activity_Setting.class));
    }

    @Override
    public void goPrevious(ImageView bookmarkImage) {
        if (webView.canGoBack()) {
            webView.goBack();
        }
        updateBookmarkImage(bookmarkImage);
    }

    @Override
    public void toggleBookmark(ImageView bookmarkImage) {
        String url = webView.getUrl();
        if (url == null) {
            Toast.makeText(this, R.string.incognito_no_page, Toast.LENGTH_SHORT).show();
            return;
        }
        if (dbHelper.isBookmarked(url)) {
            dbHelper.deleteBookmark(url);
        } else {
            String title = webView.getTitle();
            dbHelper.addBookmark(title == null ? url : title, url);
        }
        updateBookmarkImage(bookmarkImage);
    }

    @Override
    public void goHome(ImageView bookmarkImage) {
        webView.stopLoading();
        progressBar.setVisibility(View.GONE);
        homeView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.INVISIBLE);
        urlText.setText(null);
        bookmarkImage.setImageResource(android.R.drawable.star_big_off);
    }

    @Override
    public void goNext() {
        if (webView.canGoForward()) {
            webView.goForward();
        }
        updateBookmarkImage(bookmarkImage);
    }
}
