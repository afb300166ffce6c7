// Stand-in for Play Core tasks (plain, not rebuilt): the task.
package f.i.b.d.a.i;

import java.util.concurrent.Executor;

public class r<ResultT> {

    /** The listeners. */
    public final ListenerQueue<ResultT> b = new ListenerQueue<>();
    private boolean complete;
    private ResultT result;
    private Exception exception;

    /** Adds a listener told of the result when the task succeeds. */
    public r<ResultT> b(Executor executor, c_2<? super ResultT> listener) {
        b.a(new g_2<>(executor, task -> {
            if (task.f()) {
                listener.a(task.e());
            }
        }));
        d();
        return this;
    }

    /** Tells the waiting listeners, once the task is complete. */
    public void d() {
        if (complete) {
            b.flush(this);
        }
    }

    /** The result (null unless successful). */
    public ResultT e() {
        return result;
    }

    /** Whether the task completed successfully. */
    public boolean f() {
        return complete && exception == null;
    }

    void setResult(ResultT result) {
        this.result = result;
        complete = true;
        d();
    }

    void setException(Exception exception) {
        this.exception = exception;
        complete = true;
        d();
    }
}
