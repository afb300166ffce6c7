// Stand-in for AndroidX core's WindowInsetsCompat (generated name x): wraps the framework insets and
// reads the system-window insets.
package e.i.j;

import android.view.WindowInsets;

public class x {
    private final WindowInsets insets;

    public x(WindowInsets insets) {
        this.insets = insets;
    }

    /** Bottom inset. */
    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    /** Left inset. */
    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    /** Right inset. */
    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    /** Top inset. */
    public int d() {
        return insets.getSystemWindowInsetTop();
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }
}
