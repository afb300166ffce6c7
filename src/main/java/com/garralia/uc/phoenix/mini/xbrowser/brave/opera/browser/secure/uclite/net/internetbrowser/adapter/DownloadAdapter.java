/*
 * Binds a list of DownloadItem to rows built from item_download, each showing a file name and a
 * day-month-year date. The adapter keeps the caller's list by reference, so changes to that list
 * show up only after the usual RecyclerView notify calls.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Download;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.model.DownloadItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Rows of the downloads screen: the file name and its last-modified date.
 */
public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.DownloadHolder> {
    public List<DownloadItem> downloads;

    /**
     * The two text views are looked up once, when the row is created, so binding a recycled row
     * does no further view search.
     */
    public static class DownloadHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView date;

        public DownloadHolder(View view) {
            super(view);
            name = view.findViewById(R.id.download_name);
            date = view.findViewById(R.id.download_date);
        }
    }

    public DownloadAdapter(Activity_Download activity, List<DownloadItem> downloads) {
        this.downloads = downloads;
    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }

    @Override
    public DownloadHolder onCreateViewHolder(ViewGroup parent, int type) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing the parent still
        // gives the row the parent's layout params.
        return new DownloadHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download, parent, false));
    }

    @Override
    public void onBindViewHolder(DownloadHolder holder, int position) {
        DownloadItem item = downloads.get(position);
        holder.name.setText(item.name);
        // The item holds epoch milliseconds; the row shows them as a day, like the history rows.
        holder.date.setText(new SimpleDateFormat("dd-MM-yyyy").format(new Date(Long.parseLong(item.date))));
    }
}
