// Stand-in for Play Core in-app updates (plain, not rebuilt): the install state listener.
package com.google.android.play.core.appupdate;

public interface InstallStateUpdatedListener {

    int DOWNLOADED = 11;

    void onStateUpdate(int installStatus);
}
