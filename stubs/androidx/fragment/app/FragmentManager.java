// Stand-in for AndroidX FragmentManager: runs transactions at once, putting each fragment's view
// into its container view of the activity, and keeps a back stack that popBackStackImmediate() pops
// again.
package androidx.fragment.app;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class FragmentManager {
    final AppCompatActivity activity;
    /** The fragment shown in each container id. */
    private final SparseArray<Fragment> shown = new SparseArray<>();
    private final ArrayList<BackStackEntry> backStack = new ArrayList<>();

    static class BackStackEntry {
        final int containerId;
        final Fragment removed;
        final Fragment added;
        final String name;

        BackStackEntry(int containerId, Fragment removed, Fragment added, String name) {
            this.containerId = containerId;
            this.removed = removed;
            this.added = added;
            this.name = name;
        }
    }

    public FragmentManager(AppCompatActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** Pops the top back-stack entry; false when the back stack is empty. */
    public boolean popBackStackImmediate() {
        if (backStack.isEmpty()) {
            return false;
        }
        BackStackEntry entry = backStack.remove(backStack.size() - 1);
        ViewGroup container = activity.findViewById(entry.containerId);
        removeView(container, entry.added);
        shown.remove(entry.containerId);
        if (entry.removed != null) {
            show(container, entry.containerId, entry.removed);
        }
        return true;
    }

    void replace(int containerId, Fragment fragment, boolean addToBackStack, String name) {
        // A container id with no view is not checked here and container is then null, unlike
        // AndroidX, which throws IllegalArgumentException when no view has the id.
        ViewGroup container = activity.findViewById(containerId);
        Fragment old = shown.get(containerId);
        if (old != null) {
            removeView(container, old);
        }
        show(container, containerId, fragment);
        if (addToBackStack) {
            backStack.add(new BackStackEntry(containerId, old, fragment, name));
        }
    }

    private void show(ViewGroup container, int containerId, Fragment fragment) {
        shown.put(containerId, fragment);
        View view = fragment.createView(this, container);
        if (view != null) {
            container.addView(view);
            fragment.onViewCreated(view, null);
        }
    }

    /**
     * Only the view is dropped. Unlike AndroidX, the fragment it belonged to gets no onDestroyView
     * call.
     */
    private static void removeView(ViewGroup container, Fragment fragment) {
        if (fragment.mView != null) {
            container.removeView(fragment.mView);
            fragment.mView = null;
        }
    }
}
