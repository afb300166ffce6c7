// Stand-in for Play Core in-app updates (plain, not rebuilt): what the update check found.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {

    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    private final int updateAvailability;

    public AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    /** Whether an update of that type (0 flexible, 1 immediate) may start: only with an update. */
    public boolean isUpdateTypeAllowed(int updateType) {
        return updateAvailability == UPDATE_AVAILABLE;
    }
}
