package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser;

import static com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager.*;
import static app.browser.adblock.AdBlockFilter.isAd;
import static org.junit.Assert.*;

import android.content.*;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import app.api.*;
import app.browser.adblock.AdBlockFilter;
import app.models.HistoryItem;
import app.prefs.BookmarkSettingsState;
import app.ui.dialogs.SearchFragment;

import java.util.*;

import javax.xml.parsers.DocumentBuilderFactory;

import localserver.LocalServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.w3c.dom.*;

import retrofit2.Retrofit;

/** Preference, database, ad-block and suggestion rules the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        LocalServer.stop();
    }

    @Test
    public void preferencesHaveUsableDefaultsAndReadBackAfterASwitch() {
        init(context);
        editor.clear().commit();
        assertEquals(Arrays.asList("Google", "Default", "Default", "Domain (default)", "UTF-8"),
                Arrays.asList(getSearchEngine(), getHomePage(), getUserAgent(), getUrlBoxDisplay(), getTextEncoding()));
        assertEquals(16, Integer.parseInt(getTextSize()));
        assertEquals(Environment.getExternalStorageDirectory() + "/Download", getDownloadPath());
        assertEquals(getDownloadPath(), getExportPath());
        assertTrue(isAdBlockEnabled() && isJavaScriptEnabled() && isCookiesEnabled() && isHistoryEnabled() && isTabsEnabled());
        editor.putBoolean("adblock", false).putString("search_engine", "Bing")
                .putString("text_size", "20").putString("download_path", "/storage/Mine").commit();
        setUserAgent("Desktop");
        setUrlBoxDisplay("Title");
        setTextEncoding("ISO-8859-1");
        saveHistory("[\"cats\"]");
        init(context);
        assertFalse(isAdBlockEnabled());
        assertEquals(Arrays.asList("Bing", "20", "/storage/Mine", "Desktop", "Title", "ISO-8859-1", "[\"cats\"]"),
                Arrays.asList(getSearchEngine(), getTextSize(), getExportPath(), getUserAgent(), getUrlBoxDisplay(),
                        getTextEncoding(), sharedPreferences.getString("history", null)));
    }

    @Test
    public void historyRowsWrittenAsTheChromeClientDoesReadBackAndDelete() {
        BookmarkSettingsState db = new BookmarkSettingsState(context);
        writeHistory(db, "https://cats.example/?q='a'");
        writeHistory(db, "https://dogs.example/");
        HistoryItem cats = db.getHistory().get(0);
        assertEquals(Arrays.asList("Cats", "https://cats.example/?q='a'", "aWNvbg==", "01-02-2024"),
                Arrays.asList(cats.name, cats.url, cats.image, cats.date));
        db.deleteHistory(cats.id);
        List<HistoryItem> rows = db.getHistory();
        assertEquals(1, rows.size());
        assertEquals("https://dogs.example/", rows.get(0).url);
    }

    @Test
    public void bookmarksAreAddedFoundAndDeletedByUrl() {
        BookmarkSettingsState db = new BookmarkSettingsState(context);
        String quoted = "https://a.example/it's";
        db.addBookmark("A", quoted);
        db.addBookmark("B", "https://b.example/");
        assertTrue(db.isBookmarked(quoted) && !db.isBookmarked("https://c.example/"));
        assertEquals("A", db.getBookmarks().get(0).name);
        db.deleteBookmark(quoted);
        assertFalse(db.isBookmarked(quoted));
        assertEquals(1, db.getBookmarks().size());
    }

    @Test
    public void adHostsAndTheirSubdomainsAreAds() throws Exception {
        assertTrue(isAd("https://doubleclick.net/pixel") && isAd("https://Pubads.G.DoubleClick.net/t?x=1"));
        assertFalse(isAd("https://example.org/doubleclick.net") || isAd("https://notdoubleclick.net/") || isAd("about:blank"));
        // decided hosts answer the same again, whatever the path
        assertTrue(isAd("http://pubads.g.doubleclick.net/other") && !isAd("https://example.org/ads"));
        assertEquals(-1, AdBlockFilter.createEmptyResponse().getData().read());
    }

    @Test
    public void suggestionsFromTheLocalServerAreParsed() throws Exception {
        LocalServer.start();
        SuggestionApi api = new Retrofit.Builder().baseUrl("https://google.com/complete/")
                .client(ApiClient.getHttpClient()).build().create(SuggestionApi.class);
        NodeList entries = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(api.getSuggestions("weather t").execute().body().byteStream()).getElementsByTagName("CompleteSuggestion");
        List<String> words = new ArrayList<>();
        for (int i = 0; i < entries.getLength(); i++) {
            words.add(SearchFragment.getAttributeValue("suggestion", (Element) entries.item(i)));
        }
        assertEquals(Arrays.asList("weather today", "weather tomorrow"), words);
    }

    /** As BrowserChromeClient4.onReceivedIcon writes a visited page. */
    private static void writeHistory(BookmarkSettingsState helper, String url) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("history_name", "Cats");
        values.put("history_url", url);
        values.put("history_image", "aWNvbg==");
        values.put("history_date", "01-02-2024");
        db.insert("History", null, values);
        db.close();
    }
}
