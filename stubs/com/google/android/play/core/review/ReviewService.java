// Stand-in for Play Core in-app review (plain, not rebuilt): the review service client.
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewService {

    public final Context context;

    public ReviewService(Context context) {
        this.context = context;
    }
}
