/*
 * Walks the app's start-up screens under Robolectric and prints each one. start() builds one
 * activity at a time. For each, print idles the main looper and dumps the visible texts of its
 * window, and Activity_First and Activity_Homescreen get a click on their known button.
 * nextStarted then polls for the intent the screen started, and that intent becomes the next
 * activity. The loop ends at Activity_Browser, or when no intent arrives in time.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_First;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Homescreen;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Splesh;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the app in Robolectric from its launcher with the local server up, follows each
 * screen the app starts up to the browser (pressing the start buttons a person would press), and
 * prints each screen's class and visible texts. Run: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        System.out.println("local server: " + LocalServer.start());
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views exist before they are read or clicked.
        Activity activity = Robolectric.buildActivity(Activity_Splesh.class).setup().get();
        while (true) {
            print(activity);
            if (activity instanceof Activity_Browser) {
                break;
            }
            if (activity instanceof Activity_First) {
                activity.findViewById(R.id.mBtn2).performClick();
            } else if (activity instanceof Activity_Homescreen) {
                activity.findViewById(R.id.btnenterapp).performClick();
            }
            Intent next = nextStarted(activity);
            if (next == null) {
                System.out.println("no further screen started");
                break;
            }
            // Passing the intent keeps its extras for the new activity's getIntent(). The class
            // comes from the explicit component, so a component that is not an Activity makes
            // asSubclass throw ClassCastException.
            activity = (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        LocalServer.stop();
    }

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // This allows up to 200 rounds 50 ms apart, about 10 seconds of real time. The sleeps give
        // background threads time to post to the main looper, and idle() then runs what they
        // posted.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // getNextStartedActivity removes the intent it returns, so an intent without a
            // component is dropped here and polling goes on.
            if (intent != null && intent.getComponent() != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void print(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE hides its whole subtree. Empty texts are skipped, while
        // buttons print because they are TextViews.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
