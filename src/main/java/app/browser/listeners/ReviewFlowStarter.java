package app.browser.listeners;

import android.content.Intent;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Homescreen;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.concurrent.Executor;

/**
 * Starts the in-app review screen only when the review info request has succeeded. A failed
 * request does nothing.
 */
public final class ReviewFlowStarter implements f.i.b.d.a.i.a {
    public final Activity_Homescreen activity;

    @Override
    public final void a(f.i.b.d.a.i.r task) {
        if (task.f()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.e();
            f.i.b.d.a.g.c_2 reviewManager = activity.reviewManager;
            // The wrapper activity gets the review info intent, the current system UI flags so its
            // window matches, and a result receiver tied to taskCompletionSource.
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            intent.putExtra("window_flags",activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            f.i.b.d.a.i.n taskCompletionSource = new f.i.b.d.a.i.n();
            intent.putExtra("result_receiver", new f.i.b.d.a.g.b(reviewManager.b,taskCompletionSource));
            activity.startActivity(intent);
            // This listener is attached to the task that the result receiver completes, so it runs
            // when the wrapper reports back.
            f.i.b.d.a.i.r reviewFlow = taskCompletionSource.a;
            ReviewRequestListener listener = new ReviewRequestListener(activity);
            Executor executor = f.i.b.d.a.i.e_2.a;
            // Register the completion listener on the review flow task
            reviewFlow.b.a(new f.i.b.d.a.i.g_2<>(executor, listener));
            reviewFlow.d();
        }
    }

    public ReviewFlowStarter(Activity_Homescreen activity) {
        this.activity = activity;
    }
}
