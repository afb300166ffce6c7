// Stand-in for Volley's RequestQueue: the fields the splash fills and reads itself (sequence
// counter a, current requests b, cache queue c, network queue d, cache e, network f, main-thread
// delivery g, network dispatchers h, cache dispatcher i).
package f.c.b;

import android.os.Handler;
import android.os.Looper;

import f.c.b.v.h_2;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class o {
    public final AtomicInteger a = new AtomicInteger();
    public final Set<h_2> b = new HashSet<>();
    public final PriorityBlockingQueue<h_2> c = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<h_2> d = new PriorityBlockingQueue<>();
    public final f.c.b.v.d_2 e;
    public final f.c.b.v.b f;
    public final Handler g = new Handler(Looper.getMainLooper());
    public final j_2[] h = new j_2[4];
    public d_2 i;

    public o(f.c.b.v.d_2 cache, f.c.b.v.b network) {
        this.e = cache;
        this.f = network;
    }
}
