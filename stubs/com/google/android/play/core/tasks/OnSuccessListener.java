// Stand-in for Play Core tasks (plain, not rebuilt): the on-success listener.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
