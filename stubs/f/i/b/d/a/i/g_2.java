// Stand-in for Play Core tasks (plain, not rebuilt): an on-complete listener with its executor.
package f.i.b.d.a.i;

import java.util.concurrent.Executor;

public class g_2<ResultT> {

    private final Executor executor;
    private final a<ResultT> listener;

    public g_2(Executor executor, a<ResultT> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void run(r<ResultT> task) {
        executor.execute(() -> listener.a(task));
    }
}
