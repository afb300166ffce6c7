// Stand-in for Material's BaseTransientBottomBar: shows its bar at the bottom of its parent, hides
// it after its duration or on its action, and tells its callbacks when dismissed.
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {
    public static final int LENGTH_LONG = 0;

    public abstract static class BaseCallback<B> {
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;

        public void onDismissed(B transientBottomBar, int event) {
        }
    }

    private final ViewGroup parent;
    final View view;
    private final int duration;
    private final ArrayList<BaseCallback<B>> callbacks = new ArrayList<>();
    private final Runnable timeout = () -> dispatchDismiss(BaseCallback.DISMISS_EVENT_TIMEOUT);
    private boolean shown;

    protected BaseTransientBottomBar(ViewGroup parent, View view, int duration) {
        this.parent = parent;
        this.view = view;
        this.duration = duration;
    }

    @SuppressWarnings("unchecked")
    public B addCallback(BaseCallback<B> callback) {
        callbacks.add(callback);
        return (B) this;
    }

    public void show() {
        if (shown) {
            return;
        }
        shown = true;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        parent.addView(view, params);
        view.postDelayed(timeout, duration == LENGTH_LONG ? 2750 : duration);
    }

    @SuppressWarnings("unchecked")
    void dispatchDismiss(int event) {
        if (!shown) {
            return;
        }
        shown = false;
        view.removeCallbacks(timeout);
        parent.removeView(view);
        for (BaseCallback<B> callback : new ArrayList<>(callbacks)) {
            callback.onDismissed((B) this, event);
        }
    }
}
