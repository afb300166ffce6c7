// Stand-in for Play Core's ReviewInfo (plain, not rebuilt; none is ever made).
package com.google.android.play.core.review;

import android.app.PendingIntent;

public abstract class ReviewInfo {

    /** The review flow's intent. */
    public abstract PendingIntent getPendingIntent();
}
