/*
 * Success handler for the update-info task. From the returned info and the manager's mode it
 * decides whether to launch the Play update flow, and it logs either outcome.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.update;

import android.util.Log;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Updater.UpdateManager;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

/**
 * Starts the update flow in the manager's mode when an update is available and that mode is
 * allowed.
 */
public class UpdateCheckListener implements OnSuccessListener<AppUpdateInfo> {

    public final UpdateManager manager;

    public UpdateCheckListener(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // Both conditions must hold: an update is available, and Play allows an update of the type
        // held in updateMode (0 or 1).
        if (info.updateAvailability() == AppUpdateInfo.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(manager.updateMode)) {
            Log.d("InAppUpdateManager", "Update available, starting the update flow");
            // The flow's result comes back to manager.activity's onActivityResult with
            // REQUEST_CODE 1001.
            manager.appUpdateManager.startUpdateFlowForResult(info, manager.updateMode, manager.activity, UpdateManager.REQUEST_CODE);
        } else {
            Log.d("InAppUpdateManager", "No update available");
        }
    }
}
