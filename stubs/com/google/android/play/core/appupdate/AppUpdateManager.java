// Stand-in for Play Core in-app updates (plain, not rebuilt): the update manager. The check always
// reports no update, so no update flow ever starts and no install state is reported.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;

public class AppUpdateManager {

    public AppUpdateManager(Context context) {
    }

    /** Checks for an update. */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        TaskCompletionSource<AppUpdateInfo> source = new TaskCompletionSource<>();
        source.setResult(new AppUpdateInfo(AppUpdateInfo.UPDATE_NOT_AVAILABLE));
        return source.task;
    }

    /** Registers the install state listener. */
    public void registerListener(InstallStateUpdatedListener listener) {
    }

    /** Unregisters the install state listener. */
    public void unregisterListener(InstallStateUpdatedListener listener) {
    }

    /** Starts the update flow: there is none to start. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
        return false;
    }

    /** Installs a downloaded update: there is none. */
    public void completeUpdate() {
    }
}
