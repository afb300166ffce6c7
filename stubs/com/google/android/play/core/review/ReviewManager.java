// Stand-in for Play Core in-app review (plain, not rebuilt): the review manager. The review-info
// request always ends unsuccessfully, so no review flow starts.
package com.google.android.play.core.review;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;

public class ReviewManager {

    public final ReviewService reviewService;
    /** Handler for the review flow's result receiver. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewManager(ReviewService reviewService) {
        this.reviewService = reviewService;
    }

    /** Requests the review info. */
    public Task<ReviewInfo> requestReviewFlow() {
        TaskCompletionSource<ReviewInfo> source = new TaskCompletionSource<>();
        source.setException(new IllegalStateException("The review service is not available."));
        return source.task;
    }
}
