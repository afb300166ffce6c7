/*
 * Covers the screens from launch to browser: splash, first-screen app grid, home screen, downloads
 * and the new-app page. Before each test LocalServer is started and the static state these screens
 * share is reset: AppItem.appList is emptied, the exit sheet is off and the review check counts as
 * done, so no test inherits another's apps or prompts. Work done off the main thread, such as the
 * splash's server fetch or an image load, is awaited with waitFor, which idles the looper and
 * sleeps in 50 ms steps for about ten seconds at most. Back presses are sent as key events with
 * chosen times, so the double-press window is tested without a real clock.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.*;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.*;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Updater.UpdateManager;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.model.AppItem;
import com.google.android.ads.nativetemplates.TemplateView;

import app.ads.nativeads.NativeAdLoader;
import localserver.LocalServer;

import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    @Before
    public void setUp() throws Exception {
        // start runs before every test, while stop runs only once after the whole class.
        LocalServer.start();
        AppItem.appList.clear();
        NativeAdLoader.showExitDialog = false;
        // Marking the review as already checked keeps the rating prompt out of tests that do not
        // count sessions.
        NativeAdLoader.reviewChecked = true;
    }

    @AfterClass
    public static void tearDown() {
        LocalServer.stop();
    }

    @Test
    public void splashWithoutConnectionAsksAndOkClosesTheTask() {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A DISCONNECTED Wi-Fi network as the active one makes the splash show its no-connection
        // dialog instead of going on.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        Activity splash = Robolectric.buildActivity(Activity_Splesh.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Turn On Internet Connection And Open App Again", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(splash.isFinishing());
        // OK finishes the splash and starts no next screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashFillsAppsFromServerAndFirstScreenSortsThem() throws Exception {
        Activity splash = Robolectric.buildActivity(Activity_Splesh.class).setup().get();
        // The next screen starts only after the server reply arrives off the main thread, so the
        // test polls for it.
        Intent next = nextStarted(splash);
        assertEquals(Activity_First.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // A successful fetch turns on the exit sheet flag that setUp cleared.
        assertTrue(NativeAdLoader.showExitDialog);
        // The first screen is built with the splash's intent, and creating it leaves the shared
        // list ordered by order, highest first.
        Robolectric.buildActivity(Activity_First.class, next).setup();
        List<Integer> orders = new ArrayList<>();
        for (AppItem item : AppItem.appList) {
            orders.add(item.order);
        }
        // The server's apps carry orders 0 to 5 and must read 5 down to 0.
        assertEquals(Arrays.asList(5, 4, 3, 2, 1, 0), orders);
    }

    @Test
    public void splashGoesOnWithDefaultsWhenServerIsDown() throws Exception {
        int port;
        // Port 0 makes the system pick a free port; closing the socket leaves nothing listening
        // there, so connections to it fail.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // LocalServer.PROPERTY now names the dead port, so the splash's fetch fails.
        System.setProperty(LocalServer.PROPERTY, "http://127.0.0.1:" + port);
        // An app already in the list must survive the failed fetch, and the exit sheet flag stays
        // off.
        AppItem.appList.add(app("Kept", "https://example.com/kept", 1));
        Activity splash = Robolectric.buildActivity(Activity_Splesh.class).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(Activity_First.class.getName(), next.getComponent().getClassName());
        assertEquals(1, AppItem.appList.size());
        assertEquals("Kept", AppItem.appList.get(0).name);
        assertFalse(NativeAdLoader.showExitDialog);
    }

    @Test
    public void firstScreenGridTapStartAndBack() {
        AppItem.appList.addAll(Arrays.asList(app("Low", "https://example.com/low", 1),
                app("High", "https://example.com/high", 3), app("Mid", "https://example.com/mid", 2)));
        Activity_First first = Robolectric.buildActivity(Activity_First.class).setup().get();
        idle();
        RecyclerView grid = first.findViewById(R.id.bottomapps);
        // Apps added with orders 1, 3 and 2 show as High, Mid, Low, highest order first.
        assertEquals(Arrays.asList("High", "Mid", "Low"), texts(grid, R.id.appname));

        // The second row is the Mid app.
        View row = views(grid, R.id.llmain_ad, new ArrayList<>()).get(1);
        // Starts at the row's centre and adds each ancestor's left and top up to the grid, giving
        // the centre in grid coordinates; for example, a 200 by 100 row at 200,0 inside a child at
        // 0,0 gives 300,50.
        float x = row.getWidth() / 2f, y = row.getHeight() / 2f;
        for (View v = row; v != grid; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        // A down and an up at one point 10 ms apart make a tap on the row.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        Intent open = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("https://example.com/mid"), open.getData());
        // No app opens the link: the tap does nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // New event times keep this tap separate from the first one.
        grid.dispatchTouchEvent(MotionEvent.obtain(20, 20, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(20, 30, MotionEvent.ACTION_UP, x, y, 0));
        assertNull(shadowOf(first).getNextStartedActivity());
        // Checks are turned off again so the next button's start is not refused.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        first.findViewById(R.id.mBtn2).performClick();
        assertEquals(Activity_Homescreen.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        // Back on the first screen finishes it.
        first.onBackPressed();
        assertTrue(first.isFinishing());
    }

    @Test
    public void homeScreenEnterRateShare() {
        Activity_Homescreen home = Robolectric.buildActivity(Activity_Homescreen.class).setup().get();
        home.findViewById(R.id.btnenterapp).performClick();
        assertEquals(Activity_Browser.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.btnrate).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens the market details URI for this app's package.
        assertEquals("market://details?id=" + home.getPackageName(), rate.getDataString());

        home.findViewById(R.id.btnmore).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(home.getPackageName()));
        // The share sends the app icon as an image stream together with text naming the package.
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        // The image store refuses the icon: the text is shared alone.
        Robolectric.setupContentProvider(RefusingProvider.class, MediaStore.AUTHORITY);
        home.findViewById(R.id.btnmore).performClick();
        share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        // No store app: the rate button falls back to the store's web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Only a web handler for the store's http details page is registered, so with checks on
        // the market intent has no handler and rate must open that page instead.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + home.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "web";
        browser.activityInfo.name = "web.Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        home.findViewById(R.id.btnrate).performClick();
        assertEquals(web.getData(), shadowOf(home).getNextStartedActivity().getData());
    }

    /** An image store that takes nothing. */
    public static class RefusingProvider extends ContentProvider {
        /**
         * Returning true lets the provider be created; every other call gives null or zero, so
         * nothing can be stored or read.
         */
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void updateCheckServesTheHomeScreenShown() {
        // With the instance cleared, the first home screen sets up the manager and is destroyed
        // before the second is built.
        UpdateManager.instance = null; // a new process
        Robolectric.buildActivity(Activity_Homescreen.class).setup().destroy();
        Activity_Homescreen home = Robolectric.buildActivity(Activity_Homescreen.class).setup().get();
        // assertSame: the manager must hold the home screen now showing, not the destroyed one.
        assertSame(home, UpdateManager.instance.activity);
    }

    @Test
    public void homeScreenBackPressedTwiceWithinTwoSecondsFinishes() {
        Activity_Homescreen home = Robolectric.buildActivity(Activity_Homescreen.class).setup().get();
        // Presses at 10.0 s, 12.5 s and 14.0 s: the second is 2.5 s after the first, outside the
        // two-second window, so it only asks again; the third is 1.5 s after the second and
        // finishes.
        back(home, 10_000);
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        back(home, 12_500);
        assertFalse(home.isFinishing());
        back(home, 14_000);
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeScreenBackShowsExitSheetWhoseButtonConfirmsExit() {
        // With the flag on, back shows the exit sheet instead of the toast, and only its Exit
        // button finishes.
        NativeAdLoader.showExitDialog = true;
        Activity_Homescreen home = Robolectric.buildActivity(Activity_Homescreen.class).setup().get();
        back(home, 10_000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertFalse(home.isFinishing());
        Button exit = ((TemplateView) sheet.findViewById(R.id.my_template)).getButton();
        assertTrue(exit.isShown());
        assertEquals("Exit", exit.getText().toString());
        exit.performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void reviewCountingIncrementsResetsAndStopsWhenNever() {
        // Each case stores a count and flags, launches a home screen and reads the count back: 3
        // becomes 4, 10 becomes 0, 12 becomes 2, and with show_never set or the review already
        // checked, 5 stays 5.
        assertEquals(4, sessionAfterLaunch(3, false, false));
        assertEquals(0, sessionAfterLaunch(10, false, false));
        assertEquals(2, sessionAfterLaunch(12, false, false));
        assertEquals(5, sessionAfterLaunch(5, true, false));
        assertEquals(5, sessionAfterLaunch(5, false, true));
    }

    @Test
    public void downloadsScreenListsFilesWithoutDbAndBackCloses() throws Exception {
        File dir = new File(context().getFilesDir(), "dl");
        // A subfolder and a .db file sit beside two ordinary files; only a.txt and b.pdf must be
        // listed.
        new File(dir, "sub").mkdirs();
        for (String name : new String[] {"a.txt", "b.pdf", "c.db"}) {
            new File(dir, name).createNewFile();
        }
        Prefrancemanager.init(context());
        // The download folder is written straight into preferences so the screen lists this
        // directory.
        Prefrancemanager.editor.putString("download_path", dir.getPath()).commit();
        Activity_Download downloads = Robolectric.buildActivity(Activity_Download.class).setup().get();
        // Compared as sets, so the listing order does not matter.
        assertEquals(new HashSet<>(Arrays.asList("a.txt", "b.pdf")),
                new HashSet<>(texts(downloads.findViewById(R.id.download_recycler), R.id.download_name)));
        ((ViewGroup) downloads.findViewById(R.id.download_tool)).getChildAt(0).performClick();
        assertTrue(downloads.isFinishing());
    }

    @Test
    public void newAppScreenShowsImageHtmlAndButtonOpensLink() throws Exception {
        Intent intent = new Intent(context(), Activity_NewApp.class)
                .putExtra("image", LocalServer.baseUrl + "/files/app_icon.png")
                .putExtra("desc", "<b>Fast</b> browser")
                .putExtra("link", "https://example.com/new");
        Activity_NewApp screen = Robolectric.buildActivity(Activity_NewApp.class, intent).setup().get();
        ImageView image = screen.findViewById(R.id.ivmainimg);
        // The image loads off the main thread, so the test polls until a drawable is set.
        waitFor(() -> image.getDrawable() != null);
        // desc is shown as HTML, so the bold tag leaves only its text.
        assertEquals("Fast browser", ((TextView) screen.findViewById(R.id.tvdesc)).getText().toString());
        screen.findViewById(R.id.btrefresh).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/new", open.getDataString());

        // Without extras there is no link, and the button starts nothing.
        Activity_NewApp empty = Robolectric.buildActivity(Activity_NewApp.class).setup().get();
        empty.findViewById(R.id.btrefresh).performClick();
        assertNull(shadowOf(empty).getNextStartedActivity());
    }

    /**
     * Seeds session_num and show_never in the default preferences, sets whether the review was
     * already checked, launches a home screen and returns the count left behind, or -1 if the key
     * is gone.
     */
    private static int sessionAfterLaunch(int stored, boolean never, boolean alreadyChecked) {
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context());
        prefs.edit().putInt("session_num", stored).putBoolean("show_never", never).commit();
        NativeAdLoader.reviewChecked = alreadyChecked;
        Robolectric.buildActivity(Activity_Homescreen.class).setup();
        idle();
        return prefs.getInt("session_num", -1);
    }

    private static void back(Activity activity, long time) {
        // Only a key-down is sent, with its down and event times set to the given millisecond
        // value, so successive calls control the gap between presses.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(time, time, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        idle();
    }

    private static AppItem app(String name, String link, int order) {
        AppItem item = new AppItem();
        item.name = name;
        item.link = link;
        item.order = order;
        return item;
    }

    /**
     * Depth-first search that collects every view with the id into found; a matching view's
     * children are not searched.
     */
    private static List<View> views(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
        return found;
    }

    /**
     * Reads the text of every matching view in tree order; each match must be a TextView.
     */
    private static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root, id, new ArrayList<>())) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The one-slot array keeps the intent the lambda polled, since each getNextStartedActivity
        // call removes it from the queue.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checks the condition, then idles and sleeps 50 ms, failing with "timed out" once 200
        // tries, about ten seconds, have passed.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 200);
            idle();
            Thread.sleep(50);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
