// Stand-in for Glide's DiskCacheStrategy: the strategy ALL (cache everything) as a plain value.
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();
}
