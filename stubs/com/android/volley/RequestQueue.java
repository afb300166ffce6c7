// Stand-in for Volley's RequestQueue: the fields the splash fills and reads itself (sequence
// generator, current requests, cache queue, network queue, cache, network, main-thread delivery,
// network dispatchers, cache dispatcher).
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.StringRequest;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * This stub has no start, add, stop or cancel methods, unlike Volley's RequestQueue, so nothing
 * here queues requests or starts dispatchers.
 */
public class RequestQueue {
    public final AtomicInteger mSequenceGenerator = new AtomicInteger();
    public final Set<StringRequest> mCurrentRequests = new HashSet<>();
    public final PriorityBlockingQueue<StringRequest> mCacheQueue = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<StringRequest> mNetworkQueue = new PriorityBlockingQueue<>();
    public final DiskBasedCache mCache;
    public final BasicNetwork mNetwork;
    public final Handler mDelivery = new Handler(Looper.getMainLooper());
    public final NetworkDispatcher[] mDispatchers = new NetworkDispatcher[4];
    public CacheDispatcher mCacheDispatcher;

    public RequestQueue(DiskBasedCache cache, BasicNetwork network) {
        this.mCache = cache;
        this.mNetwork = network;
    }
}
