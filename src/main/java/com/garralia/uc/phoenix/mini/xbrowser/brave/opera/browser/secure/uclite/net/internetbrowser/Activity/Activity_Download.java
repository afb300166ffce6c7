/*
 * Lists the regular files in the stored download folder and shows them in a vertical RecyclerView
 * under a toolbar whose back icon hands control to DownloadBackClickListener. Prefrancemanager is
 * initialised before the folder path is read. Each file becomes a DownloadItem carrying its name
 * and modification time, and names containing ".db" are left out. The list is built once in
 * onCreate, so files added while the screen is open appear only when it is created again.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.adapter.DownloadAdapter;
import app.browser.listeners.DownloadBackClickListener;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.model.DownloadItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;

public class Activity_Download extends AppCompatActivity {
    public RecyclerView recyclerView;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before getDownloadPath below, which reads the stored folder.
        Prefrancemanager.init(this);
        // setStatusBarColor exists from API 21, so older releases keep their default bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.White));
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_download);
        this.toolbar = findViewById(R.id.download_tool);
        this.recyclerView = findViewById(R.id.download_recycler);
        this.toolbar.setTitle("Downloads");
        this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.iv_back));
        this.toolbar.setNavigationOnClickListener(new DownloadBackClickListener(this));
        ArrayList<DownloadItem> downloads = new ArrayList<>();
        // listFiles returns null when the path is not a readable directory; the check then leaves
        // the list empty instead of throwing.
        File[] files = new File(Prefrancemanager.getDownloadPath()).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    DownloadItem downloadItem = new DownloadItem();
                    downloadItem.name = file.getName();
                    // Milliseconds since the epoch as decimal text, or "0" when the time can't be
                    // read.
                    downloadItem.date = String.valueOf(file.lastModified());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        try {
                            String.valueOf(Files.readAttributes(Paths.get(file.getPath()), BasicFileAttributes.class).creationTime());
                        } catch (IOException e) {
                            String.valueOf(file.lastModified());
                            e.printStackTrace();
                        }
                    } else {
                        String.valueOf(file.lastModified());
                    }
                    // A plain substring test: "notes.db" and "a.db.txt" are both hidden.
                    if (!file.getName().contains(".db")) {
                        downloads.add(downloadItem);
                    }
                }
            }
        }
        // Rows keep listFiles order, which the platform does not sort.
        DownloadAdapter downloadAdapter = new DownloadAdapter(this, downloads);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.recyclerView.setAdapter(downloadAdapter);
    }
}
