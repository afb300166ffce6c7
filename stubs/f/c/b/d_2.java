// Stand-in for Volley's CacheDispatcher: a thread that takes requests from the cache queue,
// answers those with an unexpired entry in the disk cache and passes the rest to the network queue.
package f.c.b;

import android.os.Handler;

import f.c.b.v.h_2;

import java.util.concurrent.BlockingQueue;

public class d_2 extends Thread {
    public final BlockingQueue<h_2> cacheQueue;
    public final BlockingQueue<h_2> networkQueue;
    public final f.c.b.v.d_2 cache;
    public final Handler delivery;
    /** Set to stop the thread. */
    public volatile boolean e = false;

    public d_2(BlockingQueue<h_2> cacheQueue, BlockingQueue<h_2> networkQueue, f.c.b.v.d_2 cache, Handler delivery) {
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
            h_2 request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException ex) {
                if (e) {
                    return;
                }
                continue;
            }
            request.a("cache-queue-take");
            f.c.b.v.d_2.Entry entry = cache.get(request.getCacheKey());
            if (entry == null || entry.isExpired()) {
                request.a(entry == null ? "cache-miss" : "cache-hit-expired");
                networkQueue.add(request);
            } else {
                request.a("cache-hit");
                request.deliver(delivery, entry.data, null);
            }
        }
    }
}
