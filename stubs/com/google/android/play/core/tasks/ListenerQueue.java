// Stand-in for Play Core tasks (plain, not rebuilt): a task's listener list.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;

public class ListenerQueue<ResultT> {

    private final List<ExecutorOnCompleteListener<ResultT>> listeners = new ArrayList<>();

    public synchronized void add(ExecutorOnCompleteListener<ResultT> listener) {
        listeners.add(listener);
    }

    /** Hands the finished task to every waiting listener once. */
    synchronized void flush(Task<ResultT> task) {
        for (ExecutorOnCompleteListener<ResultT> listener : listeners) {
            listener.run(task);
        }
        listeners.clear();
    }
}
