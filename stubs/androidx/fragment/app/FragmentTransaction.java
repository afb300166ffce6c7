// Stand-in for AndroidX FragmentTransaction: collects replace operations and hands them to the
// manager on commit, which runs them at once.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final ArrayList<Integer> containerIds = new ArrayList<>();
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private boolean addToBackStack;
    private String name;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        containerIds.add(containerViewId);
        fragments.add(fragment);
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        this.addToBackStack = true;
        this.name = name;
        return this;
    }

    public int commit() {
        for (int i = 0; i < fragments.size(); i++) {
            manager.replace(containerIds.get(i), fragments.get(i), addToBackStack, name);
        }
        // Always 0, unlike AndroidX, which returns the back-stack entry id, or a negative number
        // without addToBackStack.
        return 0;
    }
}
