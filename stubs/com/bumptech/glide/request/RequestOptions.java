// Stand-in for Glide's RequestOptions: the disk-cache strategy as a plain value.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestOptions {
    public DiskCacheStrategy diskCacheStrategy;

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        this.diskCacheStrategy = strategy;
        return this;
    }
}
