/*
 * Display settings screen that lists themes in a vertical RecyclerView and shows stored options
 * for the status bar, full screen and text size. onCreate sets a white status bar with dark icons
 * and builds the ThemeAdapter from this activity and the holder field. It restores the three
 * checkboxes from Prefrancemanager, then attaches one listener per control, each receiving this
 * activity.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

import app.browser.listeners.BlackStatusToggleListener;
import app.browser.listeners.FullScreenToggleListener;
import app.browser.listeners.HideStatusListener;
import app.browser.listeners.SettingsBackClickListener;
import app.browser.listeners.TextSizeDialogClickListener;
import app.browser.themes.ThemeAdapter;

public class Activity_Display_Settings extends AppCompatActivity {

    //theme
    public ThemeAdapter.ThemeHolder holder = new ThemeAdapter.ThemeHolder() {};
    public Toolbar display_tool;
    public CheckBox hide_status,full_screen,black_status;
    public TextView text_size;
    public int selectedTheme;
    public int textSize;
    public ThemeAdapter themeAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the Prefrancemanager getters below.
        Prefrancemanager.init(this);
        // setStatusBarColor exists only from API 21, which is why the version is checked first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.White));
        }
        // The light-status-bar flag asks for dark status icons, which keeps them visible on the
        // white bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_display_settings);
        display_tool=findViewById(R.id.display_tool);
        display_tool.setTitle("Display Settings");
        // The adapter gets the holder field, which is already set because field initializers run
        // before onCreate.
        themeAdapter=new ThemeAdapter(Activity_Display_Settings.this,holder);
        RecyclerView rvthemes=findViewById(R.id.rvthemes);
        // A vertical list that is not reversed.
        rvthemes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvthemes.setAdapter(themeAdapter);

        display_tool.setNavigationIcon(getResources().getDrawable(R.drawable.iv_back));
        hide_status=findViewById(R.id.hide_status);
        full_screen=findViewById(R.id.full_screen);
        black_status=findViewById(R.id.black_status);
        text_size=findViewById(R.id.text_size);


        // These are restored before the listeners below are attached, so the calls do not fire
        // HideStatusListener, FullScreenToggleListener or BlackStatusToggleListener.
        hide_status.setChecked(Prefrancemanager.isHideStatus());
        full_screen.setChecked(Prefrancemanager.isFullScreen());
        black_status.setChecked(Prefrancemanager.isBlackStatus());



        display_tool.setNavigationOnClickListener(new SettingsBackClickListener(this));

        hide_status.setOnCheckedChangeListener(new HideStatusListener(this));
        full_screen.setOnCheckedChangeListener(new FullScreenToggleListener(this));
        black_status.setOnCheckedChangeListener(new BlackStatusToggleListener(this));
        // Text size has only a click listener, and its TextView is not filled from preferences
        // here.
        text_size.setOnClickListener(new TextSizeDialogClickListener(this));
    }



}
