// Stand-in for Play Core tasks (plain, not rebuilt): the task.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public class Task<ResultT> {

    public final ListenerQueue<ResultT> listenerQueue = new ListenerQueue<>();
    private boolean complete;
    private ResultT result;
    private Exception exception;

    /** Adds a listener told of the result when the task succeeds. */
    public Task<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        listenerQueue.add(new ExecutorOnCompleteListener<>(executor, task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        }));
        notifyListeners();
        return this;
    }

    /** Tells the waiting listeners, once the task is complete. */
    public void notifyListeners() {
        if (complete) {
            listenerQueue.flush(this);
        }
    }

    /** The result (null unless successful). */
    public ResultT getResult() {
        return result;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    void setResult(ResultT result) {
        this.result = result;
        complete = true;
        notifyListeners();
    }

    void setException(Exception exception) {
        this.exception = exception;
        complete = true;
        notifyListeners();
    }
}
