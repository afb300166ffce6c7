/*
 * Lists suggestion strings. On a tap it writes the chosen one into the fragment's searchInput and
 * fires the DONE editor action on it, so the search field's own listener runs as if the user had
 * submitted. The list belongs to the fragment and is shared by reference; SearchTextWatcher
 * refills it and then notifies this adapter.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialogs.SearchFragment;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;

import java.util.List;

/**
 * Live search suggestions. A tapped suggestion is searched as if typed: it goes into the search
 * field, and the search screen's own editor action loads it.
 */
public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.SuggestionHolder> {
    public SearchFragment fragment;
    /**
     * Not copied: when this same list is cleared and refilled from outside, the rows change after
     * a notify.
     */
    public List<String> suggestions;

    public static class SuggestionHolder extends RecyclerView.ViewHolder {
        public TextView text;

        public SuggestionHolder(View view) {
            super(view);
            text = view.findViewById(R.id.suggestion_text);
        }
    }

    public SuggestionAdapter(SearchFragment fragment, List<String> suggestions) {
        this.fragment = fragment;
        this.suggestions = suggestions;
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    @Override
    public SuggestionHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new SuggestionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion, parent, false));
    }

    @Override
    public void onBindViewHolder(SuggestionHolder holder, int position) {
        final String query = suggestions.get(position);
        holder.text.setText(query);
        holder.itemView.setOnClickListener(v -> {
            fragment.searchInput.setText(query);
            // Runs after setText, so the action sees the tapped query already in the field.
            fragment.searchInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        });
    }
}
