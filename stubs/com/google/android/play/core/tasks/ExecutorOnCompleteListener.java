// Stand-in for Play Core tasks (plain, not rebuilt): an on-complete listener with its executor.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public class ExecutorOnCompleteListener<ResultT> {

    private final Executor executor;
    private final OnCompleteListener<ResultT> listener;

    public ExecutorOnCompleteListener(Executor executor, OnCompleteListener<ResultT> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void run(Task<ResultT> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
