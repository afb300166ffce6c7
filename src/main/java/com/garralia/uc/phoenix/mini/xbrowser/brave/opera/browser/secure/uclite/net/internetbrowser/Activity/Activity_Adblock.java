/*
 * Ad-block settings screen. After initializing Prefrancemanager, it copies the stored ad-block
 * flag into a checkbox, then attaches listeners for the back button and for checkbox changes.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity;

import android.os.Bundle;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

import app.browser.listeners.AdblockBackListener;
import app.browser.listeners.AdblockCheckListener;

public class Activity_Adblock extends AppCompatActivity {

    public Toolbar adblock_tool;
    public CheckBox adblock_check;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before isAdBlockEnabled is read below.
        Prefrancemanager.init(this);
        setContentView(R.layout.activity_adblock);
        adblock_tool=findViewById(R.id.adblock_tool);
        adblock_check=findViewById(R.id.adblock_check);
        adblock_tool.setTitle("Ad Block");
        adblock_tool.setNavigationIcon(getResources().getDrawable(R.drawable.iv_back));

        // The check state is restored before the change listener is attached, so restoring it does
        // not invoke AdblockCheckListener.
        if(Prefrancemanager.isAdBlockEnabled()){
            adblock_check.setChecked(true);
        }else {
            adblock_check.setChecked(false);
        }
      // The back listener gets this activity so it can act on the screen.
      adblock_tool.setNavigationOnClickListener(new AdblockBackListener(this));

        adblock_check.setOnCheckedChangeListener(new AdblockCheckListener(this));
    }

}
