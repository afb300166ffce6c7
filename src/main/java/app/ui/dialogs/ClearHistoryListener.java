/*
 * Deletes every history entry by reloading the fragment's list from the database, deleting each
 * entry by its id, and then calling reload() so the fragment shows its empty state.
 */
package app.ui.dialogs;

import android.view.View;

public class ClearHistoryListener implements View.OnClickListener {
    public final HistoryFragment fragment;

    public ClearHistoryListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.history.clear();
        fragment.history.addAll(fragment.database.getHistory());
        for (int k = 0; k < fragment.history.size(); k++) {
            fragment.database.deleteHistory(fragment.history.get(k).id);
        }
        fragment.reload();
    }
}
