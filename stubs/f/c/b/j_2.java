// Stand-in for Volley's NetworkDispatcher: a thread that takes requests from the network queue,
// sends them through the network, stores cacheable answers and delivers the answer or the error.
package f.c.b;

import android.os.Handler;

import f.c.b.v.h_2;

import java.util.concurrent.BlockingQueue;

public class j_2 extends Thread {
    public final BlockingQueue<h_2> queue;
    public final f.c.b.v.b network;
    public final f.c.b.v.d_2 cache;
    public final Handler delivery;
    /** Set to stop the thread. */
    public volatile boolean e = false;

    public j_2(BlockingQueue<h_2> queue, f.c.b.v.b network, f.c.b.v.d_2 cache, Handler delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            h_2 request;
            try {
                request = queue.take();
            } catch (InterruptedException ex) {
                if (e) {
                    return;
                }
                continue;
            }
            request.a("network-queue-take");
            try {
                f.c.b.v.d_2.Entry entry = network.performRequest(request);
                request.a("network-http-complete");
                if (request.i) {
                    cache.put(request.getCacheKey(), entry);
                }
                request.deliver(delivery, entry.data, null);
            } catch (f.c.b.a error) {
                request.deliver(delivery, null, error);
            }
        }
    }
}
