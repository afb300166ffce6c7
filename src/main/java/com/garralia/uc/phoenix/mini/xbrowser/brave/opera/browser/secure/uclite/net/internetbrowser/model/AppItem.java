/*
 * Plain record for one app entry. All entries live in one static appList shared by the whole
 * process.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.model;

import java.util.ArrayList;

/**
 * One app of the "more apps" grid; the list is shown highest order first.
 */
public class AppItem {
    public static ArrayList<AppItem> appList = new ArrayList<>();

    public String name;
    public String icon;
    public String link;
    public int order;
}
