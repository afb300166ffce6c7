// Stand-in for AndroidX AppCompat's AppCompatActivity: a plain framework Activity that owns a
// support fragment manager and lets back pop the fragment back stack first.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

/**
 * Extends Activity directly, unlike AndroidX, where AppCompatActivity extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
    private FragmentManager fragmentManager;

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }

    @Override
    public void onBackPressed() {
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
