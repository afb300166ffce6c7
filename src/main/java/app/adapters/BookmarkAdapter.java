/*
 * Binds saved bookmarks to rows that show their name and URL. Each tap goes to
 * HistoryAdapter.open, which loads the URL in the browser activity chosen by viewType and pops the
 * list off the back stack. The list is held by reference, so changes to it show only after the
 * adapter is notified.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.models.BookmarkItem;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;

import java.util.List;

/**
 * Bookmark rows (name and URL). A tap opens the bookmark in the browser that shows the list:
 * viewType 0 the normal browser, 1 the incognito one, and closes the list.
 */
public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.BookmarkHolder> {
    /**
     * Must be the browser activity itself, because open casts it to Activity_Browser or
     * Activity_Incognito_browser depending on viewType.
     */
    public Context context;
    public List<BookmarkItem> bookmarks;
    public int viewType;

    public static class BookmarkHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView url;

        public BookmarkHolder(View view) {
            super(view);
            name = view.findViewById(R.id.bookmark_name);
            url = view.findViewById(R.id.bookmark_url);
        }
    }

    public BookmarkAdapter(Context context, List<BookmarkItem> bookmarks, int viewType) {
        this.context = context;
        this.bookmarks = bookmarks;
        this.viewType = viewType;
    }

    @Override
    public int getItemCount() {
        return bookmarks.size();
    }

    @Override
    public BookmarkHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new BookmarkHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookmark, parent, false));
    }

    @Override
    public void onBindViewHolder(BookmarkHolder holder, int position) {
        final BookmarkItem item = bookmarks.get(position);
        holder.name.setText(item.name);
        holder.url.setText(item.url);
        // The item is captured at each bind, so a recycled holder always opens the bookmark it
        // currently shows.
        holder.itemView.setOnClickListener(v -> HistoryAdapter.open(context, viewType, item.url));
    }
}
