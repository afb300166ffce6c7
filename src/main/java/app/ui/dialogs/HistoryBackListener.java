/*
 * Click listener that pops the given HistoryFragment's back stack at once, so the toolbar back
 * arrow closes the history screen.
 */
package app.ui.dialogs;

import android.view.View;

public class HistoryBackListener implements View.OnClickListener {
    public final HistoryFragment fragment;

    public HistoryBackListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mFragmentManager.popBackStackImmediate();
    }
}
