// Stand-in for Play Core in-app review (plain, not rebuilt): the review flow's result receiver: any
// result from the wrapper activity completes the flow.
package com.google.android.play.core.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.play.core.tasks.TaskCompletionSource;

public class ReviewFlowResultReceiver extends ResultReceiver {

    private final TaskCompletionSource<Void> source;

    public ReviewFlowResultReceiver(Handler handler, TaskCompletionSource<Void> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.setResult(null);
    }
}
