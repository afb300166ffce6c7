/*
 * Plain record holding one downloaded file's name and its timestamp text for download rows.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.model;

/**
 * One file of the download folder; date is its last-modified time in epoch milliseconds.
 */
public class DownloadItem {
    public String name;
    public String date;
}
