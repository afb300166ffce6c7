// Stand-in for Glide's RequestManagerRetriever: gives a request manager for a context.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {
    public RequestManager get(Context context) {
        // Returns a new manager on each call.
        return new RequestManager();
    }
}
