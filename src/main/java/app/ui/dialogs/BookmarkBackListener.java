/*
 * Click listener that pops the given BookmarkFragment's back stack at once, so the toolbar back
 * arrow closes the bookmark screen.
 */
package app.ui.dialogs;

import android.view.View;

public class BookmarkBackListener implements View.OnClickListener {
    public final BookmarkFragment fragment;

    public BookmarkBackListener(BookmarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mFragmentManager.popBackStackImmediate();
    }
}
