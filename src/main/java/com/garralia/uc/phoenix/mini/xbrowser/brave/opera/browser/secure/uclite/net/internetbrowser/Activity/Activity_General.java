/*
 * Builds the general settings screen: onCreate reads each stored preference into its switch or
 * text, then attaches a separate listener object to every row, switch and the toolbar's back icon.
 * Prefrancemanager is initialised first, because every value shown comes from it. The only result
 * handled here is a folder pick: onActivityResult turns the returned document URI into a path
 * under external storage, stores it as download_path and refreshes the shown location. A native ad
 * template is revealed when its slot loads.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ads.nativeads.NativeAdLoader;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.listener.DownloadLocationListener;
import app.browser.listeners.GeneralBackListener;
import app.browser.listeners.EnableJavaToggleListener;
import app.browser.listeners.GeneralSwitchToggleListener;
import app.browser.listeners.RequestDataToggleListener;
import app.browser.listeners.HomePageChooser;
import app.browser.listeners.ImageBlockSwitchListener;
import app.browser.listeners.JavaToggleListener;
import app.browser.listeners.RequestDataSwitchListener;
import app.browser.listeners.SearchEngineChooser;
import app.browser.listeners.UserAgentDialogListener;
import com.google.android.ads.nativetemplates.TemplateView;
import com.suke.widget.SwitchButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

@SuppressLint({"ResourceType"})
public class Activity_General extends AppCompatActivity {
    public SwitchButton blockImageSwitch;
    public SwitchButton requestDataSwitch;
    public LinearLayout blockImageLayout;
    public LinearLayout saveDataLayout;
    public LinearLayout enableJsLayout;
    public LinearLayout userAgentLayout;
    public LinearLayout downloadLocationLayout;
    public LinearLayout homePageLayout;
    public LinearLayout searchEngineLayout;
    public Toolbar toolbar;
    // Folder part decoded from the last accepted picker result, relative to the external storage
    // root.
    public String selectedFolder;
    public String selectedPath;
    public SwitchButton enableJavaSwitch;
    public TextView userAgentText;
    public TextView downloadLocationText;
    public TextView searchEngineText;
    public TextView homePageText;
    public String userAgentValue;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK is handled. A cancelled or other result keeps the
        // stored path.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // Splits the URI text at each encoded colon (%3A); only the piece right after the
            // first one is used as the folder.
            String[] split = data.getData().toString().split("%3A");
            String path;
            // No %3A means no folder part, so the app-name folder is placed straight under the
            // storage root.
            if (split.length <= 1) {
                this.selectedFolder = "";
            } else if (split[1].contains("%2F")) {
                path = split[1].replace("%2F", "/");
                if (path.contains("%20")) {
                    this.selectedFolder = path.replace("%20", " ");
                } else {
                    this.selectedFolder = path;
                }
                Log.d("data", "onActivityResult: ====>" + this.selectedFolder);
            } else {
                // A single folder name needs only its encoded spaces turned back.
                this.selectedFolder = split[1].replace("%20", " ");
            }
            // Continuing the example with a storage root of /storage/emulated/0, the stored path
            // is /storage/emulated/0/Download/My Files/ followed by the app name.
            path = Environment.getExternalStorageDirectory().toString() + "/" + this.selectedFolder + "/" + getResources().getString(R.string.app_name);
            Prefrancemanager.editor.putString("download_path", path);
            Prefrancemanager.editor.commit();
            // The text is read back from Prefrancemanager rather than set from path, so it shows
            // whatever getDownloadPath now returns.
            this.downloadLocationText.setText(Prefrancemanager.getDownloadPath());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must precede the preference reads below and the editor use in onActivityResult.
        Prefrancemanager.init(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.White));
        }
        // Asks for dark status bar icons so they stay visible on the white bar set just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_general);
        TemplateView templateView = findViewById(R.id.my_template);
        // The template is revealed only when loadSlotAd returns true; otherwise it stays as laid
        // out.
        if (NativeAdLoader.loadSlotAd(this, 3, templateView)) {
            templateView.setVisibility(View.VISIBLE);
        }
        this.toolbar = findViewById(R.id.general_tool);
        this.blockImageLayout = findViewById(R.id.layblockimg);
        this.saveDataLayout = findViewById(R.id.laysavedata);
        this.enableJsLayout = findViewById(R.id.layenablejs);
        this.blockImageSwitch = findViewById(R.id.block_image);
        this.requestDataSwitch = findViewById(R.id.request_data);
        this.enableJavaSwitch = findViewById(R.id.enable_java);
        this.userAgentLayout = findViewById(R.id.user_agent);
        this.userAgentText = findViewById(R.id.user_agent_select);
        this.homePageLayout = findViewById(R.id.home_page);
        this.downloadLocationLayout = findViewById(R.id.download_loacation);
        this.downloadLocationText = findViewById(R.id.download_loacation_select);
        this.homePageText = findViewById(R.id.home_page_select);
        this.searchEngineLayout = findViewById(R.id.search_engine);
        this.searchEngineText = findViewById(R.id.search_engine_select);
        this.toolbar.setTitle("General Settings");
        this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.iv_back));
        // Values are loaded before any listener is attached, so these setChecked and setText calls
        // reach no change listener.
        this.blockImageSwitch.setChecked(Prefrancemanager.isBlockImages());
        this.enableJavaSwitch.setChecked(Prefrancemanager.isJavaScriptEnabled());
        this.requestDataSwitch.setChecked(Prefrancemanager.isSaveData());
        this.userAgentText.setText(Prefrancemanager.getUserAgent());
        this.downloadLocationText.setText(Prefrancemanager.getDownloadPath());
        this.homePageText.setText(Prefrancemanager.getHomePage());
        this.searchEngineText.setText(Prefrancemanager.getSearchEngine());
        this.blockImageLayout.setOnClickListener(new GeneralSwitchToggleListener(this));
        this.saveDataLayout.setOnClickListener(new RequestDataToggleListener(this));
        this.enableJsLayout.setOnClickListener(new EnableJavaToggleListener(this));
        this.toolbar.setNavigationOnClickListener(new GeneralBackListener(this));
        this.blockImageSwitch.setOnCheckedChangeListener(new ImageBlockSwitchListener(this));
        this.requestDataSwitch.setOnCheckedChangeListener(new RequestDataSwitchListener(this));
        this.enableJavaSwitch.setOnCheckedChangeListener(new JavaToggleListener(this));
        this.userAgentLayout.setOnClickListener(new UserAgentDialogListener(this));
        // Whatever picker this opens must use request code 100 and return RESULT_OK for
        // onActivityResult to store the chosen folder.
        this.downloadLocationLayout.setOnClickListener(new DownloadLocationListener(this));
        this.homePageLayout.setOnClickListener(new HomePageChooser(this));
        this.searchEngineLayout.setOnClickListener(new SearchEngineChooser(this));
    }
}
