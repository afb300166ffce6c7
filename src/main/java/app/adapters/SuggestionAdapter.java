package app.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

import java.util.List;

/**
 * Live search suggestions. A tap searches the suggestion with the chosen engine in the browser
 * that shows the search screen (0 normal, 1 incognito) and closes the search screen.
 */
public class SuggestionAdapter extends RecyclerView.e_2<SuggestionAdapter.SuggestionHolder> {
    public Context context;
    public List<String> suggestions;
    public int historyLimit;

    public static class SuggestionHolder extends RecyclerView.ViewHolder {
        public TextView text;

        public SuggestionHolder(View view) {
            super(view);
            text = view.findViewById(R.id.suggestion_text);
        }
    }

    public SuggestionAdapter(Context context, List<String> suggestions, int historyLimit) {
        this.context = context;
        this.suggestions = suggestions;
        this.historyLimit = historyLimit;
    }

    @Override
    public int a() {
        return suggestions.size();
    }

    @Override
    public SuggestionHolder e(ViewGroup parent, int type) {
        return new SuggestionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion, parent, false));
    }

    @Override
    public void d(SuggestionHolder holder, int position) {
        final String query = suggestions.get(position);
        holder.text.setText(query);
        holder.itemView.setOnClickListener(v -> {
            String url;
            // The same search URLs as SearchEditorListener
            switch (Prefrancemanager.getSearchEngine()) {
                case "Ask":
                    url = "https://www.ask.com/web?q=";
                    break;
                case "Bing":
                    url = "https://www.bing.com/search?q=";
                    break;
                case "Yahoo":
                    url = "https://www.yahoo.com/search?q=";
                    break;
                default:
                    url = "https://www.google.com/search?q=";
                    break;
            }
            HistoryAdapter.open(context, historyLimit, url + Uri.encode(query));
        });
    }
}
