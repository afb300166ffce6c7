package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.models;

/**
 * Element type of the splash screen's pending-request list.
 */
public class AdItem {
}
