/*
 * Click handler that keeps the general settings activity so a tap can start the folder picker from
 * it, and the answer comes back to that same activity.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.listener;

import android.content.Intent;
import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_General;

/**
 * Opens the system folder picker; Activity_General.onActivityResult reads the answer to request
 * 100 and stores the folder as the download path.
 */
public class DownloadLocationListener implements View.OnClickListener {
    public final Activity_General activity;

    public DownloadLocationListener(Activity_General activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The 100 here must match the request code that Activity_General's result handler checks.
        // The picker answers with a folder-tree URI, not a file path.
        activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 100);
    }
}
