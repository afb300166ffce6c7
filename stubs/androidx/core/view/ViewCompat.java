// Stand-in for AndroidX core's ViewCompat: registers an insets listener (e.i.j.k_2) as the view's
// framework OnApplyWindowInsetsListener, wrapping the insets it receives.
package androidx.core.view;

import android.view.View;

public class ViewCompat {

    public static void setOnApplyWindowInsetsListener(View view, e.i.j.k_2 listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.a(v, new e.i.j.x(insets)).toWindowInsets());
    }
}
