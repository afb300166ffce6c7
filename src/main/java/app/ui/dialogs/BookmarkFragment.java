/*
 * Shows the saved bookmarks in a vertical list, or an empty-state view when there are none. The
 * view type is kept in the fragment arguments so that it survives re-creation. onCreateView reads
 * the view type back, loads bookmarks from BookmarkSettingsState and hands them, with the view
 * type, to BookmarkAdapter. The toolbar back arrow pops the fragment back stack through
 * BookmarkBackListener.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BookmarkAdapter;
import app.models.BookmarkItem;
import app.prefs.BookmarkSettingsState;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class BookmarkFragment extends Fragment {
    public Toolbar toolbar;
    /**
     * Static, so every instance shares these two views, and each onCreateView call overwrites them
     * with the newest fragment's views.
     */
    public static RecyclerView bookmarkList;
    public BookmarkSettingsState database;
    public ArrayList<BookmarkItem> bookmarks = new ArrayList<>();
    public static LinearLayout noBookmarkView;
    public View rootView;


    public int viewType;

    /**
     * The system re-creates the fragment through this constructor and hands it its arguments.
     */
    public BookmarkFragment() {
    }

    /**
     * Stores viewType both in the field and in the arguments Bundle; only the Bundle copy is kept
     * when the system re-creates the fragment through the no-argument constructor.
     */
    public BookmarkFragment(int viewType) {
        this.viewType = viewType;
        Bundle arguments = new Bundle();
        arguments.putInt("viewType", viewType);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bookmark, container, false);
        // Read from the arguments because the field is zero after re-creation; this needs
        // arguments to have been set, since getArguments() returns null otherwise.
        viewType = getArguments().getInt("viewType");
        database = new BookmarkSettingsState(getActivity());
        Prefrancemanager.init(getActivity());
        toolbar = rootView.findViewById(R.id.toolbar_bookmark);
        noBookmarkView = rootView.findViewById(R.id.no_bookmark);
        toolbar.setTitle("Bookmark");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.iv_back));
        toolbar.setNavigationOnClickListener(new BookmarkBackListener(this));
        bookmarkList = rootView.findViewById(R.id.recycle_bookmark);
        // Cleared before refilling so that a second onCreateView call on the same instance does
        // not list each bookmark twice.
        bookmarks.clear();
        bookmarks.addAll(database.getBookmarks());
        if (bookmarks.size() > 0) {
            if (bookmarks.size() >= 12) {
                ConnectivityManager conn_mgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo network_info = conn_mgr.getActiveNetworkInfo();
                if (network_info != null && network_info.isConnected()) {
                }
            }
            // With at least one bookmark the list is shown and the empty view hidden; the else
            // branch does the reverse.
            bookmarkList.setVisibility(View.VISIBLE);
            noBookmarkView.setVisibility(View.GONE);
            // The adapter gets the same list object this fragment holds, together with the view
            // type read from the arguments.
            BookmarkAdapter adapter = new BookmarkAdapter(getActivity(), bookmarks, viewType);
            bookmarkList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            bookmarkList.setAdapter(adapter);
        } else {
            bookmarkList.setVisibility(View.GONE);
            noBookmarkView.setVisibility(View.VISIBLE);
        }
        return rootView;
    }
}
