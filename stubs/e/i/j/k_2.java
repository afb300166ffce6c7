// Stand-in for AndroidX core's OnApplyWindowInsetsListener (generated name k_2): registered through
// androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener.
package e.i.j;

import android.view.View;

public interface k_2 {
    x a(View view, x insets);
}
