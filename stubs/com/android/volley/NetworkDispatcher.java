// Stand-in for Volley's NetworkDispatcher: a thread that takes requests from the network queue,
// sends them through the network, stores cacheable answers and delivers the answer or the error.
package com.android.volley;

import android.os.Handler;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.StringRequest;

import java.util.concurrent.BlockingQueue;

public class NetworkDispatcher extends Thread {
    public final BlockingQueue<StringRequest> queue;
    public final BasicNetwork network;
    public final DiskBasedCache cache;
    public final Handler delivery;
    /** Set to stop the thread. */
    public volatile boolean mQuit = false;

    public NetworkDispatcher(BlockingQueue<StringRequest> queue, BasicNetwork network, DiskBasedCache cache, Handler delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            StringRequest request;
            try {
                request = queue.take();
            } catch (InterruptedException ex) {
                if (mQuit) {
                    return;
                }
                continue;
            }
            request.addMarker("network-queue-take");
            try {
                DiskBasedCache.Entry entry = network.performRequest(request);
                request.addMarker("network-http-complete");
                // Every answer is stored while mShouldCache is set. Volley stores only parsed
                // responses that carry a cache entry. Here an answer without max-age is stored
                // already expired.
                if (request.mShouldCache) {
                    cache.put(request.getCacheKey(), entry);
                }
                request.deliver(delivery, entry.data, null);
            } catch (VolleyError error) {
                request.deliver(delivery, null, error);
            }
        }
    }
}
