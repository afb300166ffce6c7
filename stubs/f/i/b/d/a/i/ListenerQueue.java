// Stand-in for Play Core tasks (plain, not rebuilt): a task's listener list.
package f.i.b.d.a.i;

import java.util.ArrayList;
import java.util.List;

public class ListenerQueue<ResultT> {

    private final List<g_2<ResultT>> listeners = new ArrayList<>();

    /** Adds a listener. */
    public synchronized void a(g_2<ResultT> listener) {
        listeners.add(listener);
    }

    /** Hands the finished task to every waiting listener once. */
    synchronized void flush(r<ResultT> task) {
        for (g_2<ResultT> listener : listeners) {
            listener.run(task);
        }
        listeners.clear();
    }
}
