/*
 * Advanced settings screen that shows stored browser preferences and hands every change to
 * separate listener objects. onCreate first initializes Prefrancemanager, then inflates the layout
 * and may show a native ad. It sets the switches and text rows from stored values and only then
 * attaches the listeners, each of which gets this activity so it can reach the public view fields.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;
import com.google.android.ads.nativetemplates.TemplateView;
import com.suke.widget.SwitchButton;

import app.ads.nativeads.NativeAdLoader;
import app.browser.listeners.AdvanceDialogClickListener;
import app.browser.listeners.AllowSiteToggleListener;
import app.browser.listeners.BackPressClickListener;
import app.browser.listeners.CookiesToggleListener;
import app.browser.listeners.EncodingClickListener;
import app.browser.listeners.SwitchToggleClickListener;
import app.browser.listeners.SwitchToggleClickListener2;

@SuppressLint({"ResourceType"})
public class Activity_Adavance extends AppCompatActivity {

    // These fields are public so that the listener classes, which receive this activity, can reach
    // the views.
    public LinearLayout L_new_window;
    public LinearLayout L_cookies;
    public Toolbar advance_tool;
    public SwitchButton New_Window_Toggle_check;
    public SwitchButton Cookies_Toggle_check;
    public LinearLayout   Text_Encoding;
    public LinearLayout  URL_Box;
    public TextView textEncodingText;
    public TextView urlBoxText;
    public String selectedUrlBoxDisplay;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every Prefrancemanager getter below.
        Prefrancemanager.init(this);
        setContentView(R.layout.activity_adavance);
        TemplateView my_template = findViewById(R.id.my_template);
        // The template is made visible only when the loader reports success for slot 3, and
        // otherwise it keeps the visibility set in the layout.
        if (NativeAdLoader.loadSlotAd(this, 3, my_template)) {
            my_template.setVisibility(View.VISIBLE);
        }
        advance_tool=findViewById(R.id.advance_tool);
        advance_tool.setTitle("Advance Settings");

        L_new_window=findViewById(R.id.laynewwindow);
        L_cookies=findViewById(R.id.laycookies);
        advance_tool.setNavigationIcon(getResources().getDrawable(R.drawable.iv_back));
        New_Window_Toggle_check=findViewById(R.id.allow_site);
        Cookies_Toggle_check=findViewById(R.id.cookies);
        Text_Encoding=findViewById(R.id.text_encoding);
        textEncodingText=findViewById(R.id.text_encoding_select);
        URL_Box=findViewById(R.id.url_box);
        urlBoxText=findViewById(R.id.url_box_select);

        // The switch states are restored before any listener is attached, so restoring them does
        // not fire AllowSiteToggleListener or CookiesToggleListener.
        New_Window_Toggle_check.setChecked(Prefrancemanager.isAllowSite());
        Cookies_Toggle_check.setChecked(Prefrancemanager.isCookiesEnabled());

        // The two text rows show the saved encoding and URL-box choice, and the click listeners
        // attached below handle changes to them.
        textEncodingText.setText(Prefrancemanager.getTextEncoding());
        urlBoxText.setText(Prefrancemanager.getUrlBoxDisplay());

        // A tap on the whole row has its own listener, separate from the switch's checked-change
        // listener.
        L_new_window.setOnClickListener(new SwitchToggleClickListener(this));

        L_cookies.setOnClickListener(new SwitchToggleClickListener2(this));

        New_Window_Toggle_check.setOnCheckedChangeListener(new AllowSiteToggleListener(this));
        Cookies_Toggle_check.setOnCheckedChangeListener(new CookiesToggleListener(this));
        advance_tool.setNavigationOnClickListener(new BackPressClickListener(this));
        Text_Encoding.setOnClickListener(new EncodingClickListener(this));
        URL_Box.setOnClickListener(new AdvanceDialogClickListener(this));

    }
}
