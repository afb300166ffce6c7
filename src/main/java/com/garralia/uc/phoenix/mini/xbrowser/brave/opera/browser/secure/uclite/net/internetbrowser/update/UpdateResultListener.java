/*
 * Success handler for the update-info task that only reports. It logs the availability code and
 * passes the info unchanged to the caller's callback, starting no flow.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.update;

import android.util.Log;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Updater.UpdateManager;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

/**
 * Hands the update info to the callback.
 */
public class UpdateResultListener implements OnSuccessListener<AppUpdateInfo> {

    public final UpdateManager manager;
    public final UpdateManager.UpdateCallback callback;

    public UpdateResultListener(UpdateManager manager, UpdateManager.UpdateCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        Log.d("InAppUpdateManager", "Update availability: " + info.updateAvailability());
        // The interface's default onUpdateInfo is empty, so a callback that does not override it
        // simply drops the info.
        callback.onUpdateInfo(info);
    }
}
