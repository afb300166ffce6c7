// Stand-in for AndroidX core's OnApplyWindowInsetsListener: registered through
// androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener.
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
