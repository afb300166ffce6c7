// Stand-in for Play Core tasks (plain, not rebuilt): the task completion source.
package com.google.android.play.core.tasks;

public class TaskCompletionSource<ResultT> {

    /** The task this source completes. */
    public final Task<ResultT> task = new Task<>();

    public void setResult(ResultT result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }
}
