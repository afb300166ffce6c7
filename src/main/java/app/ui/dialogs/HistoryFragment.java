/*
 * Shows browsing history grouped by URL, or an empty-state view when there is none. The view type
 * is kept in the fragment arguments and read back in onCreateView, which wires the back arrow and
 * clear button and then calls reload. reload rebuilds everything from BookmarkSettingsState on
 * each call, including after ClearHistoryListener deletes all entries. It gives HistoryAdapter a
 * mixed list of URL strings and HistoryItem rows.
 */
package app.ui.dialogs;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HistoryAdapter;
import app.models.HistoryItem;
import app.prefs.BookmarkSettingsState;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

import java.util.ArrayList;
import java.util.Collections;

public class HistoryFragment extends Fragment {
    public Toolbar toolbar;
    public View rootView;
    public BookmarkSettingsState database;
    public ArrayList<HistoryItem> history = new ArrayList<>();
    public RecyclerView historyList;
    public LinearLayout emptyView;
    public ImageView clearButton;


    public int viewType;

    /**
     * The system re-creates the fragment through this constructor and hands it its arguments.
     */
    public HistoryFragment() {
    }

    /**
     * Stores viewType in the field and in the arguments Bundle; only the Bundle copy is kept
     * across re-creation by the system.
     */
    public HistoryFragment(int viewType) {
        this.viewType = viewType;
        Bundle arguments = new Bundle();
        arguments.putInt("viewType", viewType);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_history, container, false);
        // Needs arguments to have been set, because getArguments() returns null for an instance
        // built without them.
        viewType = getArguments().getInt("viewType");
        database = new BookmarkSettingsState(getActivity());
        Prefrancemanager.init(getActivity());
        toolbar = rootView.findViewById(R.id.toolbar_history);
        toolbar.setTitle("History");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.iv_back));
        toolbar.setNavigationOnClickListener(new HistoryBackListener(this));
        historyList = rootView.findViewById(R.id.recycler_history);
        emptyView = rootView.findViewById(R.id.no_history);
        // Looked up inside the toolbar, not the root view, so the toolbar layout must contain
        // clear_history.
        clearButton = toolbar.findViewById(R.id.clear_history);
        clearButton.setOnClickListener(new ClearHistoryListener(this));
        // Runs last because reload uses clearButton, historyList and emptyView, which must already
        // be found.
        reload();
        return rootView;
    }

    public void reload() {
        // Cleared before refilling so that repeated reloads do not list an entry twice.
        history.clear();
        history.addAll(database.getHistory());
        if (history.size() > 0) {
            if (history.size() >= 12) {
                ConnectivityManager conn_mgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo network_info = conn_mgr.getActiveNetworkInfo();
                if (network_info != null && network_info.isConnected()) {
                }
            }
            // A non-empty history shows the clear button and the list and hides the empty view;
            // the else branch does the reverse.
            clearButton.setVisibility(View.VISIBLE);
            historyList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // Reverses the stored order, so the last entry returned by getHistory comes first, and
            // the URL groups below follow this order.
            Collections.reverse(history);
            // Distinct URLs in first-seen order after the reversal.
            ArrayList<String> urls = new ArrayList<>();
            for (int i = 0; i < history.size(); i++) {
                if (!urls.contains(history.get(i).url)) {
                    urls.add(history.get(i).url);
                }
            }
            // Builds a flat list in which each URL string is followed by every entry with that
            // URL; for example, reversed entries A1, B1, A2 give urls [A, B] and items [A, A1, A2,
            // B, B1].
            ArrayList<Object> historyItems = new ArrayList<>();
            for (int j = 0; j < urls.size(); j++) {
                historyItems.add(urls.get(j));
                for (int k = 0; k < history.size(); k++) {
                    if (urls.get(j).equals(history.get(k).url)) {
                        historyItems.add(history.get(k));
                    }
                }
            }
            // The list holds both String headers and HistoryItem rows, and this fragment is passed
            // along with it.
            HistoryAdapter adapter = new HistoryAdapter(getActivity(), historyItems, this, viewType);
            historyList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            historyList.setAdapter(adapter);
        } else {
            clearButton.setVisibility(View.GONE);
            historyList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
