// Stand-in for Glide: with(context) / get(context).requestManagerRetriever.get(activity) give a
// request manager whose load(url) starts an image request (RequestBuilder).
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Each call returns new objects, unlike Glide's shared singleton and managers.
 */
public class Glide {
    /** The request manager retriever. */
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    public static Glide get(Context context) {
        return new Glide();
    }

    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
