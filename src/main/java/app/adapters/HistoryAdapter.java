/*
 * Shows either stored search strings or grouped history. It picks a row layout from the runtime
 * class of each row and from whether a fragment was given. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all use the same test to cast, so the row list may hold only String and
 * HistoryItem objects. Taps go through the static open method, which the bookmark adapter also
 * uses.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.models.HistoryItem;
import app.ui.dialogs.HistoryFragment;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;

import java.util.List;

/**
 * Two lists share this adapter. The search screen's stored searches (rows of String), and the
 * history list, whose rows are a URL String header followed by that URL's HistoryItem entries.
 * A tap on a stored search or an entry opens it in the browser that shows the list: 0 the normal
 * browser, 1 the incognito one, and closes the list.
 */
public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the row types getItemViewType returns; a String row counts as a search row when
     * there is no fragment and as a header when there is one.
     */
    static final int TYPE_SEARCH = 0;
    static final int TYPE_HEADER = 1;
    static final int TYPE_ENTRY = 2;

    public Context context;
    /**
     * This is a List<String> or a List<Object>, depending on the constructor, and is only read
     * through get and size.
     */
    public List<?> rows;
    /**
     * Null for the search list; a non-null fragment is what turns String rows into headers and
     * takes away their tap.
     */
    public HistoryFragment fragment;
    public int viewType;

    public static class TextHolder extends RecyclerView.ViewHolder {
        public TextView text;

        public TextHolder(View view, int textId) {
            super(view);
            text = view.findViewById(textId);
        }
    }

    public static class EntryHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView date;

        public EntryHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.history_icon);
            name = view.findViewById(R.id.history_name);
            date = view.findViewById(R.id.history_date);
        }
    }

    /**
     * In the search-list form the fragment stays null, so every row binds as TYPE_SEARCH and can
     * be tapped.
     */
    public HistoryAdapter(Context context, List<String> searches, int viewType) {
        this.context = context;
        this.rows = searches;
        this.viewType = viewType;
    }

    public HistoryAdapter(Context context, List<Object> rows, HistoryFragment fragment, int viewType) {
        this.context = context;
        this.rows = rows;
        this.fragment = fragment;
        this.viewType = viewType;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The HistoryItem check runs first, so entries are typed correctly in both kinds of list.
        if (rows.get(position) instanceof HistoryItem) {
            return TYPE_ENTRY;
        }
        return fragment == null ? TYPE_SEARCH : TYPE_HEADER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (type == TYPE_ENTRY) {
            return new EntryHolder(inflater.inflate(R.layout.item_history, parent, false));
        } else if (type == TYPE_HEADER) {
            return new TextHolder(inflater.inflate(R.layout.item_history_header, parent, false), R.id.history_header);
        }
        return new TextHolder(inflater.inflate(R.layout.item_search_history, parent, false), R.id.search_history_text);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof HistoryItem) {
            final HistoryItem item = (HistoryItem) row;
            EntryHolder entry = (EntryHolder) holder;
            entry.name.setText(item.name);
            entry.date.setText(item.date);
            // Falls back to the app icon when there is no stored image or when BitmapFactory
            // cannot decode the bytes, in which case it returns null. Both branches set an image,
            // which also replaces whatever a recycled holder showed before.
            Bitmap icon = null;
            if (item.image != null) {
                byte[] bytes = Base64.decode(item.image, Base64.DEFAULT);
                icon = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            if (icon != null) {
                entry.icon.setImageBitmap(icon);
            } else {
                entry.icon.setImageResource(R.drawable.appicon_square);
            }
            entry.itemView.setOnClickListener(v -> open(context, viewType, item.url));
        } else {
            final String text = (String) row;
            ((TextHolder) holder).text.setText(text);
            // Headers get no listener; holders are created per type, so a header never inherits a
            // search row's listener.
            if (fragment == null) {
                holder.itemView.setOnClickListener(v -> open(context, viewType, text));
            }
        }
    }

    /**
     * Loads url in the browser that shows the list (viewType 0 the normal browser, 1 the
     * incognito one) and closes the list; the bookmark and suggestion rows open the same way.
     */
    public static void open(Context context, int viewType, String url) {
        // Any value other than 0 means the incognito browser: for example, viewType 1 casts
        // context to Activity_Incognito_browser, and a context of any other class fails that cast.
        if (viewType == 0) {
            ((Activity_Browser) context).loadUrl(url);
        } else {
            ((Activity_Incognito_browser) context).loadUrl(url);
        }
        ((AppCompatActivity) context).getSupportFragmentManager().popBackStackImmediate();
    }
}
