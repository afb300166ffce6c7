/*
 * Runs under Robolectric with the test application as context. It checks ViewFinder's lookup,
 * caching and parent checks, the flags ParcelableHolder reports, and that PrefsWriter stores ints
 * that read back.
 */
package app.ui;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.*;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;

import app.prefs.PrefsWriter;
import app.ui.binding.ParcelableHolder;
import app.ui.binding.ViewFinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Job 20: the view-binding helpers and PrefsWriter, which no screen of the app uses. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void viewFinderFindsChildViewsAndCachesThemInTheParent() {
        FrameLayout parent = new FrameLayout(context);
        View child = child(parent, 7);
        ViewFinder finder = finder(parent);
        // A missing id returns null, and the miss is not remembered, so a view added afterwards is
        // found.
        assertNull(finder.findView(8));
        View late = child(parent, 8);
        assertSame(late, finder.findView(8));
        assertSame(child, finder.findView(7));
        parent.removeView(child);
        // The removed child is still returned, even by a new finder on the same parent, so the
        // cache lives with the parent view and not in the finder.
        assertSame(child, finder.findView(7));
        assertSame(child, finder(parent).findView(7));
    }

    @Test
    public void viewFinderNeedsAParent() {
        ViewFinder finder = new ViewFinder() { };
        // Both checks fail at once with their own exception type instead of returning null.
        assertEquals("No parent view set", assertThrows(IllegalStateException.class, () -> finder.findView(1)).getMessage());
        assertEquals("The parent view may not be null",
                assertThrows(IllegalArgumentException.class, () -> finder.setParentView(null)).getMessage());
    }

    @Test
    public void parcelableHolderReportsNoSpecialContents() {
        Parcelable withDescriptor = new Parcelable() {
            public int describeContents() { return CONTENTS_FILE_DESCRIPTOR; }
            public void writeToParcel(Parcel dest, int flags) { }
        };
        // The holder reports 0 even though the wrapped object reports CONTENTS_FILE_DESCRIPTOR, so
        // the wrapped object's flags are not passed on.
        assertEquals(0, new ParcelableHolder(withDescriptor) {
            public void writeToParcel(Parcel dest, int flags) { }
        }.describeContents());
    }

    @Test
    public void prefsWriterSavedIntsReadBack() {
        new PrefsWriter(context).saveInt("launch_count", 3);
        // Each call uses a fresh writer. The second value replaces the first.
        new PrefsWriter(context).saveInt("launch_count", 4);
        // The value lands in the default shared preferences, not in browser_prefs.
        assertEquals(4, PreferenceManager.getDefaultSharedPreferences(context).getInt("launch_count", 0));
    }

    private View child(FrameLayout parent, int id) {
        View view = new View(context);
        view.setId(id);
        parent.addView(view);
        return view;
    }

    private static ViewFinder finder(View parent) {
        ViewFinder finder = new ViewFinder() { };
        finder.setParentView(parent);
        return finder;
    }
}
