/*
 * Runs when the review flow task completes, whatever the outcome: it stores 10 under the
 * "newession" preference, then adds DontShowAgainCallback, which runs on the main thread only if
 * the task succeeded.
 */
package app.browser.listeners;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Homescreen;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

public final class ReviewRequestListener implements OnCompleteListener<Void> {
    public final Activity_Homescreen activity;

    @Override
    public final void onComplete(Task<Void> task) {
        // Written before any success check, so a failed or cancelled flow also stores the value.
        activity.prefs.saveInt("newession",10);
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD,new DontShowAgainCallback(activity));
    }

    public ReviewRequestListener(Activity_Homescreen activity) {
        this.activity = activity;
    }
}
