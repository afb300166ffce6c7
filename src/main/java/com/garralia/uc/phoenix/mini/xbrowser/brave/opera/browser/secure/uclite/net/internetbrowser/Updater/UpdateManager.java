/*
 * Groups what one activity's in-app update check needs: the Play Core update manager, the
 * update-info task that it requests straight away, and a listener that finishes an update once it
 * has downloaded. UpdateCheckListener and UpdateResultListener read these public fields when that
 * task succeeds.
 */
package com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Updater;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

/**
 * In-app update check: holds the update manager, the task of its update info and the mode of the
 * update flow (0 flexible, 1 immediate).
 */
public class UpdateManager {

    /**
     * Passed to startUpdateFlowForResult, so the activity's onActivityResult sees the update
     * flow's answer under 1001.
     */
    public static final int REQUEST_CODE = 1001;

    public static UpdateManager instance;

    public final Activity activity;
    public final AppUpdateManager appUpdateManager;
    public final Task<AppUpdateInfo> appUpdateInfoTask;
    // A downloaded flexible update is installed at once.
    public final InstallStateUpdatedListener installStateListener;
    public int updateMode = 0;

    /** Told what the update check found. */
    public interface UpdateCallback {
        default void onUpdateInfo(AppUpdateInfo info) {
        }
    }

    public UpdateManager(Activity activity) {
        this.activity = activity;
        this.appUpdateManager = new AppUpdateManager(activity);
        // Requested once, at construction; success listeners are attached to this task later.
        this.appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        // The completeUpdate step runs only for DOWNLOADED. Every other status passes through
        // untouched.
        this.installStateListener = installStatus -> {
            if (installStatus == InstallStateUpdatedListener.DOWNLOADED) {
                appUpdateManager.completeUpdate();
            }
        };
    }
}
