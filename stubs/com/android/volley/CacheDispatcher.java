// Stand-in for Volley's CacheDispatcher: a thread that takes requests from the cache queue,
// answers those with an unexpired entry in the disk cache and passes the rest to the network queue.
package com.android.volley;

import android.os.Handler;

import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.StringRequest;

import java.util.concurrent.BlockingQueue;

public class CacheDispatcher extends Thread {
    public final BlockingQueue<StringRequest> cacheQueue;
    public final BlockingQueue<StringRequest> networkQueue;
    public final DiskBasedCache cache;
    public final Handler delivery;
    /** Set to stop the thread. */
    public volatile boolean mQuit = false;

    public CacheDispatcher(BlockingQueue<StringRequest> cacheQueue, BlockingQueue<StringRequest> networkQueue, DiskBasedCache cache, Handler delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
        setDaemon(true);
    }

    @Override
    public void run() {
        cache.initialize();
        while (true) {
            StringRequest request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException ex) {
                if (mQuit) {
                    return;
                }
                continue;
            }
            request.addMarker("cache-queue-take");
            DiskBasedCache.Entry entry = cache.get(request.getCacheKey());
            // An expired entry just goes to the network here. Volley also serves soft-expired
            // entries while it refreshes them, and it attaches the stale entry for a conditional
            // request.
            if (entry == null || entry.isExpired()) {
                request.addMarker(entry == null ? "cache-miss" : "cache-hit-expired");
                networkQueue.add(request);
            } else {
                request.addMarker("cache-hit");
                request.deliver(delivery, entry.data, null);
            }
        }
    }
}
