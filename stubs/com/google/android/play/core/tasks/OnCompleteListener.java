// Stand-in for Play Core tasks (plain, not rebuilt): the on-complete listener.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
