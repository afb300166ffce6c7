/*
 * Continues the in-app review after the review info request completes. On success it launches the
 * Play Core dialog wrapper activity, passing the review's pending intent, the current system UI
 * visibility flags and a result receiver tied to a new completion source. It then attaches
 * ReviewRequestListener to that source's task so the listener runs on the main thread when the
 * flow reports back. The home screen activity supplies the review manager, the window and the
 * Context, so it must outlive the request.
 */
package app.browser.listeners;

import android.content.Intent;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Homescreen;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewFlowResultReceiver;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.ExecutorOnCompleteListener;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.TaskExecutors;

public final class ReviewFlowStarter implements OnCompleteListener<ReviewInfo> {
    public final Activity_Homescreen activity;

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        // A failed request ends here with no dialog and no listener, so ReviewRequestListener
        // never writes its preference.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            ReviewManager reviewManager = activity.reviewManager;
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.getPendingIntent());
            intent.putExtra("window_flags",activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
            // The receiver uses the manager's handler and completes taskCompletionSource, which is
            // what makes reviewFlow finish.
            intent.putExtra("result_receiver", new ReviewFlowResultReceiver(reviewManager.handler,taskCompletionSource));
            activity.startActivity(intent);
            Task<Void> reviewFlow = taskCompletionSource.task;
            ReviewRequestListener listener = new ReviewRequestListener(activity);
            // Register the completion listener on the review flow task
            reviewFlow.listenerQueue.add(new ExecutorOnCompleteListener<>(TaskExecutors.MAIN_THREAD, listener));
            // The listener is put straight into the task's queue, so the queue is flushed here by
            // hand.
            reviewFlow.notifyListeners();
        }
    }

    public ReviewFlowStarter(Activity_Homescreen activity) {
        this.activity = activity;
    }
}
