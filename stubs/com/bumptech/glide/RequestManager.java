// Stand-in for Glide's RequestManager: load(url) starts an image request.
package com.bumptech.glide;

public class RequestManager {
    /** Starts a request for the image at url. */
    public RequestBuilder load(String url) {
        // Unlike Glide, this manager has no lifecycle tie.
        return new RequestBuilder(url);
    }
}
